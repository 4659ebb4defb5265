/*
 * Wires a scanner layout's views into typed references and tracks whether a rebind is pending. The
 * public constructor has ViewDataBinding.mapBindings fill a six-slot array from the inflated tree.
 * The private constructor passes three of those slots to the superclass, registers the binding on
 * the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock; with no variables or observed fields, a rebind only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class BarcodeScannerBinding extends QrScannerBinding  {

    /**
     * Maps each resource id to its array slot: the ids take slots 1 to 5 and slot 0 holds the
     * root, hence the size 6 passed to mapBindings. The map is static and mutable, so an entry
     * added at run time changes the mapping for every later instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
        sViewsWithIds.put(R.id.nameToolbar, 5);
    }

    /**
     * Set to -1 once the superclass constructor returns; invalidateAll() at the end of
     * construction turns it into 1.
     */
    public long mDirtyFlags = -1L;

    public BarcodeScannerBinding(DataBindingComponent bindingComponent, View root) {
        // The null argument describes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private BarcodeScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order (0, 4, 1), not slot order, and a view
        // of another type in any cast slot throws ClassCastException here.
        super(bindingComponent, root, (CustomThemeRelativeLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (DecoratedBarcodeView) bindings[1]
        );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        HDSBodyTextView nameToolbar = (HDSBodyTextView) bindings[5];
        HDSToolbar toolBar = (HDSToolbar) bindings[3];
        this.scannerContainer.setTag(null);
        // Lets the binding be looked up from its root view; this keyed tag is separate from the
        // plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind request sees a fully wired binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 held during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, clearing the flag is the whole rebind, and
            // hasPendingBindings() reports false from then on.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
