/*
 * Binds a product-detail layout that has no variables: the constructor maps twelve slots, passes
 * seven chosen views to the base class, clears the root marker, tags the root with this binding
 * and requests a rebind. The flag cycle then only moves mDirtyFlags between non-zero and zero,
 * with nothing set on the views.
 */
package app.databinding;

import android.view.View;

import com.torritra.geckocon24.R;

public final class ProductDetailBinding extends ProductDetailBaseBinding {

    /**
     * Eleven ids take slots 1 to 11 and the root linear layout is slot 0, giving the 12 slots
     * requested below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.frmCancel, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.nameToolbar, 6);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 7);
        sViewsWithIds.put(R.id.lvProductDetails, 8);
        sViewsWithIds.put(R.id.ivProduct, 9);
        sViewsWithIds.put(R.id.tvProductTitle, 10);
        sViewsWithIds.put(R.id.tvProductDescription, 11);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count must cover the highest mapped slot, 11, plus the root slot 0; a smaller
        // value would leave no room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: root linear layout (slot 0), cancel frame (4), product image (9), details
        // container (8), notch layout (1), description (11), title (10); slots 2, 3, 5, 6 and 7
        // are mapped but not passed on.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[11]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[10]
            );
        // rootLayout is the view from slot 0, whose marker tag is cleared after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
