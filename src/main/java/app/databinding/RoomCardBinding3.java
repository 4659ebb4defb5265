/*
 * Binds the room card layout, which declares no variables. mapBindings fills eleven slots, the
 * tagged root in slot 0 and the ten IDs of viewIds in slots 1 to 10, and the constructor passes
 * the cast slots to CardBinding2 in that class's parameter order. dirtyFlags follows the same
 * cycle: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public final class RoomCardBinding3 extends CardBinding2 {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardRoomMain, 1);
        viewIds.put(R.id.relMainBorder, 2);
        viewIds.put(R.id.crdViewLogo, 3);
        viewIds.put(R.id.relCircle, 4);
        viewIds.put(R.id.imgLogo, 5);
        viewIds.put(R.id.txtRoomTitle, 6);
        viewIds.put(R.id.txtRoomDate, 7);
        viewIds.put(R.id.imgProfileBg, 8);
        viewIds.put(R.id.imgRoom, 9);
        viewIds.put(R.id.tvOpen, 10);
    }

    public RoomCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot in viewIds, 10, so every index fits the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private RoomCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, taking slots 1, 3, 5, 9, 4, 0, 2, 10, 7
        // and 6 in turn. A mismatched cast throws ClassCastException during construction.
        super(bindingComponent, root, (CustomThemeCardView) bindings[1], (CustomThemeCardView) bindings[3],
                (ImageView) bindings[5], (PorterShapeImageView) bindings[9], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0], (LinearLayout) bindings[2], (HDSCaptionTextView) bindings[10],
                (HDSCaptionTextView) bindings[7], (HDSBodyTextView) bindings[6]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings read on cardRelativeLayout.
        this.cardRelativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the whole rebind.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
