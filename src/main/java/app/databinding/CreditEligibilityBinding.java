/*
 * Binds an inflated credit-eligibility panel to its view objects and carries no data variables.
 * The public constructor scans the view tree once with mapBindings into a 17-slot array. Slot 0 is
 * the root and slots 1 to 16 follow viewIdIndex; the private constructor casts those slots into
 * the base binding's fields. After construction the only state is dirtyFlags: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class CreditEligibilityBinding extends ActionPanelBinding {

    /**
     * Maps each layout view id to its slot in the mapped array. A number here must match the index
     * cast in the private constructor, or the wrong view reaches a field or the cast throws.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.ViewIds.relExpandClick, 1);
        viewIdIndex.put(R.ViewIds.imgCepIcon, 2);
        viewIdIndex.put(R.ViewIds.btnExpandCollapse, 3);
        viewIdIndex.put(R.ViewIds.linExpandable, 4);
        viewIdIndex.put(R.ViewIds.tvCreditScore, 5);
        viewIdIndex.put(R.ViewIds.llCreditEligiblityLiveSessionTitle, 6);
        viewIdIndex.put(R.ViewIds.tvCreditEligiblityLiveSessionTitle, 7);
        viewIdIndex.put(R.ViewIds.tvMinSessionWatched, 8);
        viewIdIndex.put(R.ViewIds.tvQuizScored, 9);
        viewIdIndex.put(R.ViewIds.tvSurveyShouldFilled, 10);
        viewIdIndex.put(R.ViewIds.llCreditEligiblityOnDemandTitle, 11);
        viewIdIndex.put(R.ViewIds.tvCreditEligiblityOnDemandTitle, 12);
        viewIdIndex.put(R.ViewIds.tvMinSessionWatchedOnDemand, 13);
        viewIdIndex.put(R.ViewIds.tvQuizScoreOnDemand, 14);
        viewIdIndex.put(R.ViewIds.tvSurveyShouldFilled2, 15);
        viewIdIndex.put(R.ViewIds.tvValidity, 16);

    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is created.
     */
    public long dirtyFlags = -1L;

    public CreditEligibilityBinding(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots: the root at 0 plus the sixteen ids above. Null means the layout has no
        // included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewIdIndex));
    }

    private CreditEligibilityBinding(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        super(bindingComponent, view, (HDSCustomThemeButton) mBindings[3], (CustomThemeLinearLayout) mBindings[0], (LinearLayoutCompat) mBindings[4], (LinearLayout) mBindings[6], (LinearLayout) mBindings[11], (RelativeLayout) mBindings[1], (HDSBodyTextView) mBindings[7], (HDSBodyTextView) mBindings[12], (HDSBodyTextView) mBindings[5], (HDSCaptionTextView) mBindings[8], (HDSCaptionTextView) mBindings[13], (HDSCaptionTextView) mBindings[14], (HDSCaptionTextView) mBindings[9], (HDSCaptionTextView) mBindings[10], (HDSCaptionTextView) mBindings[15], (HDSCaptionTextView) mBindings[16]);
        // The icon view is not handed to the base binding; it is only type-checked.
        ImageView cepIcon = (ImageView) mBindings[2];
        // Arguments follow the base constructor's parameter order, not slot order, so a reordered
        // slot index must be moved here by hand.
        // Cleared after super so the tag read during mapping is not left on the root.
        container.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        // Replaces the initial all-bits value with 1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only resets the flags. For example, after
            // invalidateAll the value goes from 1 to 0 and hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so any earlier bits are dropped; any nonzero value
            // keeps hasPendingBindings true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
