/*
 * Binds the views of a meeting detail layout: an avatar image, heading, body and caption text
 * views, themed linear layouts, an indicator image, a notch area and a themed button. The public
 * constructor maps 24 slots from the inflated view tree, and the private constructor casts them
 * into the superclass constructor and registers the binding on the root. No variables or
 * observable fields are bound, so the bindings lifecycle only flips dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class MeetingDetailBinding extends SessionDetailBinding5 {
    /**
     * Holds the slot index for each view id; the root takes slot 0 and the ids fill 1 to 23, which
     * is why mapBindings is asked for 24 slots.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.relNotch, 1);
        viewIdIndexes.put(R.id.linMain, 2);
        viewIdIndexes.put(R.id.appBarLayout, 3);
        viewIdIndexes.put(R.id.imgUserProfile, 4);
        viewIdIndexes.put(R.id.txtUserName, 5);
        viewIdIndexes.put(R.id.txtDesignation, 6);
        viewIdIndexes.put(R.id.frmIndicator, 7);
        viewIdIndexes.put(R.id.ivIndicator, 8);
        viewIdIndexes.put(R.id.txtAttending, 9);
        viewIdIndexes.put(R.id.txtMeetingDate, 10);
        viewIdIndexes.put(R.id.tvMeetingStatus, 11);
        viewIdIndexes.put(R.id.txtMeetingTime, 12);
        viewIdIndexes.put(R.id.txtAbout, 13);
        viewIdIndexes.put(R.id.linLocation, 14);
        viewIdIndexes.put(R.id.txtOnsiteLocationHeading, 15);
        viewIdIndexes.put(R.id.txtOnsiteLocation, 16);
        viewIdIndexes.put(R.id.tvVirtualMeetingLabel, 17);
        viewIdIndexes.put(R.id.tvMeetingStartLabel, 18);
        viewIdIndexes.put(R.id.llMeetingTimer, 19);
        viewIdIndexes.put(R.id.tvHour, 20);
        viewIdIndexes.put(R.id.tvMin, 21);
        viewIdIndexes.put(R.id.tvSecond, 22);
        viewIdIndexes.put(R.id.llJoinMeeting, 23);
    }

    public MeetingDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndexes));
    }

    private MeetingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not the slot order: views[0] (the root
        // LinearLayout) comes first, then views[7] for frmIndicator, then views[4] for
        // imgUserProfile, and so on, each cast to the class the layout declares for that id.
        super(bindingComponent, root, (LinearLayout) views[0], (CustomThemeLinearLayout) views[7], (HDSCustomAvatarCircularImageView) views[4], (CustomThemeImageView) views[8],
                (CustomThemeLinearLayout) views[14], (LinearLayout) views[2], (HDSCustomThemeButton) views[23], (LinearLayout) views[19], (RelativeLayout) views[1], (HDSHeadingTextView) views[20],
                (HDSBodyTextView) views[18], (HDSCaptionTextView) views[11], (HDSHeadingTextView) views[21], (HDSHeadingTextView) views[22], (HDSCaptionTextView) views[17],
                (HDSBodyTextView) views[13], (HDSCaptionTextView) views[9], (HDSCaptionTextView) views[6], (HDSCaptionTextView) views[10], (HDSCaptionTextView) views[12],
                (HDSCaptionTextView) views[16], (HDSBodyTextView) views[5]);
        ((LinearLayout) views[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any nonzero value as pending; the field starts at -1, so a
            // fresh instance also reports pending before this runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views here, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
