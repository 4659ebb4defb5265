/*
 * Binds a room participant item. Its 19 views are matched by ID into slots 1 to 19, the root
 * RelativeLayout fills slot 0, and all twenty slots are passed to the ExhibitorCardBinding base.
 * After the super call, the constructor clears the tag on secondRelativeLayout, registers itself
 * on the root and marks itself dirty. There are no variables or observable fields, so
 * executeBindings just clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;

public final class RoomUserItemBinding extends ExhibitorCardBinding {
    public static final android.util.SparseIntArray VIEW_IDS;
    /**
     * Starts at -1L, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each ID gets its own slot from 1 to 19. Slot 0 is left for the root, which mapBindings
        // finds by its layout tag rather than by ID.
        VIEW_IDS.put(R.ViewIds.cardRoomItem, 1);
        VIEW_IDS.put(R.ViewIds.relsingleUser, 2);
        VIEW_IDS.put(R.ViewIds.relNameWithAudioIncation, 3);
        VIEW_IDS.put(R.ViewIds.frmAudioIndication, 4);
        VIEW_IDS.put(R.ViewIds.speakingWaveAnimationView, 5);
        VIEW_IDS.put(R.ViewIds.indicator, 6);
        VIEW_IDS.put(R.ViewIds.txtUserName, 7);
        VIEW_IDS.put(R.ViewIds.linMore, 8);
        VIEW_IDS.put(R.ViewIds.imgMore, 9);
        VIEW_IDS.put(R.ViewIds.imgRaiseHand, 10);
        VIEW_IDS.put(R.ViewIds.imgRemoveUser, 11);
        VIEW_IDS.put(R.ViewIds.frmPin, 12);
        VIEW_IDS.put(R.ViewIds.frmRaiseHand, 13);
        VIEW_IDS.put(R.ViewIds.imgProfileCircle, 14);
        VIEW_IDS.put(R.ViewIds.imgProfile, 15);
        VIEW_IDS.put(R.ViewIds.relMultipleUsers, 16);
        VIEW_IDS.put(R.ViewIds.imgUserOne, 17);
        VIEW_IDS.put(R.ViewIds.imgUserTwo, 18);
        VIEW_IDS.put(R.ViewIds.txtPeopleCount, 19);
    }

    public RoomUserItemBinding(DataBindingComponent bindingComponent, View view) {
        // 20 sizes the array for slots 0 to 19; null means the layout has no included bindings to
        // place.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, (IncludedLayouts) null, VIEW_IDS));
    }

    private RoomUserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments do not follow slot order. Slot 0, the root RelativeLayout, is the sixteenth
        // argument, and the LottieAnimationView at slot 5 (speakingWaveAnimationView) is the
        // eighteenth.
        super(bindingComponent, view, (CardView) bindings[1], (FrameLayout) bindings[4], (FrameLayout) bindings[12], (FrameLayout) bindings[13], (ImageView) bindings[9], (PorterShapeImageView) bindings[15], (HDSCustomAvatarCircularImageView) bindings[14], (CustomThemeImageView) bindings[10], (ImageView) bindings[11], (CircularImageView) bindings[17], (CircularImageView) bindings[18], (CustomThemeImageView) bindings[6], (LinearLayout) bindings[8], (RelativeLayout) bindings[16], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[2], (LottieAnimationView) bindings[5], (TextView) bindings[19], (HDSCaptionTextView) bindings[7]);
        // Repeating each cast locally makes construction throw ClassCastException if the type of
        // any slot's view changes in the layout.
        CardView cardView = (CardView) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        FrameLayout frameLayout2 = (FrameLayout) bindings[12];
        FrameLayout frameLayout3 = (FrameLayout) bindings[13];
        ImageView imageView = (ImageView) bindings[9];
        PorterShapeImageView porterShapeImageView = (PorterShapeImageView) bindings[15];
        HDSCustomAvatarCircularImageView hDSCustomAvatarCircularImageView = (HDSCustomAvatarCircularImageView) bindings[14];
        CustomThemeImageView customThemeImageView = (CustomThemeImageView) bindings[10];
        ImageView imageView2 = (ImageView) bindings[11];
        CircularImageView circularImageView = (CircularImageView) bindings[17];
        CircularImageView circularImageView2 = (CircularImageView) bindings[18];
        CustomThemeImageView customThemeImageView2 = (CustomThemeImageView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[16];
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[2];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[5];
        TextView textView = (TextView) bindings[19];
        HDSCaptionTextView hDSCaptionTextView = (HDSCaptionTextView) bindings[7];
        // Twenty views passed positionally; consecutive same-typed parameters mean an order change
        // compiles but binds the wrong view.
        // Clearing the root tag keeps the layout's binding tag from being processed again.
        this.secondRelativeLayout.setTag(null);
        // Registers the binding on the root under the dataBinding key, so it can later be
        // retrieved from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        // Called last, so the dirty mark and the rebind request happen only after every view has
        // been handed to the base class.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() use for their
            // writes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough; 1 stays set until executeBindings() sets the flags back
            // to zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; zeroing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Every variable id is rejected with false, so this binding takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Always false: with no observed fields, a change callback never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
