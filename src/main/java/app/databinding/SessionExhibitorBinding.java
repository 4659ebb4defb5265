package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for a layout whose RelativeLayout root holds one ImageView.
 */
public final class SessionExhibitorBinding extends ImageOnlyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.ivSessionExhibitor, 1);
    }

    public SessionExhibitorBinding(androidx.databinding.d bindingComponent, View view) {
        // The count of 2 is index 0 for the root and index 1 for the image mapped above.
        this(bindingComponent, view, ViewDataBinding.O(bindingComponent, view, 2, null,
                viewIdMap));
    }

    private SessionExhibitorBinding(androidx.databinding.d bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (ImageView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);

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
            // A single bit is enough because this binding has no variables of its own.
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
