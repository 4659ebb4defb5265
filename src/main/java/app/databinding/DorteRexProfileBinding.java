/*
 * Binds the profile screen layout: the public constructor maps 87 slots from the inflated view
 * tree, including two included layouts described in INCLUDES, and the private constructor casts
 * them into the long SessionDetailsBinding constructor. Two of those slots hold child bindings for
 * the includes, which the constructor links with setContainedBinding. After that, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own dirty flag and then pass
 * the same call on to both child bindings, so one rebind also refreshes the included layouts. No
 * variables are bound, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DorteRexProfileBinding extends SessionDetailsBinding {

    /**
     * Sized to the same 87 slots as the bindings array, since setIncludes records positions in
     * that array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(87);
    public static final SparseIntArray VIEW_IDS;
    static {
        // Add included layouts
        String[] toolbarLayoutNames = { "layout_virtual_booth_view_profile_shimmer_placeholder" };
        int[] toolbarLayoutIds = { com.torritra.geckocon24.R.layout.layout_virtual_booth_view_profile_shimmer_placeholder };
        // The include sits inside the view at slot 1, and its child binding is stored at slot 3;
        // the name array, the slot array and the layout id array must line up index by index.
        INCLUDES.setIncludes(1, toolbarLayoutNames, new int[]{3}, toolbarLayoutIds);

        String[] includedLayoutNames = { "layout_session_bottom_tabs" };
        int[] includedLayoutIds = { com.torritra.geckocon24.R.layout.layout_session_bottom_tabs };
        // Same pattern for the second include: its parent view is at slot 2 and its child binding
        // goes to slot 4.
        INCLUDES.setIncludes(2, includedLayoutNames, new int[]{4}, includedLayoutIds);

        // Initialize and map view IDs
        VIEW_IDS = new SparseIntArray();
        // Plain views start at slot 5 because slots 0 to 4 are the root, the two include parents
        // and the two child bindings.
        VIEW_IDS.put(com.torritra.geckocon24.R.id.relNotch, 5);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llTop, 6);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.vbProfileMainLayout, 7);
        // Slot 8 is the first view handed to the base constructor.
        VIEW_IDS.put(com.torritra.geckocon24.R.id.appBarLayout, 8);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.rlTop, 9);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llBack, 10);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvTitle, 11);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llChat, 12);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llBookMark, 13);
        // Slot 14 is the NestedScrollView argument of the base constructor.
        VIEW_IDS.put(com.torritra.geckocon24.R.id.bottomSheetNestedScroll, 14);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.viewProfile, 15);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.profileLayout, 16);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.imgProfileBg, 17);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivProfileBanner, 18);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivProfileMain, 19);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llProfileBg, 20);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivPlay, 21);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.flVideoMain, 22);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.playerView, 23);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.overlayWebView, 24);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.relControls, 25);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.linControls, 26);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.play, 27);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.seekTime, 28);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.seekBar, 29);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.totalTime, 30);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivFullScreen, 31);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.webViewProgress, 32);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.relVimeoWebvie, 33);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.wvVideoVimeo, 34);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.webviewProgressVimeo, 35);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.linVimeoVideoNotStated, 36);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvVimeoNoVideoMsg, 37);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llViewProfileLogo, 38);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivProfileLogo, 39);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.emptyProfileLogo, 40);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llContent, 41);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.txtSponserName, 42);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.txtProfileName, 43);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivLive, 44);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvAddress, 45);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.flowLayout, 46);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llShareDetails, 47);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llRating, 48);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvRateLabel, 49);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ratingBar, 50);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llSocial, 51);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llFacebook, 52);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llTwitter, 53);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llLinkdin, 54);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llInstagram, 55);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llWhatsApp, 56);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llVisitWebsite, 57);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llAboutHeading, 58);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvAboutHeading, 59);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.txtAbout, 60);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llGetInTouch, 61);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvGetInTouchHeading, 62);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llCall, 63);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ivCall, 64);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvCall, 65);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llEmail, 66);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvEmail, 67);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llGetLaptop, 68);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.ctaTitle, 69);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvCtaDescription, 70);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvCtaLabel, 71);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llRoom, 72);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvRooms, 73);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.rvOpenRooms, 74);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llVideo, 75);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvVideos, 76);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.recyclerVideos, 77);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llProduct, 78);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvProductAndServices, 79);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.recyclerViewProductAndService, 80);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.llPeople, 81);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.txtPeople, 82);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.recyclerViewPeople, 83);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.linFiles, 84);
        VIEW_IDS.put(com.torritra.geckocon24.R.id.tvFiles, 85);
        // Slot 86 is the highest, so the array needs length 87: 82 ids in this map plus the five
        // reserved slots 0 to 4.
        VIEW_IDS.put(com.torritra.geckocon24.R.id.recyclerViewFiles, 86);
    }

    public DorteRexProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills each slot from VIEW_IDS or INCLUDES; a
        // slot with no matching view keeps the array's default null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, INCLUDES, VIEW_IDS));
    }

    private DorteRexProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and each index
        // comes from VIEW_IDS; for example bindings[69] is ctaTitle and bindings[40] is
        // emptyProfileLogo. Two arguments of the same type can be swapped without a compile error
        // yet bind the wrong view, so check each index against the map when editing this list.
        super(bindingComponent, root,
                (CustomThemeAppBarLayout) bindings[8],
                (BottomSheetTabBinding) bindings[4],
                (LinearLayout) bindings[0],
                (NestedScrollView) bindings[14],
                (CustomThemeCoordinatorLayout) bindings[2],
                (HDSHeadingTextView) bindings[69],
                (PorterShapeImageView) bindings[40],
                (FrameLayout) bindings[22],
                (FlowLayout) bindings[46],
                (PorterShapeImageView) bindings[17],
                (AppCompatImageView) bindings[44],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[39],
                (AppCompatImageView) bindings[19],
                (LinearLayout) bindings[84],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[58],
                (CustomThemeFrameLayout) bindings[10],
                (HDSCustomThemeButton) bindings[13],
                (LinearLayout) bindings[63],
                (HDSCustomThemeButton) bindings[12],
                (LinearLayout) bindings[66],
                (HDSCustomThemeButton) bindings[52],
                (LinearLayout) bindings[61],
                (CustomThemeLinearLayout) bindings[68],
                (HDSCustomThemeButton) bindings[55],
                (HDSCustomThemeButton) bindings[54],
                (LinearLayout) bindings[81],
                (LinearLayout) bindings[78],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[72],
                (HDSCustomThemeButton) bindings[47],
                (LinearLayout) bindings[51],
                (HDSCustomThemeButton) bindings[53],
                (LinearLayout) bindings[75],
                (CustomThemeCardView) bindings[38],
                (HDSCustomThemeButton) bindings[57],
                (HDSCustomThemeButton) bindings[56],
                (View) bindings[24],
                (ImageView) bindings[27],
                (WebView) bindings[23],
                (RelativeLayout) bindings[16],
                (HDSRatingBar) bindings[50],
                (RecyclerView) bindings[77],
                (RecyclerView) bindings[86],
                (RecyclerView) bindings[83],
                (RecyclerView) bindings[80],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[33],
                (RecyclerView) bindings[74],
                (SeekBar) bindings[29],
                (TextView) bindings[28],
                (NotchBinding) bindings[3],
                (ShimmerLayout) bindings[1],
                (TextView) bindings[30],
                (HDSHeadingTextView) bindings[59],
                (CustomThemeTextView) bindings[45],
                (HDSBodyTextView) bindings[65],
                (HDSBodyTextView) bindings[70],
                (HDSCustomThemeButton) bindings[71],
                (HDSBodyTextView) bindings[67],
                (HDSHeadingTextView) bindings[85],
                (HDSHeadingTextView) bindings[62],
                (HDSHeadingTextView) bindings[79],
                (HDSHeadingTextView) bindings[49],
                (HDSHeadingTextView) bindings[73],
                (HDSHeadingTextView) bindings[11],
                (HDSHeadingTextView) bindings[76],
                (HDSCaptionTextView) bindings[60],
                (HDSHeadingTextView) bindings[82],
                (HDSHeadingTextView) bindings[43],
                (HDSCaptionTextView) bindings[42],
                (RelativeLayout) bindings[7],
                (View) bindings[15],
                (ProgressBar) bindings[32],
                (ProgressBar) bindings[35],
                (WebView) bindings[34]);
        // Views without a field here; the casts still check their types
        CustomThemeImageView ivCall = (CustomThemeImageView) bindings[64];
        ImageView ivFullScreen = (ImageView) bindings[31];
        ImageView ivPlay = (ImageView) bindings[21];
        LinearLayout linControls = (LinearLayout) bindings[26];
        LinearLayout llContent = (LinearLayout) bindings[41];
        LinearLayout llProfileBg = (LinearLayout) bindings[20];
        CustomThemeLinearLayout llTop = (CustomThemeLinearLayout) bindings[6];
        RelativeLayout rlTop = (RelativeLayout) bindings[9];
        TextView tvVimeoNoVideoMsg = (TextView) bindings[37];
        // Link the included bindings to this one
        if (this.toolbarLayout != null) {
            // Ties the child binding to this one so it is treated as part of this binding; the
            // null check skips linking when that slot was left empty.
            setContainedBinding(this.toolbarLayout);
        }
        // Clears the plain view tag on these containers; the binding itself goes under the
        // separate dataBinding key on the root, which the plain tag does not affect.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Same linking for the other included binding.
        if (this.includedLoader != null) {
            setContainedBinding(this.includedLoader);
        }
        this.shimmerLayout.setTag(null);
        // Lets callers recover this binding from the root view by that key.
        root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
        // Runs after both children are linked, because invalidateAll calls into both of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; 0x4 is the value this class writes for a
                // full invalidation.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own flags apart from mDirtyFlags, so each has to be invalidated
        // directly to be rebound as well.
        includedLoader.invalidateAll();
        toolbarLayout.invalidateAll();
        // Schedules one rebind pass; the children are run from inside it by executeBindings.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first under the lock, then each child outside it, so a dirty
            // child alone is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoader.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidateAll that arrives during
            // their pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn hands each child's pass to the library, which returns early for a
        // child with nothing pending.
        executeBindingsOn(includedLoader);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
