/*
 * Binds a bottom sheet layout holding a RecyclerView to typed fields and declares no layout
 * variables. mapBindings fills a seven-slot array by VIEW_ID_MAP, and only slots 0, 1 and 6 go to
 * the superclass. The flag methods only track whether the empty rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;

public final class UserMeetSheetBinding extends RecyclerListBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public UserMeetSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, 0 to 6, one more than the highest map value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private UserMeetSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 0, 1 and 6 reach the superclass; slots 2 to 5 are still found by id and fill
        // their places in the array.
        super(bindingComponent, view, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (RecyclerView) bindings[6]);
        // Every bit set; invalidateAll overwrites it with 1 before the constructor returns.
        this.dirtyFlags = -1;
        // Clears the tag the layout used to mark this view's slot for mapBindings.
        this.layoutContainer.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Last, so the scheduled rebind sees finished fields.
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.relNotch, 1);
        VIEW_ID_MAP.put(R.id.llTop, 2);
        VIEW_ID_MAP.put(R.id.llMeetTop, 3);
        VIEW_ID_MAP.put(R.id.rlTop, 4);
        VIEW_ID_MAP.put(R.id.bottomSheetNestedScroll, 5);
        VIEW_ID_MAP.put(R.id.rvUserMeet, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, since there are no variables.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
