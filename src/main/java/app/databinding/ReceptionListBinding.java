/*
 * Binds a reception list screen whose root is a themed relative layout holding a swipe-to-refresh
 * view, a nested scroll and a RecyclerView. It maps a 4-slot array and hands the RecyclerView and
 * the root to the DualViewBinding base. With no variables, its state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ReceptionListBinding extends DualViewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 are mapped but not passed on, and slot 3 is the list.
        VIEW_IDS.put(R.id.swipeToRefresh, 1);
        VIEW_IDS.put(R.id.nestedScroll, 2);
        VIEW_IDS.put(R.id.recyclerViewReception, 3);
    }

    /**
     * The 4 slots are the root at 0 plus the three ids, one above the largest index, 3.
     */
    public ReceptionListBinding(DataBindingComponent component, View view) {
        // Maps the layout's views once, then hands them to the base binding
        this(component, view, mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private ReceptionListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 goes in as the RecyclerView and slot 0 as the themed layout. The inherited
        // secondView then has its tag cleared.
        super(component, view, (RecyclerView) bindings[3], (CustomThemeRelativeLayout) bindings[0]);
        ((CustomThemeRelativeLayout) secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After construction the flag is 1 and hasPendingBindings returns true, until
            // executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
