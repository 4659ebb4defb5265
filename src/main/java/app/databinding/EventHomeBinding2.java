/*
 * Binds the main event home screen. A drawer root holds a coordinator layout, an app bar and
 * toolbar with logo, notification and chat badges, a survey prompt, a bottom sheet with menu and
 * event lists, and an included bottom menu layout. The public constructor walks the inflated tree
 * into a 46-slot array, using the id map for named views and the include table for the nested
 * layout, then passes the slots to the parent's fields. The nested binding in toolbarInclude is
 * kept in step with this one: invalidating, checking for pending work and executing bindings are
 * all forwarded to it. No variables are accepted, so a bind pass only clears flags and runs the
 * nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class EventHomeBinding2 extends MainActivityBinding {
    /**
     * Sized to the same 46 slots as the mapped array. It tells the tree walk where included
     * layouts sit, so their own bindings are created rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(46);

    /**
     * Maps view resource ids to slots 3 through 45. Slot 0 is the root drawer, slot 1 the
     * coordinator layout and slot 2 the included menu, so none of those three is looked up by id
     * here.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at creation, so the screen reports pending bindings until the first bind
     * pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty nested binding keeps the screen pending, so a
        // rebind still reaches the nested layout.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag write is locked, so a concurrent hasPendingBindings sees either the old value
        // or the new one.
        synchronized(this) {
                // Any non-zero value marks work as pending. This binding uses bit 0x2 where the
                // single-view bindings use 0x1, and executeBindings clears it either way.
                dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated first, so it is already dirty when the rebind this
        // call schedules reaches it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    static {
        // Only one layout is included, so each array passed to setIncludes has exactly one entry,
        // and the three arrays must stay the same length.
        String[] includedLayoutNames = {"custom_bottom_menu"};
        // the bottom menu layout sits inside view 1 and is bound at index 2
        includedLayouts.setIncludes(1, includedLayoutNames, new int[]{2}, new int[]{com.torritra.geckocon24.R.layout.custom_bottom_menu});
        viewIdMap = new SparseIntArray();
        // Slot numbers here are the indices read by the casts in the constructor below.
        // Renumbering one id means updating every cast that reads that slot.
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.relMain, 3);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.baseAppBar, 4);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.toolBar, 5);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.relToolbar, 6);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linLogo, 7);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgLogo, 8);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgEventLogo, 9);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.toolBarTitle, 10);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.ivNavigationAnchor, 11);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgTalsaRia, 12);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgMyMeetings, 13);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.rlImgNotification, 14);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgNotification, 15);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linNotificationCount, 16);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvNotificationCount, 17);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.rlImgChat, 18);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgChat, 19);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.linChatCount, 20);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvChatCount, 21);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.imgUserProfile, 22);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.layout_inflate, 23);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.takeSurveyLayout, 24);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.ivGeneralSurvey, 25);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvTakeSurvey, 26);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvStartQuiz, 27);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.viewBG, 28);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.bottom_sheet_drawer, 29);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.topNotch, 30);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.dummyBG, 31);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.relappBarLayout, 32);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.relapp, 33);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.frmCancel, 34);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.ivReceptionClose, 35);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvEventName, 36);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.viewTitleBottomShadow, 37);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.bottomSheetNestedScroll, 38);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.lnBottomUserAndTabSection, 39);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.menuRecyclerView, 40);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.content_frame_reception, 41);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.navigationView, 42);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvEventsTag, 43);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.rvLoggedInEvents, 44);
        viewIdMap.put(com.torritra.geckocon24.R.ViewIds.tvExitToEventList, 45);
    }

    public EventHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // The walk runs here and its array goes to the private constructor, because nothing may
        // run before the call to super. A view missing from the inflated layout leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, includedLayouts, viewIdMap));
    }

    private EventHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a layout whose view at that id has
        // a different class fails here with a ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[4], (LinearLayout) bindings[29], (NestedScrollView) bindings[38], (View) bindings[31], (DrawerLayout) bindings[0],
                (CustomThemeImageView) bindings[19], (CustomThemeImageView) bindings[9], (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[13], (CustomThemeImageView) bindings[15], (ImageView) bindings[12], (PorterShapeImageView) bindings[22],
                (CustomThemeImageView) bindings[25], (CustomThemeImageView) bindings[11], (ImageView) bindings[35], (LinearLayout) bindings[20], (LinearLayout) bindings[7], (LinearLayout) bindings[16],
                (LinearLayout) bindings[39], (CoordinatorLayout) bindings[1], (RecyclerView) bindings[40], (RelativeLayout) bindings[18], (RecyclerView) bindings[44], (NavigationBarBinding2) bindings[2],
                (CustomThemeLinearLayout) bindings[24], (HDSHeadingTextView) bindings[10], (HDSCaptionTextView) bindings[21], (TextView) bindings[36], (HDSCustomThemeButton) bindings[45], (HDSCaptionTextView) bindings[17],
                (HDSCustomThemeTextView) bindings[27], (HDSCustomThemeTextView) bindings[26], (View) bindings[28]);
        AppBarLayout baseAppBar = (AppBarLayout) bindings[4];
        LinearLayout bottomSheetDrawer = (LinearLayout) bindings[29];
        NestedScrollView bottomSheetNestedScroll = (NestedScrollView) bindings[38];
        FrameLayout contentFrameReception = (FrameLayout) bindings[41];
        View dummyBG = (View) bindings[31];
        DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
        FrameLayout frmCancel = (FrameLayout) bindings[34];
        CustomThemeImageView imgChat = (CustomThemeImageView) bindings[19];
        CustomThemeImageView imgEventLogo = (CustomThemeImageView) bindings[9];
        CustomThemeImageView imgLogo = (CustomThemeImageView) bindings[8];
        CustomThemeImageView imgMyMeetings = (CustomThemeImageView) bindings[13];
        CustomThemeImageView imgNotification = (CustomThemeImageView) bindings[15];
        ImageView imgTalsaRia = (ImageView) bindings[12];
        PorterShapeImageView imgUserProfile = (PorterShapeImageView) bindings[22];
        CustomThemeImageView ivGeneralSurvey = (CustomThemeImageView) bindings[25];
        CustomThemeImageView ivNavigationAnchor = (CustomThemeImageView) bindings[11];
        ImageView ivReceptionClose = (ImageView) bindings[35];
        FrameLayout layoutInflate = (FrameLayout) bindings[23];
        LinearLayout linChatCount = (LinearLayout) bindings[20];
        LinearLayout linLogo = (LinearLayout) bindings[7];
        LinearLayout linNotificationCount = (LinearLayout) bindings[16];
        LinearLayout lnBottomUserAndTabSection = (LinearLayout) bindings[39];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        RecyclerView menuRecyclerView = (RecyclerView) bindings[40];
        NavigationView navigationView = (NavigationView) bindings[42];
        CustomThemeRelativeLayout relMain = (CustomThemeRelativeLayout) bindings[3];
        CustomThemeConstraintLayout relToolbar = (CustomThemeConstraintLayout) bindings[6];
        RelativeLayout relapp = (RelativeLayout) bindings[33];
        RelativeLayout relappBarLayout = (RelativeLayout) bindings[32];
        RelativeLayout rlImgChat = (RelativeLayout) bindings[18];
        RelativeLayout rlImgNotification = (RelativeLayout) bindings[14];
        RecyclerView rvLoggedInEvents = (RecyclerView) bindings[44];
        NavigationBarBinding2 bottomMenu = (NavigationBarBinding2) bindings[2];
        CustomThemeLinearLayout takeSurveyLayout = (CustomThemeLinearLayout) bindings[24];
        HDSToolbar toolBar = (HDSToolbar) bindings[5];
        HDSHeadingTextView toolBarTitle = (HDSHeadingTextView) bindings[10];
        CustomThemeLinearLayout topNotch = (CustomThemeLinearLayout) bindings[30];
        HDSCaptionTextView tvChatCount = (HDSCaptionTextView) bindings[21];
        TextView tvEventName = (TextView) bindings[36];
        HDSHeadingTextView tvEventsTag = (HDSHeadingTextView) bindings[43];
        HDSCustomThemeButton tvExitToEventList = (HDSCustomThemeButton) bindings[45];
        HDSCaptionTextView tvNotificationCount = (HDSCaptionTextView) bindings[17];
        HDSCustomThemeTextView tvStartQuiz = (HDSCustomThemeTextView) bindings[27];
        HDSCustomThemeTextView tvTakeSurvey = (HDSCustomThemeTextView) bindings[26];
        View viewBG = (View) bindings[28];
        View viewTitleBottomShadow = (View) bindings[37];
        // Argument order must follow the parent signature; several views of the same type sit next
        // to each other, so a swap would still compile.
        // Tags are cleared after mapping so the binding tags used during the walk are not left on
        // these views.
        this.drawerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding containedBinding = this.toolbarInclude;
        // setContainedBinding makes the nested binding pass its rebind requests up to this
        // binding, so its work runs inside this binding's pass.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Storing this binding on the root under the dataBinding tag lets it be read back from the
        // root view.
        root.setTag(com.torritra.geckocon24.R.ViewIds.dataBinding, this);
        // Called last, once every field and the child link are set, since it touches
        // toolbarInclude and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock first; reads in hasPendingBindings and writes in
        // invalidateAll take the same lock.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work now, as part of this pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
