/*
 * Concrete binding for a list screen with a swipe-to-refresh container, a relative layout, a
 * shimmer recycler view and an included empty-screen layout. The public constructor has
 * mapBindings walk the inflated tree into a four-slot array. The private constructor casts those
 * slots into the parent's fields and adopts the included binding as a child. The dirty flags have
 * no variables behind them, so each rebind only clears them and forwards the work to the
 * empty-screen binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class CertificatesBinding extends ShimmerListBinding5 {


    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are four slots: 0 the SwipeRefreshLayout root, 1 the RelativeLayout, 2 the
        // included binding and 3 the recycler view. setIncludes tells mapBindings that the view in
        // slot 1 holds one include of layout_empty_screen, whose binding lands in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayoutNames = {
                "layout_empty_screen"};
        INCLUDES.setIncludes(1,
                includeLayoutNames,
                new int[]{2},
                new int[]{R.layout.layout_empty_screen});
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rvCertificates, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;


    public CertificatesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views and included bindings found by mapBindings
    private CertificatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must agree with INCLUDES and VIEWS_WITH_IDS; a view of another type
        // fails the cast here.
        super(bindingComponent, root, (AbstractImageTextBinding) bindings[2], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        // Makes the included binding a child of this one, so it follows this binding's lifecycle
        // owner and rebinds.
        if (this.emptyScreen != null) {
            setContainedBinding(this.emptyScreen);
        }
        // Clears the tags mapBindings read to locate these views.
        this.rootLayout.setTag(null);

        this.swipeRefresh.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) returns it.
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
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending work in the same pass, after this binding's flags are cleared.
        executeBindingsOn(emptyScreen);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and invalidates the child too. requestRebind then schedules
            // executeBindings, which clears the flag.
            dirtyFlags = 0x2L;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
