/*
 * Binds a refreshable documents list with a show-hidden switch and an empty-state include. Static
 * tables place the include, the switch and the list in a five-slot array for mapBindings, and the
 * constructor passes those slots to the superclass. The binding overrides track one dirty-flag
 * word while forwarding invalidation, pending checks and execution to the empty-state child. No
 * variables are bound.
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
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel;

public final class FilesAndDocumentsBinding extends ShimmerSwitchListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        String[] _includes0 = {"layout_empty_screen"};
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 hosts layout_empty_screen, whose binding goes to slot 2. The switch
        // and the list, found by id, take slots 3 and 4, and slot 0 is the root.
        sIncludes.setIncludes(1, _includes0, new int[] {2}, new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchShowHiddenFiles, 3);
        sViewsWithIds.put(R.id.rvFilesAndDocuments, 4);
    }

    public FilesAndDocumentsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilesAndDocumentsBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        super(bindingComponent, root, (AbstractImageTextBinding) bindings[2], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0], (HDSCustomThemeSwitchWithLabel) bindings[3]);
        setContainedBinding(this.emptyState);
        this.container.setTag(null);
        // Clears the lookup tags mapBindings relied on, so the container and the refresh root
        // carry no binding tags afterwards.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so this check sees
        // their latest value.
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
