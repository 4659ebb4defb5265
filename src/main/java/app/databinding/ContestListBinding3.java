/*
 * Concrete binding that collects five slots from the inflated tree and hands two of them to its
 * base class, with one included layout wrapped as a child binding. It has no variables or
 * observable fields, so its dirty flag only records whether a pass is pending. invalidateAll,
 * hasPendingBindings and executeBindings each handle this flag and then forward the same step to
 * the included binding, so the child refreshes with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ContestListBinding3 extends ImageCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the tree: 0 is the root, 1 the container that holds the include, 2 the
        // included layout's binding, and 3 and 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"empty_contest_list"},
            new int[] {2},
            new int[] {R.layout.empty_contest_list});
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to place
        // views that have an id but no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvContestsList, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with 0x1
     * straight away.
     */
    public long dirtyFlags = -1L;
    public final ButtonBodyBinding emptyBinding;

    public ContestListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the Object array that the
        // private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContestListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((android.widget.LinearLayout) containerLayout).setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Slot 2 holds the binding built for the included layout, not a plain view.
        this.emptyBinding = (ButtonBodyBinding) bindings[2];
        setContainedBinding(this.emptyBinding);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since there are no variables that could be dirty.
                dirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well; otherwise it would keep its old state.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
