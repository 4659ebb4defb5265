/*
 * Binds a screen layout of 53 view slots, four of which hold included layouts that carry their own
 * bindings. The public constructor has mapBindings() fill the slot array from the include table
 * and the id map. The private constructor casts each slot into the superclass's fields, links the
 * included bindings to this one, clears marker tags and tags the root with itself.
 * invalidateAll(), hasPendingBindings() and executeBindings() each act first on this binding's own
 * dirty flag and then on the four included bindings, so one rebind pass covers the whole screen.
 * No variables or observable fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public final class LeaderboardBinding2 extends HomeScreenBinding {

    /**
     * Tells mapBindings() which slots are parents of included layouts, so it stores a binding
     * object for each include in the slot array instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // The 53 slots match the count passed to mapBindings() and the highest index in viewIdMap, which is
        // 52.
        includedLayouts = new ViewDataBinding.IncludedLayouts(53);
        String[] _includes_0_4 = {"layout_empty_screen"};
        // Each call reads as: the view in parent slot 4 holds one include, whose binding goes to
        // slot 8 and whose layout resource is given last. Slots 1 to 4 are the parents and 5 to 8
        // are the included bindings, which is why the private constructor casts slots 5 to 8 to
        // binding types.
        includedLayouts.setIncludes(4, _includes_0_4, new int[]{8}, new int[]{R.layout.layout_empty_screen});
        String[] _includes_0_3 = {"layout_bottom_loader"};
        includedLayouts.setIncludes(3, _includes_0_3, new int[]{7}, new int[]{R.layout.layout_bottom_loader});
        String[] _includes_0_2 = {"screen_title_layout"};
        includedLayouts.setIncludes(2, _includes_0_2, new int[]{6}, new int[]{R.layout.screen_title_layout});
        String[] _includes_0_1 = {"layout_sponsor_ad_viewpager"};
        includedLayouts.setIncludes(1, _includes_0_1, new int[]{5}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        // Plain views found by id take slots 9 to 52, after the root at 0 and the include parents
        // and bindings at 1 to 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.swipeToRefresh, 9);
        viewIdMap.put(R.ViewIds.nestedScrollView, 10);
        viewIdMap.put(R.ViewIds.linIcons, 11);
        viewIdMap.put(R.ViewIds.frmGift, 12);
        viewIdMap.put(R.ViewIds.imgGift, 13);
        viewIdMap.put(R.ViewIds.linPoints, 14);
        viewIdMap.put(R.ViewIds.imgPoint, 15);
        viewIdMap.put(R.ViewIds.txtPoints, 16);
        viewIdMap.put(R.ViewIds.relTopUser, 17);
        viewIdMap.put(R.ViewIds.viewKonfetti, 18);
        viewIdMap.put(R.ViewIds.linTopThreeUsers, 19);
        viewIdMap.put(R.ViewIds.linSecondUser, 20);
        viewIdMap.put(R.ViewIds.constraintLayoutSecondMain, 21);
        viewIdMap.put(R.ViewIds.constraintLayoutSecond, 22);
        viewIdMap.put(R.ViewIds.imgSecondUser, 23);
        viewIdMap.put(R.ViewIds.txtSecondRank, 24);
        viewIdMap.put(R.ViewIds.txtSecondUserName, 25);
        viewIdMap.put(R.ViewIds.txtSecondUserDesignation, 26);
        viewIdMap.put(R.ViewIds.txtSecondUserPoints, 27);
        viewIdMap.put(R.ViewIds.linFirstUser, 28);
        viewIdMap.put(R.ViewIds.imgCrown, 29);
        viewIdMap.put(R.ViewIds.constraintLayoutFirstMain, 30);
        viewIdMap.put(R.ViewIds.constraintLayoutFirst, 31);
        viewIdMap.put(R.ViewIds.imgFirstUser, 32);
        viewIdMap.put(R.ViewIds.txtFirstRank, 33);
        viewIdMap.put(R.ViewIds.txtFirstUserName, 34);
        viewIdMap.put(R.ViewIds.txtFirstUserDesignation, 35);
        viewIdMap.put(R.ViewIds.txtFirstUserPoints, 36);
        viewIdMap.put(R.ViewIds.linThirdUser, 37);
        viewIdMap.put(R.ViewIds.constraintLayoutThirdMain, 38);
        viewIdMap.put(R.ViewIds.constraintLayoutThird, 39);
        viewIdMap.put(R.ViewIds.imgThirdUser, 40);
        viewIdMap.put(R.ViewIds.txtThirdRank, 41);
        viewIdMap.put(R.ViewIds.txtThirdUserName, 42);
        viewIdMap.put(R.ViewIds.txtThirdUserDesignation, 43);
        viewIdMap.put(R.ViewIds.txtThirdUserPoints, 44);
        viewIdMap.put(R.ViewIds.linFourthUser, 45);
        viewIdMap.put(R.ViewIds.frmFourthUserRank, 46);
        viewIdMap.put(R.ViewIds.txtFourthUserRank, 47);
        viewIdMap.put(R.ViewIds.imgFourthUser, 48);
        viewIdMap.put(R.ViewIds.txtFourthUserName, 49);
        viewIdMap.put(R.ViewIds.txtFourthUserDesignation, 50);
        viewIdMap.put(R.ViewIds.txtFourthUserPoints, 51);
        viewIdMap.put(R.ViewIds.leaderboardRecyclerView, 52);
    }

    public LeaderboardBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings() fills views[] with one entry per index, so every cast below depends on the index
        // assignment above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 53, includedLayouts,
                viewIdMap));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. A slot whose
     * object is not of the cast type throws ClassCastException here, but two same-typed slots
     * swapped would compile and run while binding the wrong views.
     */
    private LeaderboardBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (ConstraintLayout) views[31],
                (ConstraintLayout) views[30],
                (ConstraintLayout) views[22],
                (ConstraintLayout) views[21],
                (ConstraintLayout) views[39],
                (ConstraintLayout) views[38],
                (AbstractImageTextBinding) views[8],
                (FrameLayout) views[12],
                (HDSCustomAvatarCircularImageView) views[32],
                (HDSCustomAvatarCircularImageView) views[48],
                (HDSCustomAvatarCircularImageView) views[23],
                (HDSCustomAvatarCircularImageView) views[40],
                (ShimmerRecyclerView) views[52],
                (LinearContainerBinding2) views[7],
                (LinearLayout) views[28],
                (CustomThemeLinearLayout) views[45],
                (RelativeLayout) views[2],
                (CustomThemeLinearLayout) views[14],
                (LinearLayout) views[20],
                (LinearLayout) views[37],
                (NestedScrollView) views[10],
                (RelativeLayout) views[3],
                (RelativeLayout) views[4],
                (CustomThemeRelativeLayout) views[0],
                (RelativeLayout) views[17],
                (HeadingFrameBinding) views[6],
                (ViewPagerBinding2) views[5],
                (SwipeRefreshLayout) views[9],
                (CustomThemeLinearLayout) views[33],
                (HDSCaptionTextView) views[35],
                (HDSBodyTextView) views[34],
                (HDSBodyTextView) views[36],
                (HDSCaptionTextView) views[50],
                (HDSBodyTextView) views[49],
                (HDSBodyTextView) views[51],
                (HDSCaptionTextView) views[47],
                (CustomThemeLinearLayout) views[24],
                (HDSCaptionTextView) views[26],
                (HDSBodyTextView) views[25],
                (HDSBodyTextView) views[27],
                (CustomThemeLinearLayout) views[41],
                (HDSCaptionTextView) views[43],
                (HDSBodyTextView) views[42],
                (HDSBodyTextView) views[44],
                (KonfettiView) views[18]);
        // setContainedBinding() links each included binding to this one, so a rebind it requests
        // runs from this binding's pass. Each null check covers an include that mapBindings() left
        // empty.
        if (this.emptyScreen != null) {
            setContainedBinding(this.emptyScreen);
        }
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        // These views carried marker tags that mapBindings() used to find them, and setting the
        // tag to null removes each marker once the slot array is built. Slot 1 has no field of its
        // own, so it is cleared straight from the array.
        this.listHeaderLayout.setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        this.listLayout.setTag(null);
        this.noDataLayout.setTag(null);
        this.rootLayout.setTag(null);
        if (this.sponsoredBannerLayout != null) {
            setContainedBinding(this.sponsoredBannerLayout);
        }
        if (this.bottomLoader != null) {
            setContainedBinding(this.bottomLoader);
        }
        // Storing this binding on the root under the dataBinding key lets it be looked up from the
        // root view later.
        view.setTag(R.ViewIds.dataBinding, this);
        // Runs last so every field and included binding is set before the first rebind is
        // requested. It also replaces the all-ones value that the field initializer wrote after
        // super() returned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads this binding's flag under the same lock that writes it, then asks each included
        // binding in turn and returns true at the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyScreen.hasPendingBindings()) {
            return true;
        }
        if (this.sponsoredBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is only ever compared against zero, so any nonzero value here marks this
        // binding as pending.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidating the four included bindings as well keeps hasPendingBindings() true until
        // the next pass has run all of them.
        this.bottomLoader.invalidateAll();
        this.sponsoredBannerLayout.invalidateAll();
        this.toolbarLayout.invalidateAll();
        this.emptyScreen.invalidateAll();
        // Called after every flag is set so the scheduled pass, which ends in executeBindings(),
        // finds them set.
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        // Clearing the flag before the included bindings run means an invalidateAll() during their
        // work leaves this binding pending again rather than being lost.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn() runs each included binding's pending work inside this pass, in the
        // same order that invalidateAll() uses.
        executeBindingsOn(this.bottomLoader);
        executeBindingsOn(this.sponsoredBannerLayout);
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.emptyScreen);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Returning false means no observable field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
