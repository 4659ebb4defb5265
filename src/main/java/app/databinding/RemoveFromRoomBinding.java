/*
 * Binds a small layout with a parent constraint layout, an icon and a text for removing from a
 * room. mapBindings produces 4 slots using the id table, and the private constructor passes slots
 * 1 and 2 to the superclass. With no variables and no observed fields, invalidateAll is the only
 * source of a rebind, and executeBindings just clears the flag.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class RemoveFromRoomBinding extends ImageCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RemoveFromRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots hold indices 0 to 3, matching the highest table entry, tvRemoveFromThisRoom at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RemoveFromRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // clRemoveFromThisRoomParent is put at 1 and ivRemoveFromThisRoom at 2, so the casts read
        // those two slots.
        super(bindingComponent, root, 0,
                (ConstraintLayout) objArr[1],
                (CustomThemeImageView) objArr[2]
        );
        this.mDirtyFlags = -1L;
        ((CustomThemeRelativeLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The three entries give each view id its slot; the cast indices in the constructor depend
        // on these values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRemoveFromThisRoomParent, 1);
        sViewsWithIds.put(R.id.ivRemoveFromThisRoom, 2);
        sViewsWithIds.put(R.id.tvRemoveFromThisRoom, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
