/*
 * Abstract binding for an avatar, a container and three texts (two headings and a caption). Its
 * static inflate builds the binding for the layout_speaker_single_item resource. A subclass passes
 * the views in through the constructor, which stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CustomThemeLinearLayout containerLayout;
    public final HDSHeadingTextView headingView;
    public final HDSCaptionTextView captionView;
    public final HDSHeadingTextView secondaryHeadingView;
    public final HDSCustomAvatarCircularImageView avatarImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileHeaderBinding2(Object _bindingComponent, View _root,
                                 HDSCustomAvatarCircularImageView avatarImage,
                                 CustomThemeLinearLayout containerLayout,
                                 HDSHeadingTextView headingView,
                                 HDSCaptionTextView captionView,
                                 HDSHeadingTextView secondaryHeadingView) {
        // The parameter order (avatar, container, heading, caption, secondary heading) differs
        // from the field order, and a subclass must follow the parameter order. headingView and
        // secondaryHeadingView share a class, so swapping them would still compile but would bind
        // the wrong view.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.headingView = headingView;
        this.captionView = captionView;
        this.secondaryHeadingView = secondaryHeadingView;
    }

    public static ProfileHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_speaker_single_item, root, attachToRoot, null);
    }
}
