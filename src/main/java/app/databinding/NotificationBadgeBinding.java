/*
 * Binds a small layout whose root is a FrameLayout with a CustomThemeTextView among its mapped
 * views, and records only whether a rebind is pending. mapBindings() fills three slots, and the
 * private constructor passes the root and slot 1 to the superclass. Because no variables or
 * observable fields are accepted, executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

public final class NotificationBadgeBinding extends ImageCardBinding {

    /**
     * The ids map to slots 1 and 2, and slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.notifications_badge, 1);
        viewIdMap.put(R.id.ripple, 2);
    }

    public NotificationBadgeBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots hold the root at 0 plus the two mapped ids, and null means no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                viewIdMap));
    }

    private NotificationBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // After super() returns, the root's marker tag is cleared and the root is tagged with this
        // binding so that the binding can be looked up from the view.
        super(bindingComponent, view, 0,
                (FrameLayout) views[0],
                (CustomThemeTextView) views[1]);
        ((View) this.containerLayout).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() write it
        // under.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding has no variables of its own, so one bit marks it as pending until executeBindings()
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
