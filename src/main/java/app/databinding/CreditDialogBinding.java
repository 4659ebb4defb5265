/*
 * Concrete binding for the credit dialog layout. A static table maps fifteen view ids to slots,
 * mapBindings fills a 16-slot array with the root in slot 0, and the private constructor passes
 * chosen slots to the parent binding in that constructor's parameter order. There are no variables
 * or observed fields; the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class CreditDialogBinding extends CreditDialogBaseBinding {


    /**
     * The value stored for each view id is its index in the array mapBindings returns, so every
     * value must stay below the size 16 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(R.id.tvCreditTitle, 3);
        sViewsWithIds.put(R.id.tvCreditScore, 4);
        sViewsWithIds.put(R.id.llCreditEligiblityLiveSessionTitle, 5);
        sViewsWithIds.put(R.id.tvCreditEligiblityLiveSessionTitle, 6);
        sViewsWithIds.put(R.id.tvMinSessionWatched, 7);
        sViewsWithIds.put(R.id.tvQuizScored, 8);
        sViewsWithIds.put(R.id.tvSurveyShouldFilled, 9);
        sViewsWithIds.put(R.id.llCreditEligiblityOnDemandTitle, 10);
        sViewsWithIds.put(R.id.tvCreditEligiblityOnDemandTitle, 11);
        sViewsWithIds.put(R.id.tvMinSessionWatchedOnDemand, 12);
        sViewsWithIds.put(R.id.tvQuizScoreOnDemand, 13);
        sViewsWithIds.put(R.id.tvSurveyShouldFilled2, 14);
        sViewsWithIds.put(R.id.tvValidity, 15);
    }

    public CreditDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the views once and hands the array to the private one, which
        // then indexes it for each cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private CreditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a view whose
        // class in the layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After the field initializer has set every bit, this leaves the flag at 1 and asks for a
        // rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is written.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
