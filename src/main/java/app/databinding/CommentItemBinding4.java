/*
 * Abstract binding for a header row with an avatar, a name, a creation-time caption and an image
 * view inside a relative layout. The constructor stores each view and also exposes the same image
 * view a second time through imgMore, so both fields point at one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CommentItemBinding4 extends ViewDataBinding {

    @NonNull
    public final HDSCaptionTextView createdAtText;

    @NonNull
    public final CustomThemeImageView imageView;

    @NonNull
    public final HDSHeadingTextView nameText;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final RelativeLayout headerLayout;

    public CommentItemBinding4(
            Object _bindingComponent,
            View _root,
            HDSCaptionTextView createdAtText,
            CustomThemeImageView imageView,
            HDSHeadingTextView nameText,
            HDSCustomAvatarCircularImageView avatarImage,
            RelativeLayout headerLayout) {
        // Zero observable fields, so this binding tracks no observable values.
        super(_bindingComponent, _root, 0);
        this.createdAtText = createdAtText;
        this.imageView = imageView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        // imgMore aliases imageView rather than holding a separate view. A listener or visibility
        // change made through either field affects the same view.
        this.imgMore = imageView;
    }

    /** The header's "more" icon under the name the feed's click listeners read. */
    public final CustomThemeImageView imgMore;

}
