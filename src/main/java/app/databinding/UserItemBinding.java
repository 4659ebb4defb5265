/*
 * Binds a user list item with a profile picture, a name, a designation and an action container.
 * Five slots are mapped, and the picture and designation go to the superclass. With no variables
 * or expressions, the dirty flag alone tracks whether a rebind is pending.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torritra.utils.CircularImageView;

public final class UserItemBinding extends DualViewBinding {

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // Ids map to slots 1 to 4. Slot 0 is the item root.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.profilePic, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvUserName, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvDesignation, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.llActionContainer, 4);
    }

    public long mDirtyFlags;

    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 5 is one root slot plus four id slots. No includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_SPARSE_ARRAY));
    }

    private UserItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Only slots 1 and 3 reach the superclass. The name in slot 2 and the action container in
        // slot 4 are cast below and kept only locally.
        super(bindingComponent, root,
                ((CircularImageView) bindings[1]),
                ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
        );
        this.mDirtyFlags = -1L;
        LinearLayout llActionContainer = ((LinearLayout) bindings[4]);
        // The name view must be an AppCompatTextView in the layout, or construction fails on this
        // cast.
        AppCompatTextView tvUserName = ((AppCompatTextView) bindings[2]);
        ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marking the binding dirty at construction ensures the first scheduled pass calls
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. executeBindings resets it to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
