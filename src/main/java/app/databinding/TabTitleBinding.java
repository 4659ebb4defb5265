/*
 * Wires a tab title layout into typed references and tracks whether a rebind is pending.
 * mapBindings fills a two-slot array, but the superclass receives only the component and root. The
 * title in slot 1 is cast in place, and the root in slot 0 has its plain tag cleared. The binding
 * then registers itself on the root and marks itself dirty, and the flag methods share mDirtyFlags
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class TabTitleBinding extends PlainBinding  {

    /**
     * One id in slot 1 plus the root in slot 0 gives the size of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabTitle, 1);
    }

    /**
     * Becomes 1 through invalidateAll() at the end of construction, and 0 after executeBindings().
     */
    public long mDirtyFlags = -1L;

    public TabTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once before the superclass is set up
    private TabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, no views are handed up, so the superclass holds no view
        // fields from this layout.
        super(bindingComponent, root);
        // The casts check the types: slot 1 must be an HDSBodyTextView and the root in slot 0 a
        // ConstraintLayout, or construction throws ClassCastException.
        HDSBodyTextView tabTitle = (HDSBodyTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind once registration is done.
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
            // True from construction until the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the lock pairs with invalidateAll(), which sets the flag under the
            // same lock.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
