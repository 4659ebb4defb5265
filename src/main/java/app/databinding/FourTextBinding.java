/*
 * Abstract holder for a themed constraint layout and four themed text views (title, subtitle,
 * detail and footer), each handed in by the subclass and stored in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FourTextBinding extends ViewDataBinding {
    /**
     * Set separately from the _root view given to the superclass, which getRoot() returns; a
     * subclass may pass the same view for both, but nothing ties them together.
     */
    public final CustomThemeConstraintLayout root;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView detailText;
    public final CustomThemeTextView footerText;

    public FourTextBinding(Object _bindingComponent, View _root,
        CustomThemeConstraintLayout root, CustomThemeTextView titleText,
        CustomThemeTextView subtitleText, CustomThemeTextView detailText,
        CustomThemeTextView footerText) {
        // 0 is passed as the last argument here, as in the sibling holders.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
