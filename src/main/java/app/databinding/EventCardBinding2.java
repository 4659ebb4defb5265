/*
 * Binds an event card layout to typed view fields and declares no layout variables. mapBindings
 * fills a ten-slot array, placing views by VIEW_ID_MAP, and the constructor passes nine of those
 * slots to the superclass in its parameter order. The flag methods only track whether the empty
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.geckocon24.R;

public final class EventCardBinding2 extends CardProfileBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public EventCardBinding2(DataBindingComponent bindingComponent, View view) {
        // Ten slots, 0 to 9, one more than the highest map value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_MAP));
    }

    private EventCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: slot 4 goes last and slot 9
        // comes before slots 7, 8 and 6.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ShapeableImageView) bindings[2], (CardView) bindings[3], (ShapeableImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);
        // Every bit set; invalidateAll overwrites it with 1 before the constructor returns.
        this.dirtyFlags = -1;
        // Clears the root's tag, which the layout used to mark slot 0 for mapBindings.
        this.rootConstraint.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Last, so the scheduled rebind sees finished fields.
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.frmLogo, 1);
        VIEW_ID_MAP.put(R.id.ivEventLogo, 2);
        VIEW_ID_MAP.put(R.id.ivEventLogoText, 3);
        VIEW_ID_MAP.put(R.id.tvNameLogo, 4);
        VIEW_ID_MAP.put(R.id.labelBarrier, 5);
        VIEW_ID_MAP.put(R.id.tvEventTitle, 6);
        VIEW_ID_MAP.put(R.id.tvEventDate, 7);
        VIEW_ID_MAP.put(R.id.tvEventLocation, 8);
        VIEW_ID_MAP.put(R.id.ivEventToCalender, 9);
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
            // Clearing the flag is the only work, since no variables exist.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observed fields, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
