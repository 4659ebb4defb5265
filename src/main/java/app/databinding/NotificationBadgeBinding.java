package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding for a badge: a FrameLayout root holding a themed text view.
 */
public final class NotificationBadgeBinding extends ImageCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.notifications_badge, 1);
        viewIdMap.put(R.ViewIds.ripple, 2);
    }

    public NotificationBadgeBinding(androidx.databinding.d bindingComponent, View view) {
        // The count of 3 covers the root, the badge at 1 and the ripple at 2. The ripple is mapped
        // but not passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.O(bindingComponent, view, 3, null,
                viewIdMap));
    }

    private NotificationBadgeBinding(androidx.databinding.d bindingComponent, View view, Object[] views) {
        // The 0 passed here is forwarded to ImageCardBinding ahead of the views; what it means is
        // set by that class.
        super(bindingComponent, view, 0,
                (FrameLayout) views[0],
                (CustomThemeTextView) views[1]);
        // The root's tag is cleared so it is not mistaken for data.
        this.containerLayout.setTag(null);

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
            // This binding has no variables of its own, so one bit marks it as pending until d()
            // runs.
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
