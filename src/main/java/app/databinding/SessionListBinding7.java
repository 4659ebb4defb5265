/*
 * Builds a swipe-to-refresh list screen. Its container includes a pagination loader layout, and
 * its empty state is a ViewStub. The constructor links the included loader and the stub proxy back
 * to this binding. invalidateAll, hasPendingBindings and executeBindings each reach into the
 * included binding as well as this one. The stub's binding exists only after the stub inflates, so
 * executeBindings checks it for null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.geckocon24.R;

public final class SessionListBinding7 extends ListScreenBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        // Sets up five slots. setIncludes records that the view in slot 1 holds an include whose
        // binding goes into slot 2, built from R.layout.layout_pagination_loader.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"layout_pagination_loader"}, new int[]{2}, new int[]{R.layout.layout_pagination_loader});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rvAllSessions, 3);
        viewIdToIndex.put(R.id.noSearchData, 4);
    }

    public SessionListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdToIndex));
    }

    private SessionListBinding7(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayoutCompat) bindings[1],
                (ConstraintProgressBinding) bindings[2],
                new ViewStubProxy((ViewStub) bindings[4]),
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);
        this.container.setTag(null);
        // Register this binding as the container of the included loader and the stub
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.emptyState.setContainingBinding(this);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, because hasPendingBindings only compares
            // against 0.
            dirtyFlags = 2;
        }
        // Invalidating the included loader here means the later executeBindingsOn call also has
        // pending work for it.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
        // getBinding returns null until the empty-state stub inflates, so only an inflated stub is
        // rebound.
        ViewDataBinding stubBinding = emptyState.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
