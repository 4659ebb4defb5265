/*
 * Binds a layout that has a refresh container, a shimmer list and an empty-state image.
 * mapBindings fills a five-slot array using the id table, and the constructor hands slots 1 to 4
 * to the ImageShimmerBinding base. There are no variables or includes, so the binding methods only
 * set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class EmptyRefreshBinding extends ImageShimmerBinding {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.swipeToRefresh, 1);
        viewIdMap.put(R.id.dorteRexRecyclerView, 2);
        viewIdMap.put(R.id.lnEmptyImage, 3);
        viewIdMap.put(R.id.ivEmptyImage, 4);
    }

    public EmptyRefreshBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private EmptyRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments follow the base constructor's order, so the slots go in as 4, 3, 1 and 2.
        super(
                bindingComponent, view,
                (ImageView) objArr[4],
                (LinearLayout) objArr[3],
                (SwipeRefreshLayout) objArr[1],
                (ShimmerRecyclerView) objArr[2]
        );
        ((RelativeLayout) objArr[0]).setTag(null);
        // The root's binding tag was cleared just above; the root now holds this binding under
        // R.id.dataBinding, so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value makes hasPendingBindings report work until executeBindings clears it.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so clearing the flag is the whole pass.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
