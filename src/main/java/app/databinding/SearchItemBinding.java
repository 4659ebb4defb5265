/*
 * Abstract binding for a list item with an icon and title and subtitle texts inside a constraint
 * layout. The constructor stores the four view references and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchItemBinding extends ViewDataBinding {

    /**
     * All four fields are public and final. They are set once per binding instance and never
     * reassigned.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CustomThemeConstraintLayout container;

    @NonNull
    public final CustomThemeTextView titleText;

    @NonNull
    public final CustomThemeTextView subtitleText;

    public SearchItemBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageView icon,
            CustomThemeConstraintLayout container,
            CustomThemeTextView titleText,
            CustomThemeTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
