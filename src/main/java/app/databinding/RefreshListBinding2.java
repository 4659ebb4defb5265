/*
 * Binds a swipe-refresh list whose empty screen is an included layout. mapBindings fills four
 * slots: the refresh root at 0, the RelativeLayout hosting the include at 1, the empty-screen
 * binding at 2 and the list at 3. The constructor hands these to the superclass and registers the
 * empty-screen binding as a child. Pending checks, invalidation and execution each handle this
 * binding's own flag first and then the empty-screen binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class RefreshListBinding2 extends ShimmerRefreshBinding {

    /**
     * The layout at slot 1 includes layout_empty_screen, whose binding is placed at slot 2. The
     * size of 4 matches the one passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long _dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1,
                new String[] {"layout_empty_screen"},
                new int[] {2},
                new int[] {R.layout.layout_empty_screen});
        viewIds = new SparseIntArray();
        // rvBookmarksTab goes to slot 3, which is cast to the shimmer list below.
        viewIds.put(R.id.rvBookmarksTab, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            _dirtyFlags = 0;
        }
        // After the own flag is cleared, the included empty screen runs its pending bindings too.
        executeBindingsOn(emptyState);
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (AbstractImageTextBinding) bindings[2],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[0]);

        // Registered as a child only when mapBindings produced it.
        ViewDataBinding viewBinding = this.emptyState;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }

        // Both the include host and the refresh root lose their view tags before the binding is
        // stored on the root.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0L) return true;
        }
        // A pending empty screen keeps the whole binding pending even when its own flag is 0.
        if (emptyState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets this flag and invalidates the child, then schedules a single rebind for both.
            _dirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
