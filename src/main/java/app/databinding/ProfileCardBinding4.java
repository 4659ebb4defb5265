/*
 * Declares the views of a small booth card as final fields, each filled once by the constructor:
 * two avatars, a button, caption and heading texts and the card layout. A static inflate builds
 * the item_small_virtual_booth layout through the data binding framework. The static block fixes
 * DEFAULT_VALUE at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.geckocon24.R;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;
    @NonNull
    public final HDSCaptionTextView nameText;
    @NonNull
    public final HDSCustomThemeButton actionButton;
    @NonNull
    public final HDSCustomAvatarCircularImageView secondAvatar;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final HDSCaptionTextView subtitleText;
    @NonNull
    public final HDSHeadingTextView headingText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileCardBinding4(Object _bindingComponent, View _root,
        HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView nameText,
        HDSCustomThemeButton actionButton, HDSCustomAvatarCircularImageView secondAvatar,
        RelativeLayout cardLayout, HDSCaptionTextView subtitleText,
        HDSHeadingTextView headingText) {
        // With 0 local fields, this binding registers no observables through the base class's
        // field tracking.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.secondAvatar = secondAvatar;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
    }

    public static ProfileCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, and attachToRoot follows LayoutInflater's meaning. The
        // caller receives a ProfileCardBinding4, so the binding generated for this layout must be
        // that type or a subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_virtual_booth, root, attachToRoot, null);
    }
}
