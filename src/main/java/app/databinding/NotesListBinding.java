/*
 * Binds a notes list screen with a radio selector, a shimmer list and an included empty-state
 * layout. mapBindings fills five slots from the include table and the id table. The constructor
 * passes those slots to the RadioShimmerBinding base and registers the include as a contained
 * binding. Each binding method updates this binding's dirty flag and then forwards to the
 * empty-state child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class NotesListBinding extends RadioShimmerBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includeBindings = layouts;
        String[] strArr = {"layout_empty_screen"};
        // The include sits inside the view in slot 1, and its binding goes to slot 2.
        layouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The radio group and the list are found by id, at slots 3 and 4.
        sparseIntArray.put(R.id.radioGrpSelection, 3);
        viewIdMap.put(R.id.rvNotes, 4);
    }

    public NotesListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includeBindings, viewIdMap));
    }

    private NotesListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0, the root, is a SwipeRefreshLayout; slot 1 is the RelativeLayout that holds the
        // include.
        super(
                bindingComponent, view,
                (AbstractImageTextBinding) objArr[2],
                (RadioGroup) objArr[3],
                (RelativeLayout) objArr[1],
                (ShimmerRecyclerView) objArr[4],
                (SwipeRefreshLayout) objArr[0]
        );
        // Ties the empty-state binding to this one when the base has set it.
        ViewDataBinding viewDataBinding = this.emptyState;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clears the binding tags on the include's container and on the root now that mapping is
        // done.
        rootContainer.setTag(null);
        refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for the whole screen.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // A nonzero value marks this binding dirty, and the child is invalidated before the single
        // rebind request.
        synchronized (this) { this.mDirtyFlags = 2; }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
        // The child runs after this binding's flag is cleared, so a change raised during its pass
        // is kept for the next one.
        executeBindingsOn(this.emptyState);
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
