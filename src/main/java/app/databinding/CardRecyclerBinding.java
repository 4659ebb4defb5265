/*
 * Abstract holder for a card wrapping a RecyclerView, with a helper that inflates the dropdown
 * list layout straight into a binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.geckocon24.R;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    public final CustomThemeCardView cardView;
    public final RecyclerView recyclerView;
    public static final int LAYOUT_ID = 0;

    public CardRecyclerBinding(Object dBindingComponent, View root_view, CustomThemeCardView cardView, RecyclerView recyclerView) {
        // The last argument is the count of local field observers, zero here because nothing is
        // observed.
        super(dBindingComponent, root_view, 0);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the root to a hierarchy
     * itself; no binding component is supplied.
     */
    public static CardRecyclerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_recyclerview, null, false, null);
    }
}
