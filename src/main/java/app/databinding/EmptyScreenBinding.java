/*
 * Binds a layout whose root is a LinearLayout with three more views found by id, and records
 * whether a rebind is pending. The public constructor walks the view tree once through
 * mapBindings(). The private constructor hands the root to the superclass, tags the root with this
 * binding and marks it dirty. Because setVariable() and onFieldChange() accept nothing,
 * executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class EmptyScreenBinding extends ContainerLinearBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings() builds; slot 0 holds the root
     * LinearLayout that the private constructor casts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgEmpty, 1);
        viewIdMap.put(R.id.txtEmpty, 2);
        viewIdMap.put(R.id.txtEmptyDesc, 3);
    }

    public EmptyScreenBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers the root plus the three mapped ids, and null means the layout has no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                viewIdMap));
    }

    private EmptyScreenBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (LinearLayout) views[0]);
        this.containerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Construction and invalidation leave exactly one pending bit, and it stays set until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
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
