/*
 * Binds the profile and settings screen: the profile header, QR code, online status, menu rows, a
 * time-format switch, the exhibitor booth entry and logout. The public constructor maps 23 slots
 * through viewsWithIds. The private constructor casts 21 of them into the base class and checks
 * the remaining one locally before it tags the root and invalidates. With no variables or observed
 * fields, the dirty flag only signals that a rebind is pending, and executeBindings simply clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

public final class ProfileSettingsBinding3 extends ProfileSettingsBinding2 {
    /**
     * Keys are view ids and values are slot indices; slot 0 is reserved for the root, which is why
     * numbering starts at 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.ViewIds.rootLayout, 1);
        viewsWithIds.put(R.ViewIds.ivBack, 2);
        viewsWithIds.put(R.ViewIds.imgProfile, 3);
        viewsWithIds.put(R.ViewIds.tvProfileName, 4);
        viewsWithIds.put(R.ViewIds.tvDesignation, 5);
        viewsWithIds.put(R.ViewIds.imgQrCode, 6);
        viewsWithIds.put(R.ViewIds.ivQrDownload, 7);
        viewsWithIds.put(R.ViewIds.imgStatus, 8);
        viewsWithIds.put(R.ViewIds.tvOnlineStatus, 9);
        viewsWithIds.put(R.ViewIds.lnEditProfile, 10);
        viewsWithIds.put(R.ViewIds.lnMyBriefCase, 11);
        viewsWithIds.put(R.ViewIds.lnBookMarks, 12);
        viewsWithIds.put(R.ViewIds.lnTicketInvoice, 13);
        viewsWithIds.put(R.ViewIds.lnSessionHistory, 14);
        viewsWithIds.put(R.ViewIds.lnSettings, 15);
        viewsWithIds.put(R.ViewIds.lnLanguagesTimeZone, 16);
        viewsWithIds.put(R.ViewIds.swOnOff24HrTimeFormat, 17);
        viewsWithIds.put(R.ViewIds.lvBooth, 18);
        viewsWithIds.put(R.ViewIds.imgExhibitorLogo, 19);
        viewsWithIds.put(R.ViewIds.tvExhibitorAnalytics, 20);
        viewsWithIds.put(R.ViewIds.linLogout, 21);
        viewsWithIds.put(R.ViewIds.linClearDataAppController, 22);
    }

    public ProfileSettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewsWithIds));
    }

    private ProfileSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The
        // session-history row in slot 14 is cast to a plain LinearLayout while the other rows use
        // CustomThemeLinearLayout, so the layout must keep that type or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (PorterShapeImageView) bindings[19], (CircularImageView) bindings[3], (AppCompatImageView) bindings[6], (ImageView) bindings[8], (CustomThemeImageView) bindings[2], (CustomThemeImageView) bindings[7], (CustomThemeLinearLayout) bindings[21], (CustomThemeLinearLayout) bindings[12], (CustomThemeLinearLayout) bindings[10], (CustomThemeLinearLayout) bindings[16], (CustomThemeLinearLayout) bindings[11], (LinearLayout) bindings[14], (CustomThemeLinearLayout) bindings[15], (CustomThemeLinearLayout) bindings[13], (CustomThemeLinearLayout) bindings[18], (ScrollView) bindings[1], (HDSCustomThemeSwitch) bindings[17], (HDSBodyTextView) bindings[5], (HDSBodyTextView) bindings[20], (TextView) bindings[9], (HDSHeadingTextView) bindings[4]);
        this.dirtyFlags = -1;
        // Not kept by the base binding but still type-checked
        CustomThemeLinearLayout clearDataLayout = (CustomThemeLinearLayout) bindings[22];
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from its root view.
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a rebind after the flag is set to 1, so the next pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
