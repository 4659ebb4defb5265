package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for the empty-state layout: the root LinearLayout plus the image, title and description
 * views.
 */
public final class EmptyScreenBinding extends ContainerLinearBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.imgEmpty, 1);
        viewIdMap.put(R.ViewIds.txtEmpty, 2);
        viewIdMap.put(R.ViewIds.txtEmptyDesc, 3);
    }

    public EmptyScreenBinding(androidx.databinding.d bindingComponent, View view) {
        // The count of 4 covers the root at index 0 plus the three ids mapped above; the count and
        // the map have to stay in step.
        this(bindingComponent, view, ViewDataBinding.O(bindingComponent, view, 4, null,
                viewIdMap));
    }

    private EmptyScreenBinding(androidx.databinding.d bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (LinearLayout) views[0]);
        // The tag is cleared so the binding does not treat the root's layout tag as data.
        this.containerView.setTag(null);

        view.setTag(R.ViewIds.dataBinding, this);
        H();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void H() {
        synchronized (this) {
            // Construction and invalidation leave exactly one pending bit, and it stays set until
            // d() clears it.
            dirtyFlags = 0x1L;
        }
        P();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
