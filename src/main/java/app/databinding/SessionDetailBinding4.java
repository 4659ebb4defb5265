/*
 * Binds a session-detail view tree to a fixed set of typed view references and runs the binding's
 * dirty-flag cycle. The two static tables tell ViewDataBinding.mapBindings where each of 122 slots
 * comes from: slot 2 holds one included layout found inside the view in slot 1, slots 3 to 121
 * come from view ids, and slots 0 and 1 appear in neither table. The constructor casts those slots
 * and hands them to ScrollableDetailBinding, clears view tags, registers itself on the root and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * own flag and then on the included binding held in includedLayout; no variables or observed
 * fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Receives its typed view references only through the super call in the private constructor; the
 * class itself binds no expressions.
 */
public final class SessionDetailBinding4 extends app.databinding.ScrollableDetailBinding {

    /**
     * Read by mapBindings to learn which slot's view contains an include and which slot receives
     * that include's binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot index that mapBindings fills with the matching view; an id not
     * found in the inflated tree leaves its slot null, and that null is what the constructor then
     * passes on.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 122 must equal the slot count passed to mapBindings in the public constructor;
        // slots run from 0 to 121.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(122);
        // Within the view in slot 1, the include of interactive_layout is bound into slot 2; the
        // constructor later casts bindings[2] to ThemedCardBinding, so that layout must yield a
        // binding of that type or the cast throws ClassCastException.
        sIncludes.setIncludes(1,
            new String[] {"interactive_layout"},
            new int[] {2},
            new int[] {com.torritra.geckocon24.R.layout.interactive_layout});
        // Id slots start at 3 because slot 2 is taken by the included binding and slots 0 and 1
        // are not reached through ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: relNotch maps to 3, and the private constructor passes bindings[3] to the super
        // call cast as an android.widget.RelativeLayout.
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relNotch, 3);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linMain, 4);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmCancel, 6);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.cancelBtn, 7);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionNameToolbar, 8);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.appBarDetailLayout, 9);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmBack, 10);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.backBtn, 11);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionNameToolbarDetail, 12);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionBanner, 13);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgSessionBanner, 14);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linOnSiteSession, 15);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmSessionVideoThumb, 16);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgSessionVideoThumb, 17);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtAttendVirtually, 18);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linWatchSession, 19);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtWatchSession, 20);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relTop, 21);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linearYoutubeView, 22);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.wvVideo, 23);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.overlayWebView, 24);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relControls, 25);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linControls, 26);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.play, 27);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.seekTime, 28);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.seekBar, 29);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.totalTime, 30);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivFullScreen, 31);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivPip, 32);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.webviewProgress, 33);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relVimeoWebvie, 34);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.wvVideoVimeo, 35);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.webviewProgressVimeo, 36);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivPipVimeo, 37);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linVimeoVideoNotStated, 38);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvVimeoNoVideoMsg, 39);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frameVideoView, 40);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.videoView, 41);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivPreRecordedPlay, 42);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionLive, 43);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.progressBarVimeo, 44);
        // bottomSheetNestedScroll lands in slot 45, which the super call receives as a
        // NestedScrollView; changing a slot number here without changing the matching bindings
        // index in the constructor hands the wrong view to that parameter.
        sViewsWithIds.put(com.torritra.geckocon24.R.id.bottomSheetNestedScroll, 45);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linNestedMain, 46);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.profileLayout, 47);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgProfileBg, 48);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmSessionCountDown, 49);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionTimerHeading, 50);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionTimer, 51);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmUpComingSessionCountDown, 52);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgUpcomingSessionBanner, 53);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtUpcomingSessionTimer, 54);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionLive, 55);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linMainContainerSession, 56);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionBottomSheetTime, 57);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionDateTime, 58);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvStartTimeEndTime, 59);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionDate, 60);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmCalendar, 61);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmNote, 62);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmAdd, 63);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionLocationBs, 64);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgLocationBs, 65);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionLocationBs, 66);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvTrackName, 67);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.flowLayout, 68);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linMainUpCommingSessions, 69);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtUpcommingSessionHeading, 70);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgCloseUpCommingSessions, 71);
        // recyclerViewUpcomingSessions (72) is one of four RecyclerView slots; the super call
        // receives them in the order 119, 113, 116, 72, not in slot order.
        sViewsWithIds.put(com.torritra.geckocon24.R.id.recyclerViewUpcomingSessions, 72);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtTakeALook, 73);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionTitle, 74);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionTitle, 75);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgdownArrow, 76);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionDate, 77);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionLocation, 78);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imgLocation, 79);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSessionLocation, 80);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionDetailContainer, 81);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.division, 82);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvSessionDescription, 83);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.dividerAboveRating, 84);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSessionWatching, 85);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linRating, 86);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.llAttendeeCounts, 87);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivAttendeeIcon, 88);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvAttendeeCount, 89);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.tvYouRated, 90);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ratingBar, 91);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.lnNote, 92);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.frmNote1, 93);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.divderForDetaiActivity, 94);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.flowLayoutDetail, 95);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.dividerForFlowLayout, 96);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linStatus, 97);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relStatus, 98);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.ivStatusTimer, 99);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtStatus, 100);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtRegister, 101);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.divider, 102);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.surveyContainer, 103);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.llForSurveyButton, 104);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imSurveyHistory, 105);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.startSurvey, 106);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.llForQuizButton, 107);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.imQuizHistory, 108);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.startQuiz, 109);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.dividerFlowLayout, 110);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSpeakers, 111);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSpeakerHeading, 112);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.recyclerViewSpeakers, 113);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linSponsors, 114);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtSponsorHeading, 115);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.recyclerViewSponsors, 116);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.linFilesBroucher, 117);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.txtFilesBroucherHeading, 118);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.recyclerViewFilesBroucher, 119);
        sViewsWithIds.put(com.torritra.geckocon24.R.id.relExtraSpaceSession, 120);
        // The last id takes slot 121, the top of the range; adding an id would need slot 122 and a
        // larger count in both the IncludedLayouts size and the mapBindings call.
        sViewsWithIds.put(com.torritra.geckocon24.R.id.bottomExtraSpacing, 121);
    }

    /**
     * Starts with every bit set so the binding counts as dirty until the first invalidateAll() call replaces
     * it with a known flag value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point for an inflated root: it maps the tree into the slot array once and
     * forwards it, so views are looked up only during construction.
     */
    public SessionDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // Passes 122 as the slot count along with both static tables; the returned Object[] is
        // indexed by the slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped slots and casts each to the type its parameter declares; a view whose
     * class differs from its cast throws ClassCastException while the arguments are evaluated,
     * before the parent constructor runs.
     */
    private SessionDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each
        // bindings index must match the parameter it fills; for instance bindings[9]
        // (appBarDetailLayout) comes first and bindings[5] (appBarLayout) second.
        super(bindingComponent, root,
                (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[9],
                (com.google.android.material.appbar.AppBarLayout) bindings[5],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[121],
                (android.widget.LinearLayout) bindings[0],
                (androidx.core.widget.NestedScrollView) bindings[45],
                (com.torritra.theme.views.CustomThemeImageView) bindings[7],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[94],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[102],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[84],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[110],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[96],
                (com.torritra.theme.views.CustomThemeDividerLine) bindings[82],
                (com.torritra.utils.FlowLayout) bindings[68],
                (com.torritra.utils.FlowLayout) bindings[95],
                (android.widget.RelativeLayout) bindings[40],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[63],
                (com.torritra.theme.views.CustomThemeFrameLayout) bindings[10],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[61],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[62],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[93],
                (com.torritra.theme.views.CustomThemeFrameLayout) bindings[49],
                (android.widget.FrameLayout) bindings[52],
                (com.torritra.theme.views.CustomThemeImageView) bindings[108],
                (com.torritra.theme.views.CustomThemeImageView) bindings[105],
                (com.torritra.theme.views.CustomThemeImageView) bindings[71],
                (com.google.android.material.imageview.ShapeableImageView) bindings[48],
                (com.torritra.theme.views.CustomThemeImageView) bindings[14],
                (android.widget.ImageView) bindings[53],
                (com.torritra.theme.views.CustomThemeImageView) bindings[76],
                (app.databinding.ThemedCardBinding) bindings[2],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[88],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[32],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[42],
                (android.widget.ImageView) bindings[99],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[117],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[56],
                (android.widget.LinearLayout) bindings[69],
                (android.widget.LinearLayout) bindings[46],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[57],
                (android.widget.LinearLayout) bindings[78],
                (android.widget.LinearLayout) bindings[64],
                (android.widget.LinearLayout) bindings[74],
                (android.widget.LinearLayout) bindings[85],
                (android.widget.LinearLayout) bindings[111],
                (android.widget.LinearLayout) bindings[114],
                (android.widget.LinearLayout) bindings[97],
                (android.widget.LinearLayout) bindings[38],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[19],
                (android.widget.RelativeLayout) bindings[22],
                (android.widget.LinearLayout) bindings[87],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[107],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[104],
                (android.widget.LinearLayout) bindings[92],
                (android.view.View) bindings[24],
                (android.widget.ImageView) bindings[27],
                (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[47],
                (android.widget.ProgressBar) bindings[44],
                (com.torritra.hdscomponents.rating.HDSRatingBar) bindings[91],
                (androidx.recyclerview.widget.RecyclerView) bindings[119],
                (androidx.recyclerview.widget.RecyclerView) bindings[113],
                (androidx.recyclerview.widget.RecyclerView) bindings[116],
                (androidx.recyclerview.widget.RecyclerView) bindings[72],
                (android.widget.RelativeLayout) bindings[25],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[120],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[34],
                (android.widget.SeekBar) bindings[29],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[109],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[106],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[103],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[60],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[83],
                (com.torritra.theme.views.CustomThemeTextView) bindings[43],
                (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[8],
                (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[12],
                (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[75],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[59],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[67],
                (android.widget.TextView) bindings[39],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[90],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[101],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[77],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[55],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[80],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[66],
                (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[51],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[50],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[100],
                (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[73],
                (android.widget.TextView) bindings[54],
                (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[70],
                (android.widget.VideoView) bindings[41],
                (android.widget.ProgressBar) bindings[33],
                (android.widget.ProgressBar) bindings[36],
                (android.webkit.WebView) bindings[23],
                (android.webkit.WebView) bindings[35]);
        // The base binding does not keep these views; the casts still check their types.
        com.torritra.theme.views.CustomThemeImageView backBtn = (com.torritra.theme.views.CustomThemeImageView) bindings[11];
        com.torritra.theme.views.CustomThemeFrameLayout frmCancel = (com.torritra.theme.views.CustomThemeFrameLayout) bindings[6];
        android.widget.FrameLayout frmSessionVideoThumb = (android.widget.FrameLayout) bindings[16];
        com.torritra.theme.views.CustomThemeImageView imgLocation = (com.torritra.theme.views.CustomThemeImageView) bindings[79];
        com.torritra.theme.views.CustomThemeImageView imgLocationBs = (com.torritra.theme.views.CustomThemeImageView) bindings[65];
        com.torritra.theme.views.CustomThemeImageView imgSessionVideoThumb = (com.torritra.theme.views.CustomThemeImageView) bindings[17];
        android.widget.RelativeLayout linMain = (android.widget.RelativeLayout) bindings[4];
        android.widget.LinearLayout linRating = (android.widget.LinearLayout) bindings[86];
        android.widget.LinearLayout linSessionDateTime = (android.widget.LinearLayout) bindings[58];
        android.widget.LinearLayout linSessionDetailContainer = (android.widget.LinearLayout) bindings[81];
        android.widget.RelativeLayout relStatus = (android.widget.RelativeLayout) bindings[98];
        android.widget.TextView seekTime = (android.widget.TextView) bindings[28];
        android.widget.TextView totalTime = (android.widget.TextView) bindings[30];
        com.torritra.hdscomponents.textview.HDSCaptionTextView tvAttendeeCount = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[89];
        com.torritra.hdscomponents.textview.HDSCaptionTextView txtAttendVirtually = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[18];
        com.torritra.hdscomponents.textview.HDSHeadingTextView txtFilesBroucherHeading = (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[118];
        com.torritra.hdscomponents.textview.HDSHeadingTextView txtSpeakerHeading = (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[112];
        com.torritra.hdscomponents.textview.HDSHeadingTextView txtSponsorHeading = (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[115];
        com.torritra.hdscomponents.button.HDSCustomThemeButton txtWatchSession = (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[20];
        // Clears the plain view tag of linearLayout, a view stored by the super call; the keyed
        // dataBinding tag set on root below uses a separate key and is not affected.
        this.linearLayout.setTag(null);
        // Marks this binding as the container of the included layout's binding.
        ViewDataBinding binding = this.includedLayout;
        // The contained-binding link is made only when an included binding is present, so a null
        // includedLayout never reaches setContainedBinding.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Same tag clearing as for linearLayout, applied to themeLinearLayout2.
        this.themeLinearLayout2.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // root view can retrieve the binding.
        root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
        // Comes last so every view and the contained binding are in place before the flags are set
        // and a rebind is requested; the new binding reports pending until its first
        // executeBindings.
        invalidateAll();
    }

    /**
     * True when either this binding's flags or the included binding report pending work; the flag
     * is read under the lock, but the child check runs after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
            }
            // Reached only when this binding's own flags are 0, so the included layout alone
            // decides the result.
            if (includedLayout.hasPendingBindings()) {
                return true;
            }
            // False only when both this binding and the included one are clean.
            return false;
    }

    /**
     * Marks both this binding and the included one dirty, then schedules a rebind pass that ends
     * in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2L is the only nonzero value this class writes; hasPendingBindings only tests
                // for nonzero, so which bit is set makes no difference within this class.
                mDirtyFlags = 2L;
        }
        // Invalidating the child as well means the included layout also reports pending and is
        // rebound in the following pass.
        includedLayout.invalidateAll();
        // Called after both flag updates so the scheduled pass sees them.
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a pass amounts to clearing this binding's flags and
     * running the included binding.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Writing 0 under the lock makes hasPendingBindings report this binding clean; an
                // invalidateAll that writes 2L after this point leaves it dirty for the next pass.
                mDirtyFlags = 0L;
        }
        // The child runs after the parent's flags are cleared, so a parent hasPendingBindings() check during the
        // child pass reports clean unless new changes arrive.
        executeBindingsOn(includedLayout);
    }

    /**
     * Accepts no variable ids: it returns false for each, telling callers the layout took nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Returns false for every field change, so no observable change marks this binding dirty;
     * within this class only invalidateAll sets the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
