/*
 * Binds a product card layout to an ImageTextViewBinding, passing its image (slot 3) and title
 * text (slot 4) from a five-slot view array. The card and inner layout in slots 1 and 2 are only
 * type-checked, and the root in slot 0 has its tag swapped for this binding. dirtyFlags is set to
 * 1 by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeTextView;

public final class ProductCardBinding extends ImageTextViewBinding {

    /**
     * Ids take slots 1 to 4; slot 0 is the root, so the array size is 5.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ProductCardMain, 1);
        viewIndexes.put(R.id.relProductAndServices, 2);
        viewIndexes.put(R.id.ivProductAndServices, 3);
        viewIndexes.put(R.id.tvTitle, 4);
    }

    public ProductCardBinding(DataBindingComponent c, View view) {
        // Returns an array of five views from a single walk of the tree, with null in any slot
        // whose id is not found.
        this(c, view, ViewDataBinding.mapBindings(c, view, 5, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private ProductCardBinding(DataBindingComponent c, View view, Object[] views) {
        // Image first, then text, as the superclass expects; the root is not stored as a field.
        super(c, view, (ImageView) views[3], (CustomThemeTextView) views[4]);
        this.dirtyFlags = -1L;
        // Type checks for views that have no binding field.
        CustomThemeCardView productCard = (CustomThemeCardView) views[1];
        RelativeLayout productLayout = (RelativeLayout) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so this only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
