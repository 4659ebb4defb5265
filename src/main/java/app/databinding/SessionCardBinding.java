/*
 * Binds a session card list item: the public constructor maps 28 slots from the inflated layout
 * through VIEW_IDS, and the private constructor passes four of them to the ContentPanelBinding
 * base while the rest stay in locals. With no variables to bind, the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SessionCardBinding extends ContentPanelBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot 0 is the root LinearLayout, so mapped ids run from 1 to 27.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rldate, 1);
        VIEW_IDS.put(R.id.tvMeetingDate, 2);
        VIEW_IDS.put(R.id.linMain, 3);
        VIEW_IDS.put(R.id.sessionCard, 4);
        VIEW_IDS.put(R.id.linShaped, 5);
        VIEW_IDS.put(R.id.relSessionBanner, 6);
        VIEW_IDS.put(R.id.imgSession, 7);
        VIEW_IDS.put(R.id.frmSessionCountDown, 8);
        VIEW_IDS.put(R.id.imAwardCard, 9);
        VIEW_IDS.put(R.id.imAwardBackground, 10);
        VIEW_IDS.put(R.id.imAward, 11);
        VIEW_IDS.put(R.id.imAwardCheck, 12);
        VIEW_IDS.put(R.id.txtSessionTimerHeading, 13);
        VIEW_IDS.put(R.id.txtSessionTimer, 14);
        VIEW_IDS.put(R.id.txtSessionLive, 15);
        VIEW_IDS.put(R.id.imgTime, 16);
        VIEW_IDS.put(R.id.tvSessionTimeStartEnd, 17);
        VIEW_IDS.put(R.id.linSessionLocation, 18);
        VIEW_IDS.put(R.id.imgLocation, 19);
        VIEW_IDS.put(R.id.txtSessionLocation, 20);
        VIEW_IDS.put(R.id.tvSessionTitle, 21);
        VIEW_IDS.put(R.id.rlSpeakers, 22);
        VIEW_IDS.put(R.id.bottomCredit, 23);
        VIEW_IDS.put(R.id.lnimAwardCard, 24);
        VIEW_IDS.put(R.id.lnimAwardBackground, 25);
        VIEW_IDS.put(R.id.lnimAward, 26);
        VIEW_IDS.put(R.id.lnimAwardCheck, 27);
    }

    public SessionCardBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the 27 mapped ids plus the root; null because this layout has no include tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }

    private SessionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: bottomCredit (slot 23), linSessionLocation (18),
        // rlSpeakers (22) and txtSessionLocation (20), as assigned in VIEW_IDS.
        super(bindingComponent, root,
                (CustomThemeLinearLayout) bindings[23],
                (LinearLayout) bindings[18],
                (RecyclerView) bindings[22],
                (HDSCaptionTextView) bindings[20]);
        // Views without a field here; the casts still check their types
        FrameLayout frmSessionCountDown = (FrameLayout) bindings[8];
        CustomThemeImageView imAward = (CustomThemeImageView) bindings[11];
        ImageView imAwardBackground = (ImageView) bindings[10];
        RelativeLayout imAwardCard = (RelativeLayout) bindings[9];
        CustomThemeImageView imAwardCheck = (CustomThemeImageView) bindings[12];
        CustomThemeImageView imgLocation = (CustomThemeImageView) bindings[19];
        ImageView imgSession = (ImageView) bindings[7];
        CustomThemeImageView imgTime = (CustomThemeImageView) bindings[16];
        CustomThemeLinearLayout linMain = (CustomThemeLinearLayout) bindings[3];
        LinearLayout linShaped = (LinearLayout) bindings[5];
        CustomThemeImageView lnimAward = (CustomThemeImageView) bindings[26];
        CustomThemeImageView lnimAwardBackground = (CustomThemeImageView) bindings[25];
        RelativeLayout lnimAwardCard = (RelativeLayout) bindings[24];
        CustomThemeImageView lnimAwardCheck = (CustomThemeImageView) bindings[27];
        CustomThemeRelativeLayout relSessionBanner = (CustomThemeRelativeLayout) bindings[6];
        RelativeLayout rldate = (RelativeLayout) bindings[1];
        CustomThemeCardView sessionCard = (CustomThemeCardView) bindings[4];
        HDSHeadingTextView tvMeetingDate = (HDSHeadingTextView) bindings[2];
        HDSCaptionTextView tvSessionTimeStartEnd = (HDSCaptionTextView) bindings[17];
        HDSHeadingTextView tvSessionTitle = (HDSHeadingTextView) bindings[21];
        HDSCaptionTextView txtSessionLive = (HDSCaptionTextView) bindings[15];
        HDSHeadingTextView txtSessionTimer = (HDSHeadingTextView) bindings[14];
        HDSBodyTextView txtSessionTimerHeading = (HDSBodyTextView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value from the field initializer with 0x1 and asks for the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it inline.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flag is read under the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views because there are no variables, so clearing the flag
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
