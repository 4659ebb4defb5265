/*
 * Binds a settings menu with nine rows plus an on/off switch; each row is a LinearLayout holding
 * an icon and a text. The id table gives every view a slot, and mapBindings fills a 29-slot array
 * with the root at slot 0. The constructor casts each slot to its view type, then registers the
 * binding on the root. Like the other concrete bindings in this package, it keeps one dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. It takes no variables and observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public final class SettingsMenuBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each row occupies three consecutive slots, in the order layout, icon, text, starting at
        // 1. For example, the first row uses slots 1, 2 and 3, and the ninth uses 25, 26 and 27.
        // The switch takes slot 28.
        sViewsWithIds.put(R.id.lnEditProfile, 1);
        sViewsWithIds.put(R.id.ivEditProfile, 2);
        sViewsWithIds.put(R.id.tvEditProfile, 3);
        sViewsWithIds.put(R.id.lnMyBriefcase, 4);
        sViewsWithIds.put(R.id.ivMyBriefcase, 5);
        sViewsWithIds.put(R.id.tvMyBriefcase, 6);
        sViewsWithIds.put(R.id.lnBookMarks, 7);
        sViewsWithIds.put(R.id.ivBookmark, 8);
        sViewsWithIds.put(R.id.tvBookMark, 9);
        sViewsWithIds.put(R.id.lnTicketInvoice, 10);
        sViewsWithIds.put(R.id.ivTicketInvoices, 11);
        sViewsWithIds.put(R.id.tvTicketInvoice, 12);
        sViewsWithIds.put(R.id.lnSessionHistory, 13);
        sViewsWithIds.put(R.id.ivSessionHistory, 14);
        sViewsWithIds.put(R.id.tvSessionHistory, 15);
        sViewsWithIds.put(R.id.lnSettings, 16);
        sViewsWithIds.put(R.id.ivSettings, 17);
        sViewsWithIds.put(R.id.tvSettings, 18);
        sViewsWithIds.put(R.id.lnLanguagesTimeZone, 19);
        sViewsWithIds.put(R.id.ivLanguageAndTimeZone, 20);
        sViewsWithIds.put(R.id.tvLanguageAndTimezone, 21);
        sViewsWithIds.put(R.id.lnExhibitors, 22);
        sViewsWithIds.put(R.id.ivExhibitorsDashboard, 23);
        sViewsWithIds.put(R.id.tvExhibitorsDashboard, 24);
        sViewsWithIds.put(R.id.lnTimeFormat, 25);
        sViewsWithIds.put(R.id.ivTimeFormat, 26);
        sViewsWithIds.put(R.id.tvTimeFormat, 27);
        sViewsWithIds.put(R.id.swOnOff, 28);
    }

    public long mDirtyFlags = -1L;

    public SettingsMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots run from 0 for the root through 28 for the switch. A new id needs its slot
        // below this count, so the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlainBinding receives only the component and the root, so none of the views below is
        // passed to the superclass.
        super(bindingComponent, root);
        // Each cast checks the view at its slot. For example, slot 8 holds ivBookmark, so it must
        // be a CustomThemeImageView or a ClassCastException is thrown. Adding a row means
        // extending the table, raising the slot count, and adding casts with matching indexes.
        CustomThemeImageView bookmarkIcon = (CustomThemeImageView) bindings[8];
        CustomThemeImageView editProfileIcon = (CustomThemeImageView) bindings[2];
        CustomThemeImageView exhibitorsDashboardIcon = (CustomThemeImageView) bindings[23];
        CustomThemeImageView languageTimeZoneIcon = (CustomThemeImageView) bindings[20];
        CustomThemeImageView myBriefcaseIcon = (CustomThemeImageView) bindings[5];
        CustomThemeImageView sessionHistoryIcon = (CustomThemeImageView) bindings[14];
        CustomThemeImageView settingsIcon = (CustomThemeImageView) bindings[17];
        CustomThemeImageView ticketInvoicesIcon = (CustomThemeImageView) bindings[11];
        CustomThemeImageView timeFormatIcon = (CustomThemeImageView) bindings[26];
        LinearLayout bookmarksLayout = (LinearLayout) bindings[7];
        LinearLayout editProfileLayout = (LinearLayout) bindings[1];
        LinearLayout exhibitorsLayout = (LinearLayout) bindings[22];
        LinearLayout languagesTimeZoneLayout = (LinearLayout) bindings[19];
        LinearLayout myBriefcaseLayout = (LinearLayout) bindings[4];
        LinearLayout sessionHistoryLayout = (LinearLayout) bindings[13];
        LinearLayout settingsLayout = (LinearLayout) bindings[16];
        LinearLayout ticketInvoiceLayout = (LinearLayout) bindings[10];
        LinearLayout timeFormatLayout = (LinearLayout) bindings[25];
        // The switch is the only slot that comes after the nine row triplets.
        CustomThemeSwitchCompatView onOffSwitch = (CustomThemeSwitchCompatView) bindings[28];
        CustomThemeTextView bookmarkText = (CustomThemeTextView) bindings[9];
        CustomThemeTextView editProfileText = (CustomThemeTextView) bindings[3];
        CustomThemeTextView exhibitorsDashboardText = (CustomThemeTextView) bindings[24];
        CustomThemeTextView languageTimeZoneText = (CustomThemeTextView) bindings[21];
        CustomThemeTextView myBriefcaseText = (CustomThemeTextView) bindings[6];
        CustomThemeTextView sessionHistoryText = (CustomThemeTextView) bindings[15];
        CustomThemeTextView settingsText = (CustomThemeTextView) bindings[18];
        CustomThemeTextView ticketInvoiceText = (CustomThemeTextView) bindings[12];
        CustomThemeTextView timeFormatText = (CustomThemeTextView) bindings[27];
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks pending work. hasPendingBindings reports true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts no variable; every id is answered with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
