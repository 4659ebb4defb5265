/*
 * Keeps references to a themed image, a toolbar and a body text view from one layout, each stored
 * once by the constructor for callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageToolbarBinding extends ViewDataBinding {

    public final CustomThemeImageView imageView;
    public final HDSToolbar toolbar;
    public final HDSBodyTextView bodyText;

    public ImageToolbarBinding(Object obj, View view, CustomThemeImageView imageView, HDSToolbar toolbar, HDSBodyTextView bodyText) {
        // Zero observable local fields, so nothing in this binding is watched for changes.
        super(obj, view, 0);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.bodyText = bodyText;
    }
}
