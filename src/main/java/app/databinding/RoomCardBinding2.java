/*
 * Concrete binding for a room card with no binding expressions. mapBindings collects eleven slots,
 * but only the root is passed to the base class. The dirty flag therefore only records whether a
 * first pass is still pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class RoomCardBinding2 extends ContainerBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are listed so that mapBindings places those views. The constructor reads
        // none of them back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintMain, 1);
        sViewsWithIds.put(R.id.cardLogo, 2);
        sViewsWithIds.put(R.id.relCircle, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.cardRoomBanner, 5);
        sViewsWithIds.put(R.id.ivRoomBanner, 6);
        sViewsWithIds.put(R.id.linLock, 7);
        sViewsWithIds.put(R.id.imgLock, 8);
        sViewsWithIds.put(R.id.txtRoomName, 9);
        sViewsWithIds.put(R.id.txtDate, 10);
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this value with 0x1.
     */
    public long dirtyFlags = -1L;

    public RoomCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: the root at 0 and ten views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RoomCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
        );
        // Removes the locator tag that the library placed on the view during inflation.
        this.containerLayout.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flag is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
