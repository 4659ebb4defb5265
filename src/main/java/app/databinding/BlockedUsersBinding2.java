/*
 * Binds a layout of an image, a description and two buttons to ButtonPairBinding. mapBindings
 * finds the views once, and the private constructor hands the root ConstraintLayout and both
 * buttons to the superclass. There are no variables or observed fields, so the dirty flag only
 * records that a rebind was asked for: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class BlockedUsersBinding2 extends ButtonPairBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root layout, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserBlocked, 1);
        sViewsWithIds.put(R.id.tvBlockedUserDesc, 2);
        sViewsWithIds.put(R.id.tvViewBlockedUsers, 3);
        sViewsWithIds.put(R.id.tvGoBack, 4);
    }

    public BlockedUsersBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids mapped above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private BlockedUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: tvGoBack (slot 4) is passed before
        // tvViewBlockedUsers (slot 3). Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0], (HDSCustomThemeButton) bindings[4], (HDSCustomThemeButton) bindings[3]);

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
