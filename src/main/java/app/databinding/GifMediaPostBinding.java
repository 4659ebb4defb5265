/*
 * Keeps final references to the views of a GIF media post layout. These include a GIPHY media
 * view, a thumbnail, an avatar, two captions, a progress bar, a mention text, a rounded overlay,
 * two layouts, and one included binding. A concrete subclass locates these views and passes them
 * in; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public abstract class GifMediaPostBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final GPHMediaView mediaView;
    public final CustomThemeImageView thumbnailImage;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final CustomThemeLinearLayout rowLayout;
    public final HDSCaptionTextView captionText;
    public final ProgressBar progressBar;
    /**
     * This is the binding of an included layout, not a view. Its own views are reached through its
     * fields.
     */
    public final LinearBaseBinding2 mediaInclude;
    public final RelativeLayout containerLayout;
    public final RoundedView overlayView;
    public final MentionTextView mentionText;
    public final HDSCaptionTextView footerCaption;

    public GifMediaPostBinding(Object bindingComponent, View root_, GPHMediaView mediaView,
                               CustomThemeImageView thumbnailImage, HDSCustomAvatarCircularImageView avatarImage,
                               CustomThemeLinearLayout rowLayout, HDSCaptionTextView captionText,
                               ProgressBar progressBar, LinearBaseBinding2 mediaInclude, RelativeLayout containerLayout,
                               RoundedView overlayView, MentionTextView mentionText, HDSCaptionTextView footerCaption) {
        // Here 1 is passed as the number of local fields ViewDataBinding observes for this
        // binding, while the other holders in this package pass 0, 2 or 9.
        super(bindingComponent, root_, 1);
        this.mediaView = mediaView;
        this.thumbnailImage = thumbnailImage;
        this.avatarImage = avatarImage;
        this.rowLayout = rowLayout;
        this.captionText = captionText;
        this.progressBar = progressBar;
        this.mediaInclude = mediaInclude;
        this.containerLayout = containerLayout;
        this.overlayView = overlayView;
        this.mentionText = mentionText;
        this.footerCaption = footerCaption;
    }
}
