/*
 * Binds a single-device alert layout with no data variables. The views are mapped into a 4-slot
 * array, and the notch layout and continue button are handed to ButtonBarBinding. The root's tag
 * is then cleared. A single dirty-flag word, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class SingleDeviceAlertBinding extends ButtonBarBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        // Slot 2 is mapped but not passed to the superclass, so no field keeps the alert image.
        sViewsWithIds.put(R.id.iv_single_device_alert, 2);
        sViewsWithIds.put(R.id.tvContinue, 3);
    }

    public SingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private SingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 1, the notch layout, and slot 3, the continue button, in superclass
        // parameter order.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1]
                , (HDSCustomThemeButton) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        // Lets the binding be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a change made on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
