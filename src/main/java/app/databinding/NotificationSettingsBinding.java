/*
 * Binds a notification settings layout inside a NestedScrollView root. One section has a
 * disable-all switch, nine check boxes and a save button; a second section has its own switch,
 * four check boxes and a save button. The public constructor maps 23 slots, and the private
 * constructor casts them into the superclass fields, tags the root and schedules a first rebind.
 * No variables or observable fields exist, so the remaining methods only set and read dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class NotificationSettingsBinding extends SettingsOptionsBinding {
    /**
     * Ids 1 to 22 each get one slot and slot 0 is kept for the root, giving the 23 slots used by
     * mapBindings.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.tvDesktopMobileNotifications, 1);
        viewIdIndexes.put(R.id.lnDesktopMobileNotificationDetail, 2);
        viewIdIndexes.put(R.id.switchDisableAllMobileNotification, 3);
        viewIdIndexes.put(R.id.cbAdminPollConducted, 4);
        viewIdIndexes.put(R.id.cbAdminPostConducted, 5);
        viewIdIndexes.put(R.id.cbNewActivity, 6);
        viewIdIndexes.put(R.id.cbOrganizerNotifications, 7);
        viewIdIndexes.put(R.id.cbMeetingStatusNotfication, 8);
        viewIdIndexes.put(R.id.cbMessageNotifications, 9);
        viewIdIndexes.put(R.id.cbMentionNotifications, 10);
        viewIdIndexes.put(R.id.cbSessionGoLive, 11);
        viewIdIndexes.put(R.id.cbProfileView, 12);
        viewIdIndexes.put(R.id.btnMobileNotificationSave, 13);
        viewIdIndexes.put(R.id.lnEmailNotification, 14);
        viewIdIndexes.put(R.id.tvEmailNotifications, 15);
        viewIdIndexes.put(R.id.lnEmailNotificationsDetail, 16);
        viewIdIndexes.put(R.id.switchEmailDisableAl, 17);
        viewIdIndexes.put(R.id.cbEmailMeetings, 18);
        viewIdIndexes.put(R.id.cbEmailProfileView, 19);
        viewIdIndexes.put(R.id.cbEmailMessages, 20);
        viewIdIndexes.put(R.id.cbEmailMentions, 21);
        viewIdIndexes.put(R.id.btnEmailNotificationSave, 22);
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndexes));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The two save buttons come first, views[22] then views[13], followed by the check boxes,
        // the section containers, the two switches and the two headings. This order must match the
        // superclass constructor. Because all check boxes share one type, swapping two of their
        // indexes raises no exception and simply binds the wrong widget.
        super(bindingComponent, root, (HDSCustomThemeButton) views[22], (HDSCustomThemeButton) views[13], (HDSCustomCheckBox) views[4], (HDSCustomCheckBox) views[5], (HDSCustomCheckBox) views[18],
                (HDSCustomCheckBox) views[21], (HDSCustomCheckBox) views[20], (HDSCustomCheckBox) views[19], (HDSCustomCheckBox) views[8], (HDSCustomCheckBox) views[10],
                (HDSCustomCheckBox) views[9], (HDSCustomCheckBox) views[6], (HDSCustomCheckBox) views[7], (HDSCustomCheckBox) views[12], (HDSCustomCheckBox) views[11],
                (LinearLayout) views[2], (CustomThemeLinearLayout) views[14], (LinearLayout) views[16], (HDSCustomThemeSwitch) views[3], (HDSCustomThemeSwitch) views[17],
                (HDSBodyTextView) views[1], (HDSBodyTextView) views[15]);
        ((NestedScrollView) views[0]).setTag(null);
        // Registers this binding on the root so that data binding utilities can look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty; requestRebind then schedules executeBindings for
            // a later frame instead of running it now.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
