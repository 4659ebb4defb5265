/*
 * Binds a layout with a recycler view, an empty-state image group and an add control, none of
 * which carry bound expressions. The constructor maps five slots, gives four views to the parent
 * class and registers itself before the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ProductVideosBinding extends RecyclerFrameBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // These slot numbers decide the casts below: slot 1 is the recycler view, 2 the
        // empty-image layout, 3 the image and 4 the add frame.
        viewIds.put(R.id.ProductVideosRecyclerView, 1);
        viewIds.put(R.id.lnEmptyImage, 2);
        viewIds.put(R.id.ivEmptyImage, 3);
        viewIds.put(R.id.llAddVideo, 4);
    }

    public ProductVideosBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    private ProductVideosBinding(DataBindingComponent component, View view, Object[] objects) {
        // The parent takes the views in a different order from their slots: 1, 3, 4, then 2.
        super(component, view, (RecyclerView) objects[1], (ImageView) objects[3], (CustomThemeFrameLayout) objects[4], (LinearLayout) objects[2]);
        ((CustomThemeRelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters; executeBindings resets it to zero.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
