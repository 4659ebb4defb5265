/*
 * Concrete binding that fills its superclass's view fields by looking the views up in the inflated
 * tree. The public constructor has mapBindings walk the tree into a five-slot array, with the root
 * at slot 0 and the four ids at the slots viewIds gives. The private constructor casts those slots
 * into the superclass. The dirty flags start fully set; invalidateAll sets one bit and asks for a
 * rebind, and executeBindings only clears them, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Binding for the exhibitor's products and services tab: the product list, its empty image and the add
 * button.
 */
public final class ProductServicesBinding extends RecyclerImageBinding {
    /**
     * Maps each layout id to its array slot. Every slot must stay below the size 5 given to
     * mapBindings, and slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerViewProductAndService, 1);
        viewIds.put(R.id.lnEmptyImage, 2);
        viewIds.put(R.id.ivEmptyImage, 3);
        viewIds.put(R.id.llAddProduct, 4);
    }

    public ProductServicesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ProductServicesBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (RecyclerView) objects[1], (ImageView) objects[3], (CustomThemeFrameLayout) objects[4],
                (LinearLayout) objects[2]);
        ((CustomThemeRelativeLayout) objects[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so a data binding lookup on that
        // view returns this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
