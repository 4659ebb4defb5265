/*
 * Binds a refreshable list screen that has an empty-state include. Static tables tell mapBindings
 * where each view and the include sit. The constructor hands them to the superclass, and the
 * binding overrides keep one dirty-flag word while forwarding every call to the empty-state child.
 * No layout variables exist, so executing bindings only clears the flag and runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class BookmarksBoothBinding extends ShimmerListBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // There are four slots: 0 is the root, 1 the view hosting the include, 2 the binding built
        // from layout_empty_screen, and 3 the list found by id rvBookmarksBoothTab.
        String[] _includes0 = {"layout_empty_screen"};
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, _includes0, new int[] {2}, new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBookmarksBoothTab, 3);
    }

    public BookmarksBoothBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookmarksBoothBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        super(bindingComponent, root, (AbstractImageTextBinding) bindings[2], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        // Routes the child's rebind requests through this binding, so parent and child run in one
        // pass.
        setContainedBinding(this.emptyState);
        this.container.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after setContainedBinding, so the child invalidated here already defers to this
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
