/*
 * Exposes every view of a session detail screen as a typed public field: app bar and scroll
 * containers, action icons and buttons, web views, four RelativeLayouts named for empty, loading,
 * error and offline states, recycler lists for sessions, speakers, sponsors, attendees and related
 * items, and heading, caption and body texts. A concrete subclass passes the views in one long
 * positional call, and the constructor copies each into its field. Two fields, toolbarLayout and
 * includedLoader, hold nested bindings instead of views, and the local field count of 2 given to
 * ViewDataBinding matches them.
 */
package app.databinding;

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
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class SessionDetailsBinding extends ViewDataBinding {
    public final CustomThemeAppBarLayout appBar;
    /**
     * A nested binding typed BottomSheetTabBinding; reach its views through it, not through this
     * class.
     */
    public final BottomSheetTabBinding toolbarLayout;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final CustomThemeCoordinatorLayout coordinatorLayout;
    public final HDSHeadingTextView titleText;
    /**
     * porterShapeImageView becomes avatarImage and porterShapeImageView2 becomes coverImage; both
     * are masked image views from the shape image view library.
     */
    public final PorterShapeImageView avatarImage;
    public final FrameLayout frameContainer;
    public final FlowLayout tagsFlow;
    public final PorterShapeImageView coverImage;
    /**
     * The four AppCompatImageView arguments, appCompatImageView through appCompatImageView4, map
     * in order to shareIcon, likeIcon, commentIcon and moreIcon.
     */
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView commentIcon;
    public final AppCompatImageView moreIcon;
    /**
     * Thirteen LinearLayout arguments, linearLayout to linearLayout13, fill contentLayout first
     * and then headerLayout, footerLayout, actionsLayout, infoLayout, detailsLayout, bottomLayout,
     * slotLayout, speakersLayout, sponsorsLayout, agendaLayout, tagsLayout and attendeesLayout,
     * with buttons and other views interleaved between them in the argument list.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout actionsLayout;
    public final CustomThemeFrameLayout mediaFrame;
    /**
     * Ten HDSCustomThemeButton arguments map by suffix: the unsuffixed one to joinButton, 2
     * leaveButton, 3 registerButton, 4 saveButton, 5 cancelButton, 6 rsvpButton, 7 shareButton, 8
     * chatButton, 9 liveButton and 10 followButton.
     */
    public final HDSCustomThemeButton joinButton;
    public final LinearLayout infoLayout;
    public final HDSCustomThemeButton leaveButton;
    public final LinearLayout detailsLayout;
    public final HDSCustomThemeButton registerButton;
    public final LinearLayout bottomLayout;
    public final CustomThemeLinearLayout buttonsLayout;
    public final HDSCustomThemeButton saveButton;
    public final HDSCustomThemeButton cancelButton;
    public final LinearLayout slotLayout;
    public final LinearLayout speakersLayout;
    public final LinearLayout sponsorsLayout;
    public final LinearLayout agendaLayout;
    public final HDSCustomThemeButton rsvpButton;
    public final LinearLayout tagsLayout;
    public final HDSCustomThemeButton shareButton;
    public final LinearLayout attendeesLayout;
    public final CustomThemeCardView cardView;
    public final HDSCustomThemeButton chatButton;
    public final HDSCustomThemeButton liveButton;
    /**
     * Separate from the constructor's view parameter, which is the root; divider arrives as view2
     * and bottomDivider as view3.
     */
    public final View divider;
    public final ImageView thumbnail;
    /**
     * Two WebViews: webView fills descriptionWeb near the middle of the list, and webView2 fills
     * secondaryWeb as the last argument.
     */
    public final WebView descriptionWeb;
    /**
     * The state RelativeLayouts map as relativeLayout to emptyLayout, then 2 to loadingLayout, 3
     * to errorLayout and 4 to offlineLayout; relativeLayout5 goes to footerContainer near the end
     * of the list.
     */
    public final RelativeLayout emptyLayout;
    public final HDSRatingBar ratingBar;
    /**
     * recyclerView to recyclerView4 fill sessionsList, speakersList, sponsorsList and
     * attendeesList; relatedList takes recyclerView5, which comes after the state layouts in the
     * argument list.
     */
    public final RecyclerView sessionsList;
    public final RecyclerView speakersList;
    public final RecyclerView sponsorsList;
    public final RecyclerView attendeesList;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout errorLayout;
    public final RelativeLayout offlineLayout;
    public final RecyclerView relatedList;
    public final SeekBar progressSeek;
    /**
     * Plain TextView arguments: textView becomes statusText and textView2 becomes durationText.
     */
    public final TextView statusText;
    /**
     * The second nested binding, a NotchBinding; with toolbarLayout it accounts for the 2 passed
     * to ViewDataBinding.
     */
    public final NotchBinding includedLoader;
    public final ShimmerLayout shimmerLayout;
    public final TextView durationText;
    /**
     * Eleven HDSHeadingTextView arguments: the unsuffixed one is titleText near the start, 2 is
     * headingText, 3 to 9 are the section titles from titleSpeakers to titleTags, 10 is
     * headingDate and 11 is headingPrice.
     */
    public final HDSHeadingTextView headingText;
    public final CustomThemeTextView subtitleText;
    /**
     * hDSBodyTextView, hDSBodyTextView2 and hDSBodyTextView3 map to bodyText, secondaryBodyText
     * and metaText; followButton sits between the second and third in the argument list.
     */
    public final HDSBodyTextView bodyText;
    public final HDSBodyTextView secondaryBodyText;
    public final HDSCustomThemeButton followButton;
    public final HDSBodyTextView metaText;
    public final HDSHeadingTextView titleSpeakers;
    public final HDSHeadingTextView titleSponsors;
    public final HDSHeadingTextView titleAgenda;
    public final HDSHeadingTextView titleAttendees;
    public final HDSHeadingTextView titleRelated;
    public final HDSHeadingTextView titleDescription;
    public final HDSHeadingTextView titleTags;
    /**
     * Two caption views, hDSCaptionTextView for captionDate and hDSCaptionTextView2 for
     * captionPrice, named to match headingDate and headingPrice.
     */
    public final HDSCaptionTextView captionDate;
    public final HDSHeadingTextView headingDate;
    public final HDSHeadingTextView headingPrice;
    public final HDSCaptionTextView captionPrice;
    public final RelativeLayout footerContainer;
    public final View bottomDivider;
    /**
     * progressBar keeps its argument's name, and progressBar2 becomes progressBarSmall.
     */
    public final ProgressBar progressBar;
    public final ProgressBar progressBarSmall;
    public final WebView secondaryWeb;

    /**
     * Positional: each argument is matched to a field only by its place in this list, and many
     * share a type, so inserting or reordering one in a subclass compiles yet wires views to the
     * wrong fields. Every field is final, so a null argument stays null for the binding's
     * lifetime.
     */
    public SessionDetailsBinding(Object obj, View view, CustomThemeAppBarLayout customThemeAppBarLayout, BottomSheetTabBinding bottomSheetTabBinding, LinearLayout linearLayout, NestedScrollView nestedScrollView, CustomThemeCoordinatorLayout customThemeCoordinatorLayout, HDSHeadingTextView hDSHeadingTextView, PorterShapeImageView porterShapeImageView, FrameLayout frameLayout, FlowLayout flowLayout, PorterShapeImageView porterShapeImageView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CustomThemeFrameLayout customThemeFrameLayout, HDSCustomThemeButton hDSCustomThemeButton, LinearLayout linearLayout5, HDSCustomThemeButton hDSCustomThemeButton2, LinearLayout linearLayout6, HDSCustomThemeButton hDSCustomThemeButton3, LinearLayout linearLayout7, CustomThemeLinearLayout customThemeLinearLayout, HDSCustomThemeButton hDSCustomThemeButton4, HDSCustomThemeButton hDSCustomThemeButton5, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, HDSCustomThemeButton hDSCustomThemeButton6, LinearLayout linearLayout12, HDSCustomThemeButton hDSCustomThemeButton7, LinearLayout linearLayout13, CustomThemeCardView customThemeCardView, HDSCustomThemeButton hDSCustomThemeButton8, HDSCustomThemeButton hDSCustomThemeButton9, View view2, ImageView imageView, WebView webView, RelativeLayout relativeLayout, HDSRatingBar hDSRatingBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RecyclerView recyclerView5, SeekBar seekBar, TextView textView, NotchBinding notchBinding, ShimmerLayout shimmerLayout, TextView textView2, HDSHeadingTextView hDSHeadingTextView2, CustomThemeTextView customThemeTextView, HDSBodyTextView hDSBodyTextView, HDSBodyTextView hDSBodyTextView2, HDSCustomThemeButton hDSCustomThemeButton10, HDSBodyTextView hDSBodyTextView3, HDSHeadingTextView hDSHeadingTextView3, HDSHeadingTextView hDSHeadingTextView4, HDSHeadingTextView hDSHeadingTextView5, HDSHeadingTextView hDSHeadingTextView6, HDSHeadingTextView hDSHeadingTextView7, HDSHeadingTextView hDSHeadingTextView8, HDSHeadingTextView hDSHeadingTextView9, HDSCaptionTextView hDSCaptionTextView, HDSHeadingTextView hDSHeadingTextView10, HDSHeadingTextView hDSHeadingTextView11, HDSCaptionTextView hDSCaptionTextView2, RelativeLayout relativeLayout5, View view3, ProgressBar progressBar, ProgressBar progressBar2, WebView webView2) {
        // Local field count 2: ViewDataBinding reserves listener slots for two observed fields.
        super(obj, view, 2);
        this.appBar = customThemeAppBarLayout;
        this.toolbarLayout = bottomSheetTabBinding;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.coordinatorLayout = customThemeCoordinatorLayout;
        this.titleText = hDSHeadingTextView;
        this.avatarImage = porterShapeImageView;
        this.frameContainer = frameLayout;
        this.tagsFlow = flowLayout;
        this.coverImage = porterShapeImageView2;
        this.shareIcon = appCompatImageView;
        this.likeIcon = appCompatImageView2;
        this.commentIcon = appCompatImageView3;
        this.moreIcon = appCompatImageView4;
        this.headerLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.actionsLayout = linearLayout4;
        this.mediaFrame = customThemeFrameLayout;
        this.joinButton = hDSCustomThemeButton;
        this.infoLayout = linearLayout5;
        this.leaveButton = hDSCustomThemeButton2;
        this.detailsLayout = linearLayout6;
        this.registerButton = hDSCustomThemeButton3;
        this.bottomLayout = linearLayout7;
        this.buttonsLayout = customThemeLinearLayout;
        this.saveButton = hDSCustomThemeButton4;
        this.cancelButton = hDSCustomThemeButton5;
        this.slotLayout = linearLayout8;
        this.speakersLayout = linearLayout9;
        this.sponsorsLayout = linearLayout10;
        this.agendaLayout = linearLayout11;
        this.rsvpButton = hDSCustomThemeButton6;
        this.tagsLayout = linearLayout12;
        this.shareButton = hDSCustomThemeButton7;
        this.attendeesLayout = linearLayout13;
        this.cardView = customThemeCardView;
        this.chatButton = hDSCustomThemeButton8;
        this.liveButton = hDSCustomThemeButton9;
        this.divider = view2;
        this.thumbnail = imageView;
        this.descriptionWeb = webView;
        this.emptyLayout = relativeLayout;
        this.ratingBar = hDSRatingBar;
        this.sessionsList = recyclerView;
        this.speakersList = recyclerView2;
        this.sponsorsList = recyclerView3;
        this.attendeesList = recyclerView4;
        this.loadingLayout = relativeLayout2;
        this.errorLayout = relativeLayout3;
        this.offlineLayout = relativeLayout4;
        this.relatedList = recyclerView5;
        this.progressSeek = seekBar;
        this.statusText = textView;
        this.includedLoader = notchBinding;
        // Parameter and field share the name shimmerLayout, so the this. prefix is what makes this
        // line store into the field; without it the line would assign the parameter to itself and
        // leave the final field unassigned, which does not compile.
        this.shimmerLayout = shimmerLayout;
        this.durationText = textView2;
        this.headingText = hDSHeadingTextView2;
        this.subtitleText = customThemeTextView;
        this.bodyText = hDSBodyTextView;
        this.secondaryBodyText = hDSBodyTextView2;
        this.followButton = hDSCustomThemeButton10;
        this.metaText = hDSBodyTextView3;
        this.titleSpeakers = hDSHeadingTextView3;
        this.titleSponsors = hDSHeadingTextView4;
        this.titleAgenda = hDSHeadingTextView5;
        this.titleAttendees = hDSHeadingTextView6;
        this.titleRelated = hDSHeadingTextView7;
        this.titleDescription = hDSHeadingTextView8;
        this.titleTags = hDSHeadingTextView9;
        this.captionDate = hDSCaptionTextView;
        this.headingDate = hDSHeadingTextView10;
        this.headingPrice = hDSHeadingTextView11;
        this.captionPrice = hDSCaptionTextView2;
        this.footerContainer = relativeLayout5;
        this.bottomDivider = view3;
        // Same shared name as shimmerLayout, so this. is required here too.
        this.progressBar = progressBar;
        this.progressBarSmall = progressBar2;
        this.secondaryWeb = webView2;
    }
}
