/*
 * Keeps final references to the views of a caption row: an icon, a left and a right LinearLayout,
 * and two caption texts. A concrete subclass supplies these after finding them in the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CaptionRowBinding2 extends ViewDataBinding {
    public final CustomThemeImageView iconImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final HDSCaptionTextView titleCaption;
    public final HDSCaptionTextView subtitleCaption;

    public CaptionRowBinding2(Object bindingComponent, View root_, CustomThemeImageView iconImage,
                              LinearLayout leftLayout, LinearLayout rightLayout, HDSCaptionTextView titleCaption,
                              HDSCaptionTextView subtitleCaption) {
        // Passing 0 as the last argument tells ViewDataBinding that this binding observes no
        // fields.
        super(bindingComponent, root_, 0);
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleCaption = titleCaption;
        this.subtitleCaption = subtitleCaption;
    }
}
