/*
 * Binds the people profile screen, which has 60 view slots and one included shimmer placeholder
 * with its own binding. The public constructor has mapBindings walk the view tree and fill the
 * slots: slot 0 is the tagged root, slot 1 the tagged view holding the include, slot 2 the
 * included binding and slots 3 to 59 the IDs in viewIds. It then casts the slots and passes them
 * to the superclass. The included binding is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings first handle this binding's own dirtyFlags and then
 * forward to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class PeopleProfileBinding extends MainScreenBinding {

    /**
     * invalidateAll stores 2 here and executeBindings stores 0. Any nonzero value counts as a
     * pending rebind.
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // The 60 must match the slot count given to mapBindings, since both describe the same
        // index range, 0 to 59.
        includedLayouts = new ViewDataBinding.IncludedLayouts(60);
        // Declares that the view in slot 1 contains an include of
        // layout_people_profile_shim_placeholder, whose binding is placed in slot 2. The name,
        // index and layout arrays are parallel, with one entry per include.
        includedLayouts.setIncludes(1,
                new String[]{"layout_people_profile_shim_placeholder"},
                new int[]{2},
                new int[]{R.layout.layout_people_profile_shim_placeholder});
        // Only slots 3 to 59 are found by ID. Slots 0 to 2 come from the root tag and the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relNotch, 3);
        viewIds.put(R.id.linMain, 4);
        viewIds.put(R.id.appBarLayout, 5);
        viewIds.put(R.id.frmCancel, 6);
        viewIds.put(R.id.cancelBtn, 7);
        viewIds.put(R.id.nameToolbar, 8);
        viewIds.put(R.id.ivReportOption, 9);
        viewIds.put(R.id.bottomSheetNestedScroll, 10);
        viewIds.put(R.id.originalLayout, 11);
        viewIds.put(R.id.profileLayout, 12);
        viewIds.put(R.id.imgProfile, 13);
        viewIds.put(R.id.txtRoll, 14);
        viewIds.put(R.id.txtName, 15);
        viewIds.put(R.id.txtDesignation, 16);
        viewIds.put(R.id.lnSocial, 17);
        viewIds.put(R.id.frmWebsite, 18);
        viewIds.put(R.id.frmFacebook, 19);
        viewIds.put(R.id.frmTwitter, 20);
        viewIds.put(R.id.frmLinkedin, 21);
        viewIds.put(R.id.frmInstagram, 22);
        viewIds.put(R.id.relSocialActivity, 23);
        viewIds.put(R.id.linBookMark, 24);
        viewIds.put(R.id.linChat, 25);
        viewIds.put(R.id.llAddNote, 26);
        viewIds.put(R.id.linBookmark, 27);
        viewIds.put(R.id.txtAboutHeading, 28);
        viewIds.put(R.id.txtAbout, 29);
        viewIds.put(R.id.rvAttachment, 30);
        viewIds.put(R.id.llLookingForContainer, 31);
        viewIds.put(R.id.llLookingFor, 32);
        viewIds.put(R.id.tvLookingFor, 33);
        viewIds.put(R.id.rvLookingFor, 34);
        viewIds.put(R.id.viewBorder, 35);
        viewIds.put(R.id.llOfferingFor, 36);
        viewIds.put(R.id.tvOfferingFor, 37);
        viewIds.put(R.id.rvOffering, 38);
        viewIds.put(R.id.rlExhibitorContainer, 39);
        viewIds.put(R.id.ivExhibitorIcon, 40);
        viewIds.put(R.id.tvExhibitorName, 41);
        viewIds.put(R.id.linMeetingSlot, 42);
        viewIds.put(R.id.linMeetingDetail, 43);
        viewIds.put(R.id.txtMeetingSlotHeading, 44);
        viewIds.put(R.id.txtTimeZone, 45);
        viewIds.put(R.id.recyclerViewMeetingSlots, 46);
        viewIds.put(R.id.relTapToScheduleMeet, 47);
        viewIds.put(R.id.txtTapToScheduleMeet, 48);
        viewIds.put(R.id.linSession, 49);
        viewIds.put(R.id.txtSessionHeading, 50);
        viewIds.put(R.id.recyclerViewSession, 51);
        viewIds.put(R.id.txtCountryHeading, 52);
        viewIds.put(R.id.txtCountry, 53);
        viewIds.put(R.id.txtIndustryHeading, 54);
        viewIds.put(R.id.rvIndustry, 55);
        viewIds.put(R.id.llPersonalFields, 56);
        viewIds.put(R.id.rvInterest, 57);
        viewIds.put(R.id.teamMemberLine, 58);
        viewIds.put(R.id.llGroupParent, 59);
    }

    public PeopleProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, includedLayouts, viewIds));
    }

    private PeopleProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass parameters, not slot order. For
        // example, slot 5 comes first and slot 19 precedes slot 18. A cast that does not match a
        // slot's real view type throws ClassCastException during construction.
        super(bindingComponent, root, (AppBarLayout) bindings[5], (LinearLayout) bindings[0],
                (NestedScrollView) bindings[10], (FrameLayout) bindings[6], (HDSCustomThemeButton) bindings[19],
                (HDSCustomThemeButton) bindings[22], (HDSCustomThemeButton) bindings[21],
                (HDSCustomThemeButton) bindings[20], (HDSCustomThemeButton) bindings[18],
                (HDSCustomAvatarCircularImageView) bindings[13], (RoundishImageView) bindings[40],
                (LinearLayout) bindings[24], (HDSCustomThemeButton) bindings[27], (HDSCustomThemeButton) bindings[25],
                (LinearLayout) bindings[43], (LinearLayout) bindings[42], (HDSCustomThemeButton) bindings[26],
                (LinearLayout) bindings[59], (LinearLayout) bindings[32], (CustomThemeLinearLayout) bindings[31],
                (LinearLayout) bindings[36], (LinearLayout) bindings[56], (HDSBodyTextView) bindings[8],
                (LinearLayout) bindings[11], (RecyclerView) bindings[46], (RecyclerView) bindings[51],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[23], (CustomThemeRelativeLayout) bindings[47],
                (CustomThemeRelativeLayout) bindings[39], (RecyclerView) bindings[30], (RecyclerView) bindings[55],
                (RecyclerView) bindings[57], (RecyclerView) bindings[34], (RecyclerView) bindings[38],
                (DividerBinding) bindings[2], (ShimmerLayout) bindings[1],
                (HDSBodyTextView) bindings[41], (HDSBodyTextView) bindings[29], (HDSHeadingTextView) bindings[28],
                (HDSCaptionTextView) bindings[16], (HDSHeadingTextView) bindings[54],
                (HDSHeadingTextView) bindings[44], (HDSHeadingTextView) bindings[15],
                (HDSCaptionTextView) bindings[14], (HDSHeadingTextView) bindings[50],
                (HDSCaptionTextView) bindings[45], (CustomThemeDividerLine) bindings[35]);
        // All bits set so that every binding counts as pending until the first invalidateAll() narrows it.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings read on bottomSheet. shimmerLayout is treated the same
        // way below.
        this.bottomSheet.setTag(null);
        // The included shimmer placeholder binding is contained in this one
        ViewDataBinding placeholder = this.sessionAdapterBinding;
        // A contained binding defers its requestRebind calls to this binding, so both rebind in
        // one pass. The null check skips registration when the include produced no binding.
        if (placeholder != null) {
            setContainedBinding(placeholder);
        }
        this.shimmerLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields and the contained binding are set, because it touches
        // sessionAdapterBinding and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is binary 10, the one bit this layout sets for a full invalidation.
            this.dirtyFlags = 2L;
        }
        // Invalidating the placeholder too means a full refresh of this screen also refreshes the
        // included layout.
        this.sessionAdapterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // If this binding has nothing pending, the answer comes from the placeholder, so pending
        // work there still reports true.
        return this.sessionAdapterBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the placeholder runs. An invalidateAll
            // that arrives after this point keeps its flag for the next pass.
            this.dirtyFlags = 0L;
        }
        // No view here takes a bound value, so the only work is running the placeholder's pending
        // bindings through the library helper.
        executeBindingsOn(this.sessionAdapterBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
