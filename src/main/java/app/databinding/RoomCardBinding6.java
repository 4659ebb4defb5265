/*
 * Binds a room card made of a card view, a bordered relative layout, a constraint layout holding a
 * banner image, and a circle layout. The constructor maps six slots by id, passes four views to
 * the superclass, clears the root's tag and sets itself as the root's binding. invalidateAll sets
 * the single dirty flag and schedules a rebind, and executeBindings clears it. setVariable rejects
 * every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.geckocon24.R;

public final class RoomCardBinding6 extends CardRowBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardRoomMain, 1);
        VIEW_IDS.put(R.id.relMainBorder, 2);
        VIEW_IDS.put(R.id.constraintLayout, 3);
        VIEW_IDS.put(R.id.ivRoomBanner, 4);
        VIEW_IDS.put(R.id.relCircle, 5);
    }

    public RoomCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private RoomCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the circle layout, is located but not kept. The card, constraint layout, banner
        // and border go in that order, which differs from slot order.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
