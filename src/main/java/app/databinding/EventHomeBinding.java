/*
 * Concrete binding for an event home layout of 44 views. The public constructor has mapBindings
 * collect them into an array by tag and id, and the private constructor casts each slot into a
 * ProfileViewPagerBinding field. Two included layouts, at slots 2 and 3, are registered as
 * contained bindings, so invalidateAll, hasPendingBindings and executeBindings reach them too. No
 * variables are bound, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public final class EventHomeBinding extends ProfileViewPagerBinding  {

    /**
     * Built in the static block; it tells mapBindings that the view at slot 1 includes two layouts
     * whose bindings go into slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 4 to 43 for views found by id; slots 0 and 1 are tagged views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so the binding counts as pending before the first invalidateAll; guarded by
     * synchronizing on this.
     */
    public long dirtyFlags = -1L;

    /**
     * 44 is the slot array size, one slot for each view index from 0 to 43.
     */
    public EventHomeBinding(
            final DataBindingComponent bindingComponent, @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes,
                viewIdMap));
    }

    private EventHomeBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        // Each argument takes one array slot in the base constructor's parameter order, and a view
        // of another type throws ClassCastException here; slots 2 and 3 carry the include
        // bindings, not views.
        super(bindingComponent, root, (android.view.View) bindings[42]
                , (app.databinding.CardBinding) bindings[2]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[40]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.ProgressBar) bindings[43]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (ViewPagerBinding2) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[17]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[12]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[26]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[32]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[33]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[22]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[23]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[19]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[28]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[14]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[9]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[38]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[37]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Type-checks the views that have no field in the base binding.
        CustomThemeCardView cardReception = (CustomThemeCardView) bindings[34];
        CustomThemeCardView cvBranoTec = (CustomThemeCardView) bindings[39];
        CustomThemeImageView llPlay = (CustomThemeImageView) bindings[41];
        HDSDefaultChip txtFeatureRoom = (HDSDefaultChip) bindings[18];
        HDSDefaultChip txtFeatureSession = (HDSDefaultChip) bindings[13];
        HDSDefaultChip txtFeatureSpeakers = (HDSDefaultChip) bindings[27];

        // Making this binding the include's container means the include's rebind requests go
        // through this binding; the null check skips an include that was not produced.
        ViewDataBinding headerBinding = this.includedLayout;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // The binding tags were only needed while mapBindings collected views, so they are cleared
        // here, as for the LinearLayout at slot 1.
        this.shimmerContainer.setTag(null);
        ViewDataBinding sponsorBinding = this.toolbarInclude;
        if (sponsorBinding != null) {
            setContainedBinding(sponsorBinding);
        }
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, and invalidateAll() also invalidates both includes.
        invalidateAll();
    }

    /**
     * Pending if this binding's flag is non-zero or if either include has its own pending
     * bindings; the includes are checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Both includes are invalidated before requestRebind() so that they rebind in the same pass.
        includedLayout.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flag first; executeBindingsOn then runs each include's pending bindings, since
     * this binding has no expressions of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
        executeBindingsOn(toolbarInclude);
    }

    static {
        // 44 must match the count in the public constructor; index 1 is the LinearLayout that
        // hosts both includes.
        includes =
                new ViewDataBinding.IncludedLayouts(44);
        includes.setIncludes(1, new String[]{"event_details_header", "layout_sponsor_ad_viewpager"}, new int[]{2, 3}, new int[]{R.layout.event_details_header, R.layout.layout_sponsor_ad_viewpager});
        // Slots run from 4 to 43 with no gaps; a new id-addressed view needs the next slot and a
        // larger count in both places that say 44.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeToRefresh, 4);
        viewIdMap.put(R.id.nestedScrollReception, 5);
        viewIdMap.put(R.id.viewpagerReceptionBanner, 6);
        viewIdMap.put(R.id.linLiveSession, 7);
        viewIdMap.put(R.id.txtLiveSessionTitle, 8);
        viewIdMap.put(R.id.txtViewAllLiveSessions, 9);
        viewIdMap.put(R.id.rvLiveSessions, 10);
        viewIdMap.put(R.id.linFeaturedSession, 11);
        viewIdMap.put(R.id.txtFeatureSessionTitle, 12);
        viewIdMap.put(R.id.txtFeatureSession, 13);
        viewIdMap.put(R.id.txtViewAllFeaturedSession, 14);
        viewIdMap.put(R.id.rvFeaturedSessions, 15);
        viewIdMap.put(R.id.linRooms, 16);
        viewIdMap.put(R.id.txtFeatureRoomTitle, 17);
        viewIdMap.put(R.id.txtFeatureRoom, 18);
        viewIdMap.put(R.id.txtRoomsViewAll, 19);
        viewIdMap.put(R.id.rvReceptionRooms, 20);
        viewIdMap.put(R.id.linMyMeetings, 21);
        viewIdMap.put(R.id.txtMyMeetingsTitle, 22);
        viewIdMap.put(R.id.txtMyMeetingsViewAll, 23);
        viewIdMap.put(R.id.rvReceptionMyMeetings, 24);
        viewIdMap.put(R.id.linSpeakers, 25);
        viewIdMap.put(R.id.txtFeatureSpeakerTitle, 26);
        viewIdMap.put(R.id.txtFeatureSpeakers, 27);
        viewIdMap.put(R.id.txtSpeakersViewAll, 28);
        viewIdMap.put(R.id.rvReceptionSpeaker, 29);
        viewIdMap.put(R.id.linExhibitors, 30);
        viewIdMap.put(R.id.linLeaderBoard, 31);
        viewIdMap.put(R.id.txtLeaderBoardTitle, 32);
        viewIdMap.put(R.id.txtLeaderboardViewAll, 33);
        viewIdMap.put(R.id.cardReception, 34);
        viewIdMap.put(R.id.rvReceptionLeaderboard, 35);
        viewIdMap.put(R.id.linBranoTec, 36);
        viewIdMap.put(R.id.txtWelcomeTitle, 37);
        viewIdMap.put(R.id.txtWelcomeDescription, 38);
        viewIdMap.put(R.id.cvBranoTec, 39);
        viewIdMap.put(R.id.ivBranoTecImage, 40);
        viewIdMap.put(R.id.llPlay, 41);
        viewIdMap.put(R.id.bottomViewSpace, 42);
        viewIdMap.put(R.id.pgrsBar, 43);
    }

    /**
     * The layout declares no variables, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
