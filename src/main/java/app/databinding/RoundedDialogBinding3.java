/*
 * Binds a rounded dialog with a title, a description title, a description and negative and
 * positive buttons under a LinearLayout root. viewIds maps nine views to slots 1 to 9 of a
 * ten-slot array from mapBindings. The superclass keeps only the root from slot 0, and the
 * constructor casts the others into locals. There are no variables, so the pending flag, set by
 * invalidateAll and cleared by executeBindings, is the only state this class keeps.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class RoundedDialogBinding3 extends LinearBaseBinding {

    public static final SparseIntArray viewIds;

    // Track dirty bindings
    public long dirtyFlags = -1L;

    static {
        // Slot numbers follow layout order, from the outer rounded container at 1 to the positive
        // button at 9, so the array size is 10.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lnRoundedDialog, 1);
        viewIds.put(R.id.linMain, 2);
        viewIds.put(R.id.topNotch, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvDescTitle, 5);
        viewIds.put(R.id.tvDescription, 6);
        viewIds.put(R.id.linButtons, 7);
        viewIds.put(R.id.tvNegativeButton, 8);
        viewIds.put(R.id.tvPositiveButton, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public RoundedDialogBinding3(DataBindingComponent bindings, final View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindings, view, ViewDataBinding.mapBindings(
                bindings,
                view,
                10,
                null,
                viewIds));
    }

    /**
     * The root LinearLayout at slot 0 is the only view the superclass receives.
     */
    private RoundedDialogBinding3(DataBindingComponent bindings, final View view, final Object[] allViews) {
        // Root parent layout
        super(bindings, view, (LinearLayout) allViews[0]);

        // Bottom parent layout
        final LinearLayout bottomLayout = (LinearLayout) allViews[7];

        // Slot 2 is the middle RelativeLayout, and slots 1 and 3 are the rounded container and the
        // top notch. Each cast throws ClassCastException if the layout uses another view type
        // there.
        final RelativeLayout middleLayout = (RelativeLayout) allViews[2];
        final CustomThemeLinearLayout customThemeLinearLayout = (CustomThemeLinearLayout) allViews[1];
        final CustomThemeLinearLayout customThemeLinearLayout1 = (CustomThemeLinearLayout) allViews[3];

        // Text representing Dialog description title
        final HDSBodyTextView tvDescTitle = (HDSBodyTextView) allViews[5];

        // Text representing Dialog description
        final HDSHeadingTextView tvDescription = (HDSHeadingTextView) allViews[6];

        // Negative button
        final HDSCustomThemeButton negativeButton = (HDSCustomThemeButton) allViews[8];

        // Positive button
        final HDSCustomThemeButton positiveButton = (HDSCustomThemeButton) allViews[9];

        // Text representing Dialog title
        final HDSHeadingTextView tvTitle = (HDSHeadingTextView) allViews[4];

        // linearLayout is the inherited field set from slot 0. Its tag is cleared, and this
        // binding is stored on the root so it can be fetched from that view.
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
