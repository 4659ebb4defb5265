/*
 * Concrete binding for the profile edit screen. A static table assigns each of 60 view ids a slot
 * from 1 to 60 in the array that mapBindings fills, and slot 0 holds the NestedScrollView root.
 * The private constructor casts selected slots and passes them to ProfileEditBinding2 in that
 * class's parameter order. It then tags the root with this binding and marks it dirty. The layout
 * has no variables or observed fields, so each bind cycle only sets or clears dirtyFlags under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public final class ProfileEditBinding3 extends ProfileEditBinding2 {

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true until the first
     * executeBindings. It is only read or written inside synchronized (this).
     */
    public long dirtyFlags = -1;
    /**
     * Maps a view id to its slot in the array returned by mapBindings; it is shared by every
     * instance and filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // The order of the puts does not matter, but each slot must be unique and below the array
        // size passed at construction. A new view needs a fresh slot, and the size must then grow
        // with it.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.img_cover, 1);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgCoverImageEdit, 2);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgProfile, 3);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgProfileEdit, 4);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.llDefaultFieldContainer, 5);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linFirstName, 6);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvFirstName, 7);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtFirstName, 8);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtFirstNameErr, 9);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linLastName, 10);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvLastName, 11);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtLastName, 12);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtLastNameErr, 13);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linEmail, 14);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvEmail, 15);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtEmail, 16);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtEmailErr, 17);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvPhone, 18);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linPhone, 19);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgPhone, 20);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.relPhoneCodeSpinner, 21);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtPhoneCode, 22);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgdown, 23);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtPhone, 24);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtPhoneErr, 25);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvGender, 26);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.rvGender, 27);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtGenderErr, 28);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linBio, 29);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvBio, 30);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtBio, 31);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtBioErr, 32);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linDesignation, 33);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvDesignation, 34);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtDesignation, 35);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtDesignationErr, 36);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linOrganization, 37);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvOrganisation, 38);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtOrganization, 39);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtOrganizationErr, 40);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linCountry, 41);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvCountry, 42);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtCountry, 43);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtCountryErr, 44);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linState, 45);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvState, 46);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtState, 47);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtStateErr, 48);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linCity, 49);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvCity, 50);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtCity, 51);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtCityErr, 52);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.llCustomFieldContainer, 53);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linIndustry, 54);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvIndustry, 55);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.inputLayoutIndustry, 56);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.edtIndustry, 57);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.txtIndustryErr, 58);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.industryRv, 59);
        // Slot 60, the save button, is the highest index, which is why 61 slots are requested
        // below.
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.btnSaveProfile, 60);
    }

    public ProfileEditBinding3(DataBindingComponent bindingComponent, View root) {
        // 61 slots are 60 mapped views plus the root at index 0; a smaller size would leave the
        // highest slots out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (index 0 is the root).
    private ProfileEditBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ProfileEditBinding2's parameter order, not slot order. For example,
        // the first argument is slot 60, the save button, and the second is slot 31, the bio
        // field. Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root,
                (HDSCustomThemeButton) bindings[60],
                (CustomEditTextWithCounter) bindings[31],
                (CustomEditTextWithCounter) bindings[51],
                (CustomEditTextWithCounter) bindings[43],
                (CustomEditTextWithCounter) bindings[35],
                (CustomEditTextWithCounter) bindings[16],
                (CustomEditTextWithCounter) bindings[8],
                (HDSLeftIconTextField) bindings[57],
                (CustomEditTextWithCounter) bindings[12],
                (CustomEditTextWithCounter) bindings[39],
                (CustomThemeEditText) bindings[24],
                (CustomEditTextWithCounter) bindings[47],
                (RoundishImageView) bindings[1],
                (CustomThemeImageView) bindings[2],
                (ImageView) bindings[20],
                (CircularImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (RecyclerView) bindings[59],
                (HDSLeftIconTextInputLayout) bindings[56],
                (CustomThemeLinearLayout) bindings[54],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[53],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[0],
                (CustomThemeTextView) bindings[55],
                (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[22],
                (TextView) bindings[25]
        );

        // Clears the tag on the inherited scrollContainer view once mapping has used the layout's
        // tags.
        scrollContainer.setTag(null);
        // Registers this binding on the root under the dataBinding id so that a lookup from the
        // root view returns this instance.
        root.setTag(com.torritra.geckocon24.R.ViewIds.dataBinding, this);
        // Runs after every field and tag is set, so a rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as 0x1 after invalidateAll or -1 before the first bind,
            // reports pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses; it stands for the binding as a whole.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling a rebind never happens while holding
        // this object's monitor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so resetting the flags completes the pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
