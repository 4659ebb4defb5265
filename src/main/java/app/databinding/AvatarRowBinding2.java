/*
 * Holds direct references to the five views of an avatar row as an abstract Android data binding
 * base. A subclass that has located these views passes them to the constructor, which stores each
 * one in a public final field so callers reach them without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarRowBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomThemeImageView imageView;
    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final HDSCaptionTextView captionView;
    @NonNull
    public final HDSBodyTextView bodyText;

    public AvatarRowBinding2(Object _bindingComponent, View _root
        , CustomThemeImageView imageView
        , HDSCustomAvatarCircularImageView avatarImage
        , RelativeLayout contentLayout
        , HDSCaptionTextView captionView
        , HDSBodyTextView bodyText
    ) {
        // The 0 is the count of observable local fields this binding tracks, so no field-change
        // listeners are set up at this level.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.captionView = captionView;
        this.bodyText = bodyText;
    }

}
