/*
 * Builds a 23-slot view array for a meeting item: a date header, time and status, the attendee
 * avatar and details, the location, and accept, decline and calendar buttons. The public
 * constructor has mapBindings place views into fixed slots by id. The private constructor then
 * casts those slots in the order the superclass constructor expects. Construction ends by clearing
 * a tag, registering this binding on the root and marking everything dirty. No data variables
 * exist, so the dirty flag is the only state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ItemMeetingBinding extends SessionDetailsBinding2 {
    /**
     * Slot numbers here must match the indexes cast in the private constructor. rllist (4), ivTime
     * (5) and txtOnsiteLocationHeading (17) are mapped but not passed on.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Any non-zero value means a rebind is pending. The initial all-ones value becomes 1 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rldate, 1);
        viewIdToIndex.put(R.id.tvMeetingDate, 2);
        viewIdToIndex.put(R.id.llMySchedule, 3);
        viewIdToIndex.put(R.id.rllist, 4);
        viewIdToIndex.put(R.id.ivTime, 5);
        viewIdToIndex.put(R.id.txtMeetingTime, 6);
        viewIdToIndex.put(R.id.tvMeetingStatus, 7);
        viewIdToIndex.put(R.id.imgUserProfile, 8);
        viewIdToIndex.put(R.id.lvMeetingDesc, 9);
        viewIdToIndex.put(R.id.txtUserName, 10);
        viewIdToIndex.put(R.id.txtDesignationAtOrganization, 11);
        viewIdToIndex.put(R.id.frmIndicator, 12);
        viewIdToIndex.put(R.id.ivIndicator, 13);
        viewIdToIndex.put(R.id.txtAttending, 14);
        viewIdToIndex.put(R.id.txtAbout, 15);
        viewIdToIndex.put(R.id.linLocation, 16);
        viewIdToIndex.put(R.id.txtOnsiteLocationHeading, 17);
        viewIdToIndex.put(R.id.txtOnsiteLocation, 18);
        viewIdToIndex.put(R.id.tvVirtualMeetingLabel, 19);
        viewIdToIndex.put(R.id.imgCalendar, 20);
        viewIdToIndex.put(R.id.tvMeetingDecline, 21);
        viewIdToIndex.put(R.id.tvMeetingAccept, 22);
    }

    public ItemMeetingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 23 is one more than the highest slot in viewIdToIndex (22), because slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null,
                viewIdToIndex));

    }

    private ItemMeetingBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 12 is
        // the first view passed, and slot 0, the root LinearLayout, is the sixth.
        super(bindingComponent,
                root,
                (CustomThemeLinearLayout) bindings[12],
                (HDSCustomThemeButton) bindings[20],
                (HDSCustomAvatarCircularImageView) bindings[8],
                (CustomThemeImageView) bindings[13],
                (CustomThemeLinearLayout) bindings[16],
                (LinearLayout) bindings[0],
                (CustomThemeLinearLayout) bindings[3],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[1],
                (HDSCustomThemeButton) bindings[22],
                (HDSHeadingTextView) bindings[2],
                (HDSCustomThemeButton) bindings[21],
                (HDSCaptionTextView) bindings[7],
                (HDSCaptionTextView) bindings[19],
                (HDSBodyTextView) bindings[15],
                (HDSCaptionTextView) bindings[14],
                (HDSCaptionTextView) bindings[11],
                (HDSCaptionTextView) bindings[6],
                (HDSCaptionTextView) bindings[18],
                (HDSBodyTextView) bindings[10]);
        this.tagsLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The long is read under the same lock its writers use, so the check stays consistent with
        // invalidateAll and executeBindings.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
