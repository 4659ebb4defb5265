package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for a layout whose view at index 1 includes another layout; views are resolved by index
 * into an array of 59 slots.
 */
public final class UserProfileSheetBinding extends LayoutBottomSheetBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot count must match the 59 passed to mapBindings, because every index used below has
        // to fit inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The include sits inside the view at index 1, and its binding lands in slot 2, which the
        // constructor casts to ButtonPairBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_user_blocked"},
            new int[] {2},
            new int[] {R.layout.layout_user_blocked});
        // Each entry maps a view id to its slot in the bindings array; a slot number here must
        // agree with the cast at that index in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 58 follow the include at slot 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.nameToolbar, 7);
        sViewsWithIds.put(R.id.ivReportOption, 8);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
        sViewsWithIds.put(R.id.profileLayout, 10);
        sViewsWithIds.put(R.id.imgProfileBg, 11);
        sViewsWithIds.put(R.id.imgProfile, 12);
        sViewsWithIds.put(R.id.txtName, 13);
        sViewsWithIds.put(R.id.txtDesignation, 14);
        sViewsWithIds.put(R.id.lnVirtualOnsiteIndication, 15);
        sViewsWithIds.put(R.id.txtVirtualOnsiteIndication, 16);
        sViewsWithIds.put(R.id.llSocialLinks, 17);
        sViewsWithIds.put(R.id.frmWebsite, 18);
        sViewsWithIds.put(R.id.frmFacebook, 19);
        sViewsWithIds.put(R.id.frmTwitter, 20);
        sViewsWithIds.put(R.id.frmLinkedin, 21);
        sViewsWithIds.put(R.id.frmInstagram, 22);
        sViewsWithIds.put(R.id.rActions, 23);
        sViewsWithIds.put(R.id.linChat, 24);
        sViewsWithIds.put(R.id.llAddNote, 25);
        sViewsWithIds.put(R.id.linBookmark, 26);
        sViewsWithIds.put(R.id.linShaped, 27);
        sViewsWithIds.put(R.id.linLookingFor, 28);
        sViewsWithIds.put(R.id.txtLookingFor, 29);
        sViewsWithIds.put(R.id.rvLookingFor, 30);
        sViewsWithIds.put(R.id.viewBorder, 31);
        sViewsWithIds.put(R.id.linOffering, 32);
        sViewsWithIds.put(R.id.txtOffering, 33);
        sViewsWithIds.put(R.id.rvOffering, 34);
        sViewsWithIds.put(R.id.viewExhibitor, 35);
        sViewsWithIds.put(R.id.rlExhibitorContainer, 36);
        sViewsWithIds.put(R.id.ivExhibitorIcon, 37);
        sViewsWithIds.put(R.id.tvExhibitorName, 38);
        sViewsWithIds.put(R.id.txtCountryHeading, 39);
        sViewsWithIds.put(R.id.txtCountry, 40);
        sViewsWithIds.put(R.id.linMeetingSlot, 41);
        sViewsWithIds.put(R.id.linMeetingDetail, 42);
        sViewsWithIds.put(R.id.txtMeetingSlotHeading, 43);
        sViewsWithIds.put(R.id.txtTimeZone, 44);
        sViewsWithIds.put(R.id.recyclerViewMeetingSlots, 45);
        sViewsWithIds.put(R.id.relTapToScheduleMeet, 46);
        sViewsWithIds.put(R.id.txtTapToScheduleMeet, 47);
        sViewsWithIds.put(R.id.txtAboutHeading, 48);
        sViewsWithIds.put(R.id.txtAbout, 49);
        sViewsWithIds.put(R.id.txtIndustryHeading, 50);
        sViewsWithIds.put(R.id.rvIndustry, 51);
        sViewsWithIds.put(R.id.llPersonalFields, 52);
        sViewsWithIds.put(R.id.rvInterest, 53);
        sViewsWithIds.put(R.id.teamMemberLine, 54);
        sViewsWithIds.put(R.id.llGroupParent, 55);
        sViewsWithIds.put(R.id.linSimilarProfile, 56);
        sViewsWithIds.put(R.id.txtSimilarProfileHeading, 57);
        sViewsWithIds.put(R.id.recyclerViewSimilarProfile, 58);
    }

    public UserProfileSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The public constructor resolves all views once, then hands the array to the private
        // constructor so it can cast each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout and slot 1 the RelativeLayout holding the include; every
     * cast here has to match the view type in the layout, or a ClassCastException is thrown at
     * inflation.
     */
    private UserProfileSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[4]
                , (ButtonPairBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[19]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[22]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[21]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[20]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[18]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[12]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[11]
                , (com.torritra.customview.RoundishImageView) bindings[37]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[26]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[24]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[32]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[56]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[25]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[52]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[46]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[53]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[54]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[38]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[49]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[48]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[14]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[50]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[43]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[13]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[57]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[44]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[31]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[35]
        );
        // link the included layout's binding to this one
        if (this.toolbarBinding != null) {
            // Setting the parent binding on the child lets the parent be told when the child
            // changes.
            setContainedBinding(this.toolbarBinding);
        }
    // Tags on these views are cleared so a stale layout tag is not later read as a binding tag.
    this.contentLayout.setTag(null);
    this.relativeMain.setTag(null);
        // Storing the binding on the root under this key lets the binding be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // A rebind is scheduled right away so the first frame is bound.
        invalidateAll();
    }

    /**
     * Both this binding and the included one are marked dirty before a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the sole flag this class sets; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // This dereferences without a null check, unlike the constructor, so the include must be
        // present.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or the included one has work; the own flags are read under the lock
     * and the child is asked outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, then the included binding is executed; this layout has no bound
     * expressions of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the included layout's bindings
        toolbarBinding.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
