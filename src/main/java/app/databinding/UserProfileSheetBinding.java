/*
 * Maps the user profile bottom sheet into a 59-slot array and passes 52 typed references from it
 * to the LayoutBottomSheetBinding2 constructor, one of them the child binding for the blocked-user
 * include. The public constructor runs mapBindings with sIncludes and sViewsWithIds. The private
 * constructor casts the slots in the superclass's parameter order, links the child binding, clears
 * tags and registers itself on the root. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock and forward to toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class UserProfileSheetBinding extends LayoutBottomSheetBinding2 {

    /**
     * Records which include sits in which container slot and where its binding lands; mapBindings
     * reads it in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 59 slots: root at 0, the include's container at 1, its binding at 2, and 56 id-mapped
        // views at 3 through 58.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The include sits inside the view at index 1, and its binding lands in slot 2, which the
        // constructor casts to ButtonPairBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_user_blocked"},
            new int[] {2},
            new int[] {R.layout.layout_user_blocked});
        // Each entry tells mapBindings which slot receives the view with that id; a newly mapped
        // view would take slot 59, so both 59s, here and in the mapBindings call, would have to
        // rise to 60.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.relNotch, 3);
        sViewsWithIds.put(R.ViewIds.appBarLayout, 4);
        sViewsWithIds.put(R.ViewIds.frmCancel, 5);
        sViewsWithIds.put(R.ViewIds.cancelBtn, 6);
        sViewsWithIds.put(R.ViewIds.nameToolbar, 7);
        sViewsWithIds.put(R.ViewIds.ivReportOption, 8);
        sViewsWithIds.put(R.ViewIds.bottomSheetNestedScroll, 9);
        sViewsWithIds.put(R.ViewIds.profileLayout, 10);
        sViewsWithIds.put(R.ViewIds.imgProfileBg, 11);
        sViewsWithIds.put(R.ViewIds.imgProfile, 12);
        sViewsWithIds.put(R.ViewIds.txtName, 13);
        sViewsWithIds.put(R.ViewIds.txtDesignation, 14);
        sViewsWithIds.put(R.ViewIds.lnVirtualOnsiteIndication, 15);
        sViewsWithIds.put(R.ViewIds.txtVirtualOnsiteIndication, 16);
        sViewsWithIds.put(R.ViewIds.llSocialLinks, 17);
        sViewsWithIds.put(R.ViewIds.frmWebsite, 18);
        sViewsWithIds.put(R.ViewIds.frmFacebook, 19);
        sViewsWithIds.put(R.ViewIds.frmTwitter, 20);
        sViewsWithIds.put(R.ViewIds.frmLinkedin, 21);
        sViewsWithIds.put(R.ViewIds.frmInstagram, 22);
        sViewsWithIds.put(R.ViewIds.rActions, 23);
        sViewsWithIds.put(R.ViewIds.linChat, 24);
        sViewsWithIds.put(R.ViewIds.llAddNote, 25);
        sViewsWithIds.put(R.ViewIds.linBookmark, 26);
        sViewsWithIds.put(R.ViewIds.linShaped, 27);
        sViewsWithIds.put(R.ViewIds.linLookingFor, 28);
        sViewsWithIds.put(R.ViewIds.txtLookingFor, 29);
        sViewsWithIds.put(R.ViewIds.rvLookingFor, 30);
        sViewsWithIds.put(R.ViewIds.viewBorder, 31);
        sViewsWithIds.put(R.ViewIds.linOffering, 32);
        sViewsWithIds.put(R.ViewIds.txtOffering, 33);
        sViewsWithIds.put(R.ViewIds.rvOffering, 34);
        sViewsWithIds.put(R.ViewIds.viewExhibitor, 35);
        sViewsWithIds.put(R.ViewIds.rlExhibitorContainer, 36);
        sViewsWithIds.put(R.ViewIds.ivExhibitorIcon, 37);
        sViewsWithIds.put(R.ViewIds.tvExhibitorName, 38);
        sViewsWithIds.put(R.ViewIds.txtCountryHeading, 39);
        sViewsWithIds.put(R.ViewIds.txtCountry, 40);
        sViewsWithIds.put(R.ViewIds.linMeetingSlot, 41);
        sViewsWithIds.put(R.ViewIds.linMeetingDetail, 42);
        sViewsWithIds.put(R.ViewIds.txtMeetingSlotHeading, 43);
        sViewsWithIds.put(R.ViewIds.txtTimeZone, 44);
        sViewsWithIds.put(R.ViewIds.recyclerViewMeetingSlots, 45);
        sViewsWithIds.put(R.ViewIds.relTapToScheduleMeet, 46);
        sViewsWithIds.put(R.ViewIds.txtTapToScheduleMeet, 47);
        sViewsWithIds.put(R.ViewIds.txtAboutHeading, 48);
        sViewsWithIds.put(R.ViewIds.txtAbout, 49);
        sViewsWithIds.put(R.ViewIds.txtIndustryHeading, 50);
        sViewsWithIds.put(R.ViewIds.rvIndustry, 51);
        sViewsWithIds.put(R.ViewIds.llPersonalFields, 52);
        sViewsWithIds.put(R.ViewIds.rvInterest, 53);
        sViewsWithIds.put(R.ViewIds.teamMemberLine, 54);
        sViewsWithIds.put(R.ViewIds.llGroupParent, 55);
        sViewsWithIds.put(R.ViewIds.linSimilarProfile, 56);
        sViewsWithIds.put(R.ViewIds.txtSimilarProfileHeading, 57);
        sViewsWithIds.put(R.ViewIds.recyclerViewSimilarProfile, 58);
    }

    public UserProfileSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The array has to exist before the private constructor runs, because every final field
        // the superclass receives is read out of it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private UserProfileSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the app bar from slot 4
        // comes first and the root LinearLayout from slot 0 third. Swapping two same-typed views,
        // such as the social buttons from slots 18 to 22, would still compile but point fields at
        // the wrong views.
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
            // Making this binding the container routes the child's rebind requests through this
            // one; the link is skipped if slot 2 came back null.
            setContainedBinding(this.toolbarBinding);
        }
    // Clears the tag on the view held in the contentLayout field.
    this.contentLayout.setTag(null);
    // The same clearing for the view in relativeMain.
    this.relativeMain.setTag(null);
        // Registering under the dataBinding key lets code that holds only the root view find this
        // binding.
        root.setTag(R.ViewIds.dataBinding, this);
        // Runs last, once all fields and the child link are in place, replacing the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flags are written under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the blocked-user include too.
        toolbarBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag answers the question without asking the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With the own flags clear, pending work in the child still counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation that arrives mid-pass leaves a
            // nonzero flag for the next pass.
            mDirtyFlags = 0;
        }
        // run the included layout's bindings
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This layout has no variables; every id returns false, meaning not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No fields are observed, so a change report never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
