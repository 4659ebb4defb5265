/*
 * Binds a poll-detail layout with no data variables. The views are mapped into a 6-slot array, and
 * two checkboxes, a participant list and two date/time texts are handed to CheckboxRowBinding. The
 * root scroll view's tag is then cleared. A single dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class PollDetailBinding extends CheckboxRowBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending until the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys here are R.id values. Slots 1 to 5 follow the root at slot 0, which is why the
        // array size below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPollParticipants, 1);
        sViewsWithIds.put(R.id.chbMultiAnswer, 2);
        sViewsWithIds.put(R.id.chbOtherOption, 3);
        sViewsWithIds.put(R.id.tvPollEndDate, 4);
        sViewsWithIds.put(R.id.tvPollEndTime, 5);
    }

    public PollDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private PollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: slots 2, 3, 1, 4 and 5. Swapping two
        // casts of the same type, such as the two text views, would compile and silently exchange
        // the fields.
        super(bindingComponent, root,
                (HDSCustomCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (RecyclerView) bindings[1]
                , (HDSBodyTextView) bindings[4]
                , (HDSBodyTextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass, which resets it to 0.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * The layout declares no variables, so every variable ID is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
