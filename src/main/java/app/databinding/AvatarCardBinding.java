/*
 * Holds typed references to the nine views of an attendee list card and creates that card from its
 * layout resource. A subclass passes each view to the constructor, which stores it in a public
 * final field so callers can reach the view without a lookup. The static inflate method creates
 * the layout and its concrete binding in one call.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public static final int ZERO;
    public final HDSCustomThemeButton actionButton;
    public final CustomThemeFrameLayout avatarFrame;
    public final CustomThemeImageView coverImage;
    public final HDSCustomAvatarCircularImageView userAvatar;
    public final CustomThemeImageView bannerImage;
    public final HDSCustomAvatarCircularImageView secondAvatar;
    public final ConstraintLayout contentLayout;
    public final HDSCaptionTextView captionText;
    public final HDSHeadingTextView headingText;

    static {
        ZERO = 0;
    }

    public AvatarCardBinding(Object component, View rootView, HDSCustomThemeButton actionButton, CustomThemeFrameLayout avatarFrame, CustomThemeImageView coverImage, HDSCustomAvatarCircularImageView userAvatar, CustomThemeImageView bannerImage, HDSCustomAvatarCircularImageView secondAvatar, ConstraintLayout contentLayout, HDSCaptionTextView captionText, HDSHeadingTextView headingText) {
        // The 0 is the number of observed local fields, so this binding tracks no observable data
        // of its own.
        super(component, rootView, 0);
        this.actionButton = actionButton;
        this.avatarFrame = avatarFrame;
        this.coverImage = coverImage;
        this.userAvatar = userAvatar;
        this.bannerImage = bannerImage;
        this.secondAvatar = secondAvatar;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.headingText = headingText;
    }

    /**
     * Passing null as the component makes inflateInternal use the default binding component;
     * attachToRoot decides whether the new view is added to root.
     */
    public static AvatarCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendee_list, root, attachToRoot, null);
    }
}
