/*
 * Holds a card row's themed card view and image. inflate() builds the binding from a fixed layout
 * resource through the data binding library, and the constructor stores the two views that the
 * layout exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.geckocon24.R;

public abstract class CardImageBinding extends ViewDataBinding {

    public CardImageBinding(Object bindingComponent, View view, CustomThemeCardView cardView, ImageView image) {
        // The 0 passed as the local field count means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.image = image;
    }

    public static final int DEFAULT_FLAG = 0;
    public final CustomThemeCardView cardView;
    public final ImageView image;

    public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, so the inflated binding is built without a custom
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_exhibitor_sponsor_row, root, attachToRoot, null);
    }
}
