package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding that stores a themed container, two images, and a title and subtitle pair in final
 * fields, passing zero observed fields to ViewDataBinding.
 */
public abstract class ThemedCardBinding2 extends ViewDataBinding {
    public ThemedCardBinding2(Object obj, View view, CustomThemeLinearLayout customThemeLinearLayout, CustomThemeImageView customThemeImageView, AppCompatImageView appCompatImageView, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2) {
        super(obj, view, 0);
        this.container = customThemeLinearLayout;
        this.image = customThemeImageView;
        this.icon = appCompatImageView;
        // The two text views arrive title first, then subtitle; swapping them at a call site would
        // swap which field each view lands in.
        this.title = customThemeTextView;
        this.subtitle = customThemeTextView2;
    }

    public final AppCompatImageView icon;
    public final CustomThemeLinearLayout container;
    public final CustomThemeTextView subtitle;
    public final CustomThemeTextView title;
    public final CustomThemeImageView image;
}
