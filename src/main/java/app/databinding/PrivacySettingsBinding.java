/*
 * Binds a privacy settings screen inside a scroll view. It has buttons for changing the password
 * and for blocked users, switches for opting out of chat and meeting requests and for hiding the
 * profile, and links for legal pages and data deletion. mapBindings fills 17 slots by the ids in
 * sViewsWithIds. The private constructor passes every slot except the root to the base binding.
 * The dirty flag then reports whether a rebind is pending, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class PrivacySettingsBinding extends SettingsBinding {
    /**
     * Ids for slots 1 to 16. The root NestedScrollView uses slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The pending-rebind flag. Nonzero means pending, and it is accessed only under synchronized
     * (this).
     */
    public long mDirtyFlags;

    public PrivacySettingsBinding(DataBindingComponent bindingComponent, View view) {
        // 17 slots: the root plus sixteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // All sixteen non-root slots go to the base, in an order that differs from the slot order.
        // For example, the three dividers come from slots 6, 8 and 13, and the switches from slots
        // 9, 5 and 7.
        super(bindingComponent, view, (CustomThemeDividerLine) bindings[6], (CustomThemeDividerLine) bindings[8], (CustomThemeDividerLine) bindings[13], (CustomThemeLinearLayout) bindings[11], (CustomThemeLinearLayout) bindings[4], (HDSCustomThemeSwitch) bindings[9], (HDSCustomThemeSwitch) bindings[5], (HDSCustomThemeSwitch) bindings[7], (HDSCustomThemeButton) bindings[2], (HDSCustomThemeButton) bindings[1], (TextView) bindings[15], (HDSCustomThemeButton) bindings[16], (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[3], (HDSBodyTextView) bindings[12], (HDSBodyTextView) bindings[14]);
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, whether -1 or 1, means a rebind is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and then schedules the rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so resetting the flag to 0 completes the rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Built once, when the class loads, before any instance maps its views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.tvChangePassword, 1);
        sViewsWithIds.put(R.ViewIds.tvBlockedUsers, 2);
        sViewsWithIds.put(R.ViewIds.tvLabelPreferences, 3);
        sViewsWithIds.put(R.ViewIds.linPreferencesLayout, 4);
        sViewsWithIds.put(R.ViewIds.switchOptOutChatMessaging, 5);
        sViewsWithIds.put(R.ViewIds.div1, 6);
        sViewsWithIds.put(R.ViewIds.switchOptOutMeetingRequest, 7);
        sViewsWithIds.put(R.ViewIds.div2, 8);
        sViewsWithIds.put(R.ViewIds.switchHideProfile, 9);
        sViewsWithIds.put(R.ViewIds.tvLabelLegal, 10);
        sViewsWithIds.put(R.ViewIds.linLegalLayout, 11);
        sViewsWithIds.put(R.ViewIds.tvPrivacyPolicy, 12);
        sViewsWithIds.put(R.ViewIds.div3, 13);
        sViewsWithIds.put(R.ViewIds.tvTermsAndConditions, 14);
        sViewsWithIds.put(R.ViewIds.tvCookiePolicy, 15);
        sViewsWithIds.put(R.ViewIds.tvDeleteMyData, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
