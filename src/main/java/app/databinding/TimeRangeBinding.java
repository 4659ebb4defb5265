/*
 * Binds a pair of edit texts for a start time and an end time inside a linear layout. The
 * constructor maps three slots by id, hands both edit texts to the superclass, clears the root's
 * tag and registers itself. invalidateAll sets a single dirty flag and requests a rebind, and
 * executeBindings clears it, as there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.geckocon24.R;

public final class TimeRangeBinding extends EditTextsBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edtStartTime, 1);
        VIEW_IDS.put(R.id.edtEndTime, 2);
    }

    public TimeRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private TimeRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end-time field (slot 2) is passed before the start-time field (slot 1); the
        // superclass parameter order, not the id order, decides which field each one lands in.
        super(bindingComponent, root, (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
