/*
 * Binds a session card built on a constraint layout: a badge area with a live badge, a slot time
 * and session count heading, a starts-in chip, a RecyclerView of sessions, a view-all button and a
 * bottom divider. It maps an 11-slot array and hands six views to the ParticipantListBinding base
 * in an order that differs from their slot numbers. The two padding guidelines, the live badge and
 * the below-header view stay only in the array. With no variables, its state is one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class SessionCardBinding4 extends ParticipantListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids fill slots 1 to 10, and slot 0 is the root constraint layout.
        VIEW_IDS.put(R.id.padding_start_guideline, 1);
        VIEW_IDS.put(R.id.padding_end_guideline, 2);
        VIEW_IDS.put(R.id.badgeLayout, 3);
        VIEW_IDS.put(R.id.liveBadge, 4);
        VIEW_IDS.put(R.id.tvSlotTimeSessionCount, 5);
        VIEW_IDS.put(R.id.belowHeader, 6);
        VIEW_IDS.put(R.id.chipSessionStartsIn, 7);
        VIEW_IDS.put(R.id.rvSessionCard, 8);
        VIEW_IDS.put(R.id.btnViewAll, 9);
        VIEW_IDS.put(R.id.bottomDivider, 10);
    }

    /**
     * The 11 slots are one above the largest index, 10, so a new id also needs a larger count.
     */
    public SessionCardBinding4(DataBindingComponent component, View view) {
        // Maps the layout's views once, then hands them to the base binding
        this(component, view, mapBindings(component, view, 11, null, VIEW_IDS));
    }

    private SessionCardBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // The base receives slots in this order: badge layout 3, divider 10 as a plain View,
        // button 9, chip 7, RecyclerView 8 and heading 5. Renumbering VIEW_IDS means updating
        // these indexes too. Afterwards the root in slot 0 has its tag cleared.
        super(component, view, (LinearLayout) bindings[3], (View) bindings[10], (HDSCustomThemeButton) bindings[9],
                (HDSThumbnailChip) bindings[7], (RecyclerView) bindings[8], (HDSHeadingTextView) bindings[5]);
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // After construction the flag is 1, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so executing only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
