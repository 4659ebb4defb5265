/*
 * Binds the onboarding profile layout to a 108-slot view array and keeps five nested include
 * bindings in step with it. A static table marks slots 1 to 5 as include containers whose bindings
 * fill slots 6 to 10, and maps 97 view ids to slots 11 to 107. The public constructor has the
 * library walk the view tree into that array. The private constructor passes typed slots to the
 * superclass, registers the nested bindings, clears tags and runs a first invalidateAll(). Dirty
 * state lives in dirtyFlags, which is read and written while synchronized on this: invalidateAll()
 * sets it, executeBindings() clears it and flushes each include, and hasPendingBindings() checks
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class OnboardingProfileBinding extends EventFormBinding {

    /**
     * Describes which container slots hold included layouts, shared by every instance and read
     * only by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view resource id to the array slot that mapBindings fills with the matching view.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so every bit is set before the first invalidateAll() call. invalidateAll() then narrows it to the
     * single bit 32.
     */
    public long dirtyFlags = -1L;

    static {
        String[] coverImageNames;
        String[] tooltipNames;
        String[] tooltipNames2;
        String[] emptyNames;
        String[] emptyNames2;

        // 108 is the full slot count, 0 to 107, and must match the count passed to mapBindings in
        // the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(108);

        // Each entry: container index, binding indexes, layout ids, layout names
        coverImageNames = new String[]{"layout_cover_image_item"};
        // The cover image layout inside container 1 becomes a binding at slot 6, which the private
        // constructor casts to BaseGalleryBinding.
        INCLUDES.setIncludes(1, coverImageNames, new int[]{6}, new int[]{R.layout.layout_cover_image_item});

        tooltipNames = new String[]{"info_tooltip_onboarding"};
        // The same tooltip layout is included twice, in containers 2 and 3, so it yields two
        // separate bindings at slots 7 and 8, both cast to LabelBinding.
        INCLUDES.setIncludes(2, tooltipNames, new int[]{7}, new int[]{R.layout.info_tooltip_onboarding});

        tooltipNames2 = new String[]{"info_tooltip_onboarding"};
        INCLUDES.setIncludes(3, tooltipNames2, new int[]{8}, new int[]{R.layout.info_tooltip_onboarding});

        emptyNames = new String[]{"layout_empty_screen"};
        // The empty screen layout is likewise included twice, giving bindings at slots 9 and 10
        // that are cast to AbstractImageTextBinding.
        INCLUDES.setIncludes(4, emptyNames, new int[]{9}, new int[]{R.layout.layout_empty_screen});

        emptyNames2 = new String[]{"layout_empty_screen"};
        INCLUDES.setIncludes(5, emptyNames2, new int[]{10}, new int[]{R.layout.layout_empty_screen});

        // These entries cover slots 11 to 107 with no gaps, so together with the root at 0, the
        // containers at 1 to 5 and the bindings at 6 to 10, every slot has a source.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.relToolbar, 11);
        VIEW_IDS.put(R.ViewIds.ivReceptionClose, 12);
        VIEW_IDS.put(R.ViewIds.tvSkip, 13);
        VIEW_IDS.put(R.ViewIds.nestedScrollView, 14);
        VIEW_IDS.put(R.ViewIds.relHeader, 15);
        VIEW_IDS.put(R.ViewIds.llOnboardHeader, 16);
        VIEW_IDS.put(R.ViewIds.ivProfile, 17);
        VIEW_IDS.put(R.ViewIds.txtTitle, 18);
        VIEW_IDS.put(R.ViewIds.txtDetail, 19);
        VIEW_IDS.put(R.ViewIds.linContent, 20);
        VIEW_IDS.put(R.ViewIds.linBasicProfile, 21);
        VIEW_IDS.put(R.ViewIds.frmProfileImage, 22);
        VIEW_IDS.put(R.ViewIds.txtProfilePlaceholder, 23);
        VIEW_IDS.put(R.ViewIds.imgProfile, 24);
        VIEW_IDS.put(R.ViewIds.imgEdit, 25);
        VIEW_IDS.put(R.ViewIds.llDefaultFieldContainer, 26);
        VIEW_IDS.put(R.ViewIds.linFirstName, 27);
        VIEW_IDS.put(R.ViewIds.tvFirstName, 28);
        VIEW_IDS.put(R.ViewIds.edtFirstName, 29);
        VIEW_IDS.put(R.ViewIds.txtFirstNameErr, 30);
        VIEW_IDS.put(R.ViewIds.linLastName, 31);
        VIEW_IDS.put(R.ViewIds.tvLastName, 32);
        VIEW_IDS.put(R.ViewIds.edtLastName, 33);
        VIEW_IDS.put(R.ViewIds.txtLastNameErr, 34);
        VIEW_IDS.put(R.ViewIds.linDesignation, 35);
        VIEW_IDS.put(R.ViewIds.tvDesignation, 36);
        VIEW_IDS.put(R.ViewIds.edtDesignation, 37);
        VIEW_IDS.put(R.ViewIds.txtDesignationErr, 38);
        VIEW_IDS.put(R.ViewIds.tvGender, 39);
        VIEW_IDS.put(R.ViewIds.rvGender, 40);
        VIEW_IDS.put(R.ViewIds.txtGenderErr, 41);
        VIEW_IDS.put(R.ViewIds.linOrganization, 42);
        VIEW_IDS.put(R.ViewIds.tvOrganisation, 43);
        VIEW_IDS.put(R.ViewIds.edtOrganization, 44);
        VIEW_IDS.put(R.ViewIds.txtOrganizationErr, 45);
        VIEW_IDS.put(R.ViewIds.linCountry, 46);
        VIEW_IDS.put(R.ViewIds.tvCountry, 47);
        VIEW_IDS.put(R.ViewIds.edtCountry, 48);
        VIEW_IDS.put(R.ViewIds.txtCountryErr, 49);
        VIEW_IDS.put(R.ViewIds.linState, 50);
        VIEW_IDS.put(R.ViewIds.tvState, 51);
        VIEW_IDS.put(R.ViewIds.edtState, 52);
        VIEW_IDS.put(R.ViewIds.txtStateErr, 53);
        VIEW_IDS.put(R.ViewIds.linCity, 54);
        VIEW_IDS.put(R.ViewIds.tvCity, 55);
        VIEW_IDS.put(R.ViewIds.edtCity, 56);
        VIEW_IDS.put(R.ViewIds.txtCityErr, 57);
        VIEW_IDS.put(R.ViewIds.tvPhone, 58);
        VIEW_IDS.put(R.ViewIds.linPhone, 59);
        VIEW_IDS.put(R.ViewIds.imgPhone, 60);
        VIEW_IDS.put(R.ViewIds.relPhoneCodeSpinner, 61);
        VIEW_IDS.put(R.ViewIds.txtPhoneCode, 62);
        VIEW_IDS.put(R.ViewIds.imgdown, 63);
        VIEW_IDS.put(R.ViewIds.edtPhone, 64);
        VIEW_IDS.put(R.ViewIds.txtPhoneErr, 65);
        VIEW_IDS.put(R.ViewIds.linBio, 66);
        VIEW_IDS.put(R.ViewIds.tvBio, 67);
        VIEW_IDS.put(R.ViewIds.edtBio, 68);
        VIEW_IDS.put(R.ViewIds.txtBioErr, 69);
        VIEW_IDS.put(R.ViewIds.rvCoverImages, 70);
        VIEW_IDS.put(R.ViewIds.extraSpace, 71);
        VIEW_IDS.put(R.ViewIds.linSocialConection, 72);
        VIEW_IDS.put(R.ViewIds.llSocialCustomFields, 73);
        VIEW_IDS.put(R.ViewIds.infoViewLooking, 74);
        VIEW_IDS.put(R.ViewIds.onBoardingAnim, 75);
        VIEW_IDS.put(R.ViewIds.linLookingFor, 76);
        VIEW_IDS.put(R.ViewIds.txtLookingForHeading, 77);
        VIEW_IDS.put(R.ViewIds.lookingforInputLayout, 78);
        VIEW_IDS.put(R.ViewIds.edtLookingFor, 79);
        VIEW_IDS.put(R.ViewIds.lookingForRv, 80);
        VIEW_IDS.put(R.ViewIds.linOffering, 81);
        VIEW_IDS.put(R.ViewIds.txtOfferingHeading, 82);
        VIEW_IDS.put(R.ViewIds.offeringInputLayout, 83);
        VIEW_IDS.put(R.ViewIds.edtOffering, 84);
        VIEW_IDS.put(R.ViewIds.offeringRv, 85);
        VIEW_IDS.put(R.ViewIds.infoViewInterest, 86);
        VIEW_IDS.put(R.ViewIds.edtTxtSearch, 87);
        VIEW_IDS.put(R.ViewIds.recyclerViewInterest, 88);
        VIEW_IDS.put(R.ViewIds.langauageTimezonePopup, 89);
        VIEW_IDS.put(R.ViewIds.textInputLang, 90);
        VIEW_IDS.put(R.ViewIds.edtLang, 91);
        VIEW_IDS.put(R.ViewIds.textInputTimezone, 92);
        VIEW_IDS.put(R.ViewIds.edtTimeZone, 93);
        VIEW_IDS.put(R.ViewIds.ll_time_format, 94);
        VIEW_IDS.put(R.ViewIds.swOnOff24HrTimeFormat, 95);
        VIEW_IDS.put(R.ViewIds.llCustomParent, 96);
        VIEW_IDS.put(R.ViewIds.tvCustomField, 97);
        VIEW_IDS.put(R.ViewIds.llCustomFieldContainer, 98);
        VIEW_IDS.put(R.ViewIds.linIndustry, 99);
        VIEW_IDS.put(R.ViewIds.tvIndustry, 100);
        VIEW_IDS.put(R.ViewIds.industryInputLayout, 101);
        VIEW_IDS.put(R.ViewIds.edtIndustry, 102);
        VIEW_IDS.put(R.ViewIds.txtIndustryErr, 103);
        VIEW_IDS.put(R.ViewIds.industryRv, 104);
        VIEW_IDS.put(R.ViewIds.footerSpacing, 105);
        VIEW_IDS.put(R.ViewIds.linButtons, 106);
        // For example, txtContinue lands at slot 107, which the superclass receives as an
        // HDSCustomThemeButton.
        VIEW_IDS.put(R.ViewIds.txtContinue, 107);
    }

    public OnboardingProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree under view and returns the 108-slot array, with include slots
        // holding bindings rather than views. A slot stays null when nothing matching was found.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 108, INCLUDES, VIEW_IDS));
    }

    private OnboardingProfileBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts must follow the superclass constructor's parameter order. A slot whose object
        // has another type throws ClassCastException here, while the layout is being bound. Slot 0
        // is the root view itself.
        super(bindingComponent, view,
                (CustomEditTextWithCounter) views[68],
                (CustomEditTextWithCounter) views[56],
                (CustomEditTextWithCounter) views[48],
                (CustomEditTextWithCounter) views[37],
                (CustomEditTextWithCounter) views[29],
                (HDSLeftIconTextField) views[102],
                (HDSLeftIconTextField) views[91],
                (CustomEditTextWithCounter) views[33],
                (HDSSuffixTextField) views[79],
                (HDSSuffixTextField) views[84],
                (CustomEditTextWithCounter) views[44],
                (CustomThemeEditText) views[64],
                (CustomEditTextWithCounter) views[52],
                (HDSLeftIconTextField) views[93],
                (HDSSearchView) views[87],
                (AbstractImageTextBinding) views[9],
                (View) views[105],
                (CustomThemeImageView) views[25],
                (ImageView) views[60],
                (HDSCustomAvatarCircularImageView) views[24],
                (HDSLeftIconTextInputLayout) views[101],
                (RecyclerView) views[104],
                (HDSCustomInfoView) views[74],
                (LabelBinding) views[8],
                (HDSCustomAvatarCircularImageView) views[17],
                (CustomThemeImageView) views[12],
                (CustomThemeLinearLayout) views[89],
                (LinearLayout) views[21],
                (CustomThemeLinearLayout) views[106],
                (CustomThemeLinearLayout) views[99],
                (LinearLayout) views[3],
                (CustomThemeLinearLayout) views[76],
                (LinearLayout) views[2],
                (CustomThemeLinearLayout) views[81],
                (LinearLayout) views[59],
                (LinearLayout) views[72],
                (LinearLayout) views[1],
                (LinearLayout) views[98],
                (LinearLayout) views[96],
                (LinearLayout) views[26],
                (LinearLayout) views[16],
                (RecyclerView) views[80],
                (LabelBinding) views[7],
                (HDSFloatingHintTextInputLayout) views[78],
                (NestedScrollView) views[14],
                (AbstractImageTextBinding) views[10],
                (HDSFloatingHintTextInputLayout) views[83],
                (RecyclerView) views[85],
                (LottieAnimationView) views[75],
                (RecyclerView) views[88],
                (RelativeLayout) views[4],
                (CustomThemeRelativeLayout) views[0],
                (RelativeLayout) views[5],
                (ShimmerRecyclerView) views[70],
                (BaseGalleryBinding) views[6],
                (HDSCustomThemeSwitch) views[95],
                (AppCompatTextView) views[97],
                (CustomThemeTextView) views[100],
                (HDSBodyTextView) views[13],
                (HDSCustomThemeButton) views[107],
                (HDSBodyTextView) views[19],
                (TextView) views[103],
                (CustomThemeTextView) views[62],
                (TextView) views[23],
                (HDSHeadingTextView) views[18]);
        // Include slots can be null after mapping, so only the includes that were found are
        // attached as children of this binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        // Clears the tag that mapBindings used to locate these views, leaving the tag free once
        // mapping is done.
        this.sectionLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.buttonRow.setTag(null);
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.overlayLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.progressLayout.setTag(null);
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        // Storing this binding under the root view's data binding tag lets the library find the
        // binding again from its root view.
        view.setTag(R.ViewIds.dataBinding, this);
        // This runs last because invalidateAll() calls into each include, so every include field
        // must already be assigned before it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag read shares the lock used by invalidateAll() and executeBindings(), so a write
        // from another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Each include is asked in turn, and the first one with pending work returns true without
        // checking the rest.
        if (progressBinding.hasPendingBindings()) return true;
        if (loadingBinding.hasPendingBindings()) return true;
        if (emptyBinding.hasPendingBindings()) return true;
        if (headerBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Invalidates all bindings. It resets this binding's flag to 32 and forces each include to
     * invalidate too, before requesting a rebind through requestRebind().
     */
    @Override
    public final void invalidateAll() {
        // Writing 32 replaces whatever bits were set before, including the all-ones start value.
        synchronized (this) {
            dirtyFlags = 32;
        }

        // Each include is marked dirty before the rebind request, so the next pass has work to do
        // in all five.
        progressBinding.invalidateAll();
        loadingBinding.invalidateAll();
        emptyBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();

        // The rebind is requested only after every flag is set, so the pass that runs sees the
        // whole invalidation.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so an invalidateAll() that arrives
            // during the pass sets 32 again and schedules another pass. This binding has no
            // variables of its own, so flushing the includes is its only work.
            dirtyFlags = 0;
        }

        // Executes each include's pending bindings. The order matches the order used in hasPendingBindings() and
        // invalidateAll().
        executeBindingsOn(progressBinding);
        // executeBindingsOn runs an include's pending bindings, and each include clears its own
        // state as it does so.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
