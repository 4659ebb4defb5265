/*
 * Holds typed references to the four views of a header layout: an action button, a circular avatar
 * image, and two heading texts. A concrete subclass finds these views and passes them to the
 * constructor. The constructor keeps each one in a final field, so callers reach the views
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
    public final HDSCustomThemeButton actionButton;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSHeadingTextView titleView;
    public final HDSHeadingTextView subtitleView;

    /**
     * Each view is stored exactly as given. The fields are final, so none can be replaced after
     * construction.
     */
    public AvatarHeaderBinding(Object bindingComponent, View root_, HDSCustomThemeButton actionButton,
                               HDSCustomAvatarCircularImageView avatarImage, HDSHeadingTextView titleView,
                               HDSHeadingTextView subtitleView) {
        // The last argument is the number of observable fields tracked, here none.
        super(bindingComponent, root_, 0);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
