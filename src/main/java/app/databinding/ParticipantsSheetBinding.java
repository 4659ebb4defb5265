/*
 * Binds a bottom sheet layout that lists participants to a LoungeSheetBinding: of the twelve
 * mapped slots, six views go to the superclass, five are only type-checked, and the root has its
 * tag replaced with this binding. dirtyFlags links the remaining methods. invalidateAll sets it to
 * 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings returns whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ParticipantsSheetBinding extends LoungeSheetBinding {

    /**
     * Ids fill slots 1 to 11 and the root fills slot 0, so mapBindings is told 12.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.topNotch, 1);
        viewIndexes.put(R.id.linMain, 2);
        viewIndexes.put(R.id.titleLayout, 3);
        viewIndexes.put(R.id.cancelBtn, 4);
        viewIndexes.put(R.id.txtTitle, 5);
        viewIndexes.put(R.id.bottomSheetNestedScroll, 6);
        viewIndexes.put(R.id.txtPeopleJoined, 7);
        viewIndexes.put(R.id.recyclerViewParticipates, 8);
        viewIndexes.put(R.id.txtAvailableLayout, 9);
        viewIndexes.put(R.id.txtAvailableSpots, 10);
        viewIndexes.put(R.id.txtSubmit, 11);
    }

    public ParticipantsSheetBinding(DataBindingComponent c, View view) {
        // One walk of the tree fills all twelve slots; an id missing from the layout leaves its
        // slot null.
        this(c, view, ViewDataBinding.mapBindings(c, view, 12, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private ParticipantsSheetBinding(DataBindingComponent c, View view, Object[] views) {
        // Superclass order is close button (4), list (8), spots text (10), joined text (7), submit
        // button (11), title (5); both caption texts share a type, so swapping 10 and 7 would
        // compile unnoticed.
        super(c, view, (ImageButton) views[4], (RecyclerView) views[8], (HDSCaptionTextView) views[10], (HDSCaptionTextView) views[7], (HDSCustomThemeButton) views[11], (HDSHeadingTextView) views[5]);
        this.dirtyFlags = -1L;
        // Type checks for views that have no binding field.
        NestedScrollView nestedScroll = (NestedScrollView) views[6];
        RelativeLayout mainLayout = (RelativeLayout) views[2];
        LinearLayout titleLayout = (LinearLayout) views[3];
        CustomThemeLinearLayout topNotch = (CustomThemeLinearLayout) views[1];
        CustomThemeLinearLayout availableLayout = (CustomThemeLinearLayout) views[9];
        ((CustomThemeLinearLayout) views[0]).setTag(null);
        // Registers this binding on the root for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is scheduled, so hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
