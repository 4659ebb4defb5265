/*
 * Wires a card layout for a lounge listing into typed references and tracks whether a rebind is
 * pending. mapBindings fills a thirteen-slot array, ten slots go to the superclass constructor,
 * and two more are only cast in place. After clearing the root's plain tag, the binding registers
 * itself on the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings
 * coordinate through mDirtyFlags under the object's lock; a rebind has no variables to apply and
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class LoungeCardBinding extends SessionListBinding2  {

    /**
     * Twelve ids fill slots 1 to 12 and the root takes slot 0, so mapBindings is asked for 13
     * slots. A new id needs slot 13 and a matching size of 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delegateCardMain, 1);
        sViewsWithIds.put(R.id.relRounded, 2);
        sViewsWithIds.put(R.id.relDetails, 3);
        sViewsWithIds.put(R.id.frmLogo, 4);
        sViewsWithIds.put(R.id.imgExhibitorLogo, 5);
        sViewsWithIds.put(R.id.txtAvailableLayout, 6);
        sViewsWithIds.put(R.id.txtMemberCount, 7);
        sViewsWithIds.put(R.id.txtLoungeName, 8);
        sViewsWithIds.put(R.id.txtLoungeDescription, 9);
        sViewsWithIds.put(R.id.relNoModeratorImage, 10);
        sViewsWithIds.put(R.id.relPeopleInLounge, 11);
        sViewsWithIds.put(R.id.loungeParticipatesRecyclerView, 12);
    }

    /**
     * Starts at -1 after the superclass constructor runs, becomes 1 through invalidateAll() and 0
     * after executeBindings().
     */
    public long mDirtyFlags = -1L;

    public LoungeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private LoungeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten slots go up in the superclass's parameter order, 4, 5, 12, 10, 11, 2, 6, 9, 8, 7, so
        // the slot order tells nothing about the argument order. Slots 10 and 11 are both
        // RelativeLayout, and slots 9 and 7 are both HDSCaptionTextView, so swapping either pair
        // still compiles.
        super(bindingComponent, root, (CustomThemeFrameLayout) bindings[4]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[12]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (CustomThemeRelativeLayout) bindings[2]
        , (CustomThemeLinearLayout) bindings[6]
        , (HDSCaptionTextView) bindings[9]
        , (HDSBodyTextView) bindings[8]
        , (HDSCaptionTextView) bindings[7]
        );
        // Slots 1 and 3 are cast here, so a wrong view type in either slot throws
        // ClassCastException during construction.
        CardView delegateCardMain = (CardView) bindings[1];
        RelativeLayout relDetails = (RelativeLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root in slot 0 is reached through the array and cast to RelativeLayout before its
        // plain tag is cleared; the keyed R.id.dataBinding tag set here is independent of it.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is owed; the flag has only the values -1, 1 and 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll(), which sets the flag under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No layout variables exist, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No field is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
