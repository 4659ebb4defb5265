/*
 * Concrete binding for the developer-settings form. The constructor finds the mapped views in the
 * inflated tree, hands five of them to SpinnerFormBinding, registers itself on the root view and
 * marks itself dirty. mDirtyFlags, guarded by this object's lock, tracks pending work:
 * invalidateAll() sets it and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class DevSettingsBinding extends SpinnerFormBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings() fills; slot 0 is kept for the
     * root, so these ids use slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relMain, 1);
        sViewsWithIds.put(R.id.relToolbar, 2);
        sViewsWithIds.put(R.id.frmCancel, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.edtEventId, 5);
        sViewsWithIds.put(R.id.edtOrganizerId, 6);
        sViewsWithIds.put(R.id.spinnerAppType, 7);
        sViewsWithIds.put(R.id.spinnerEnv, 8);
        sViewsWithIds.put(R.id.btnProceed, 9);
    }
    /**
     * All bits set at construction, so hasPendingBindings() is true before invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public DevSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes that array: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DevSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes btnProceed (slot 9), the two edit texts (5, 6) and the two spinners (7, 8) in the
        // superclass's parameter order; slots 1 to 4 are not passed on.
        super(bindingComponent, root
            , (Button) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (AppCompatSpinner) bindings[7]
            , (AppCompatSpinner) bindings[8]
            );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock. requestRebind() runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
