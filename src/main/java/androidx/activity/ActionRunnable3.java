/*
 * Runs one deferred step, chosen by an integer kind, against one target object, on behalf of both
 * library objects and app screens. The low kinds call into library objects: they report a full
 * draw, load emoji data, hide transitioning fragment views, register a Room multi-instance
 * invalidation client, redraw a calendar, release a DRM session, start a media codec, and drive
 * player and search views. The later kinds hide loading views and show content on app activities,
 * page search results, update a survey upload screen, reload lounges and re-enable views on
 * holders and bindings. Each kind expects one target type and casts to it without testing first,
 * so the pair passed to the constructor must match.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransition;

import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.ui.activity.BranoTecActivity;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import adapters.AttendeeAdapter;
import adapters.MembersAdapter;
import adapters.ParticipantListAdapter;
import adapters.SpeakersAdapter2;
import adapters.VideoCallAdapter;

import app.databinding.BaseMenuBinding;
import app.databinding.CardImageBinding;
import app.databinding.DualButtonBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.WebViewScreenBinding2;

import app.ui.click.FileViewHolder;

import calendar2.MonthDataHolder;

import app.ui.MoreUserActionBottomSheet;

import java.util.ArrayList;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import meeting.response.MyScheduleMeetingAdapter;

import ui.LoungeFragment;

/**
 * A type-switched {@link Runnable} dispatcher: {@link #run} performs the action selected by
 * {@code a} on the object held in {@code b}.
 */
public final class ActionRunnable3 implements Runnable {
  /**
   * Selects the branch in run. Any value outside 0 to 28, negative ones included, goes to the
   * default branch, which expects a LoungeFragment.
   */
  public final int a;
  /**
   * Held as Object and cast in each branch, so a mismatched type throws ClassCastException when
   * run is called, not at construction.
   */
  public final Object b;

  /**
   * Stores both values as given. Nothing is checked until run.
   */
  public ActionRunnable3(int type, Object target) {
    this.a = type;
    this.b = target;
  }

  @Override
  public final void run() {
    // Every case ends in a return or a throw, so no case falls through into the next one.
    switch (a) {
      case 0:
        ((FullyDrawnReporter) b).fullyDrawnReported();
        return;
      case 1:
        ((androidx.emoji2.text.EmojiCompat) b).load();
        return;
      case 2:
        ArrayList arrayList = (ArrayList) b;
        // A null list throws NullPointerException here, before any view changes. Otherwise every
        // view in the list becomes INVISIBLE.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
        FragmentTransition.setViewVisibility(arrayList, View.INVISIBLE);
        return;
      case 3:
        // This case always ends by throwing and never returns normally.
        SharedHelpers.failCastIfNotNull(b);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
      case 4:
        androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
        try {
          // With no service bound this does nothing. The observer is added only after the remote
          // registration succeeds, so a RemoteException leaves the tracker untouched.
          androidx.room.IMultiInstanceInvalidationService service = client.getService();
          if (service != null) {
            // The value returned by registerCallback becomes the client's id, and the invalidation
            // tracker gets its observer only after that.
            client.setClientId(service.registerCallback(client.getCallback(), client.getName()));
            androidx.room.InvalidationTracker tracker = client.getInvalidationTracker();
            // An observer that was never set throws UninitializedPropertyAccessException. The
            // catch below handles only RemoteException, so this error escapes run.
            androidx.room.InvalidationTracker.Observer observer = client.observer;
            if (observer != null) {
              tracker.addObserver(observer);
              return;
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("observer");
              throw null;
            }
          }
          return;
        } catch (RemoteException e) {
          // The failure is only logged under the ROOM tag, and run still returns normally.
          Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
          return;
        }
      case 5:
        PrimeCalendarView primeCalendarView = (PrimeCalendarView) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeCalendarView, "this$0");
        // The stand-in calendar has no month list; it redraws the month it shows.
        primeCalendarView.render();
        return;
      case 6:
        ((DrmSession) b).release(null);
        return;
      case 7:
        ((MediaCodec) b).start();
        return;
      case 8:
        PlayerControlView playerControlView = (PlayerControlView) b;
        int playerControlState = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
        // Hides the controls at once, without waiting for their timeout.
        playerControlView.hide();
        return;
      case 9:
        com.google.android.exoplayer2.ui.StyledPlayerControlView controlLayout = (com.google.android.exoplayer2.ui.StyledPlayerControlView) b;
        // The control view shows its bars and hides them again after its timeout.
        controlLayout.show();
        return;
      case 10:
        // The view releases its surface and texture itself when it is detached; they are private to
        // the library, so nothing is left to do here.
        return;
      case 11:
        SearchView searchView = (SearchView) b;
        // The accessibility event is sent only when the edit text actually took focus.
        if (searchView.getEditText().requestFocus()) {
          searchView.getEditText().sendAccessibilityEvent(8);
        }
        EditText editText = searchView.getEditText();
        // When D is set, the keyboard is shown through the insets controller where one exists. If
        // there is none, this falls through to InputMethodManager.showSoftInput, and 1 is
        // SHOW_IMPLICIT.
        if (searchView.isUseWindowInsetsController()) {
          // The controller is found through the edit text's window, so it can be null when the
          // view is not attached. That case falls back to the input method manager.
          WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(editText);
          if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.ime());
            return;
          }
        }
        ((android.view.inputmethod.InputMethodManager) editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        return;
      case 12:
        // The search view runs its own show animation (its helper is private to the library).
        ((SearchView) b).show();
        return;
      case 13:
        // The static helper receives the bar itself. Only the layout request happens here.
        HDSRatingBar.requestLayoutForSize((HDSRatingBar) b);
        return;
      case 14:
        DualButtonBinding dualButtonBinding = (DualButtonBinding) b;
        int fileViewType = FileViewHolder.VIEW_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dualButtonBinding, "$this_apply");
        // Only the left button is re-enabled. The right button is left as it is.
        dualButtonBinding.leftButton.setEnabled(true);
        return;
      case 15:
        BranoTecActivity branoTecActivity = (BranoTecActivity) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branoTecActivity, "this$0");
        MediaPlayerBinding mediaPlayerBinding = branoTecActivity.binding;
        if (mediaPlayerBinding == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The web view and progress bar are hidden before the content is shown. Each read of
        // binding throws if it is null.
        mediaPlayerBinding.webViewRight.setVisibility(View.GONE);
        MediaPlayerBinding mediaPlayerBinding2 = branoTecActivity.binding;
        if (mediaPlayerBinding2 == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        mediaPlayerBinding2.progressRight.setVisibility(View.GONE);
        MediaPlayerBinding mediaPlayerBinding3 = branoTecActivity.binding;
        if (mediaPlayerBinding3 != null) {
          mediaPlayerBinding3.linearContent.setVisibility(View.VISIBLE);
          return;
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 16:
        ProductVideoActivity productVideoActivity = (ProductVideoActivity) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
        WebViewScreenBinding2 webViewScreenBinding2 = productVideoActivity.binding;
        if (webViewScreenBinding2 == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Same order as the welcome video case: hide the web view and spinner, then show the
        // content.
        webViewScreenBinding2.webView.setVisibility(View.GONE);
        WebViewScreenBinding2 webViewScreenBinding22 = productVideoActivity.binding;
        if (webViewScreenBinding22 == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        webViewScreenBinding22.progressBar.setVisibility(View.GONE);
        WebViewScreenBinding2 webViewScreenBinding23 = productVideoActivity.binding;
        if (webViewScreenBinding23 != null) {
          webViewScreenBinding23.contentLayout.setVisibility(View.VISIBLE);
          return;
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 17:
        FeedDetailActivity feedDetailActivity = (FeedDetailActivity) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
        ProfileEditBinding profileEditBinding = feedDetailActivity.binding4;
        if (profileEditBinding == null) {
          // This returns quietly when the binding is null. 33 is View.FOCUS_UP, passed to the
          // scroll view's e.
          return;
        }
        NestedScrollView scrollView = profileEditBinding.scrollContainer;
        // A null scrollContainer is skipped as well, so after the cast and the parameter check
        // this branch never throws.
        if (scrollView != null) {
          scrollView.fullScroll(33);
        }
        return;
      case 18:
        SearchActivity searchActivity = (SearchActivity) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        int selectedPage = searchActivity.selectedSubPage;
        // Page 0 loads the next speaker page and page 1 the next attendee page. Any other value
        // advances both counters and loads both lists with the same query.
        if (selectedPage == 0) {
          searchActivity.canLoadMore = true;
          searchActivity.speakerPage++;
          searchActivity.loadSpeakers(searchActivity.lastQuery);
          return;
        } else if (selectedPage == 1) {
          // Only the page-0 and fallback branches set canLoadMore. Page 1 leaves it as it was and
          // sets isInitialLoad instead. With attendeePage at 2, a run on page 1 moves it to 3
          // before loadAttendees runs.
          searchActivity.attendeePage++;
          searchActivity.isInitialLoad = true;
          searchActivity.loadAttendees(searchActivity.lastQuery);
          return;
        } else {
          searchActivity.isInitialLoad = true;
          searchActivity.canLoadMore = true;
          searchActivity.speakerPage++;
          searchActivity.attendeePage++;
          searchActivity.loadSpeakers(searchActivity.lastQuery);
          String query = searchActivity.lastQuery;
          // The string lookup is only null-checked, and its result is not used.
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchActivity.getResources().getString(R.string.ALL), "resources.getString(R.string.ALL)");
          searchActivity.loadAttendees(query);
          return;
        }
      case 19:
        SurveyQuestionActivity surveyQuestionActivity = (SurveyQuestionActivity) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyQuestionActivity, "this$0");
        int noValue = SurveyQuestionActivity.NO_VALUE;
        // Fields that are null are skipped, so a missing icon or label doesn't stop the others.
        surveyQuestionActivity.dismissProgress();
        ImageView imageView = surveyQuestionActivity.imageView;
        if (imageView != null) {
          imageView.setVisibility(View.VISIBLE);
        }
        TextView textView = surveyQuestionActivity.headerText;
        if (textView != null) {
          textView.setText(surveyQuestionActivity.getString(R.string.UPLOADED_SUCCESSFULLY));
          return;
        }
        return;
      case 20:
        VideoCallActivity videoCallActivity = (VideoCallActivity) b;
        int requestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
        // getBinding is read without a null check, and only bottomStrip is re-enabled.
        videoCallActivity.getBinding().bottomStrip.setEnabled(true);
        return;
      case 21:
        MembersAdapter.MemberViewHolder holder = (MembersAdapter.MemberViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        // Each holder case re-enables the view a_5. The delay runs against repeated taps.
        holder.itemView.setEnabled(true);
        return;
      case 22:
        // Kinds 21 to 25 differ only in the holder type. Each re-enables the holder's whole
        // itemView, and a null holder throws NullPointerException from the parameter check.
        ParticipantListAdapter.ParticipantViewHolder holder2 = (ParticipantListAdapter.ParticipantViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "$holder");
        holder2.itemView.setEnabled(true);
        return;
      case 23:
        AttendeeAdapter.AttendeeViewHolder holder3 = (AttendeeAdapter.AttendeeViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder3, "$holder");
        holder3.itemView.setEnabled(true);
        return;
      case 24:
        SpeakersAdapter2.SpeakerViewHolder holder4 = (SpeakersAdapter2.SpeakerViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder4, "$holder");
        holder4.itemView.setEnabled(true);
        return;
      case 25:
        VideoCallAdapter.VideoTileViewHolder holder5 = (VideoCallAdapter.VideoTileViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder5, "$holder");
        holder5.itemView.setEnabled(true);
        return;
      case 26:
        MyScheduleMeetingAdapter.MeetingViewHolder meetingViewHolder = (MyScheduleMeetingAdapter.MeetingViewHolder) b;
        int meetingViewType = MyScheduleMeetingAdapter.MeetingViewHolder.viewType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meetingViewHolder, "this$0");
        // Only tagsLayout in the meeting holder's binding is re-enabled, not the whole item.
        meetingViewHolder.binding.tagsLayout.setEnabled(true);
        return;
      case 27:
        CardImageBinding cardImageBinding = (CardImageBinding) b;
        // There is no parameter check here. A null binding passes the cast and then throws
        // NullPointerException when cardView is read.
        cardImageBinding.cardView.setEnabled(true);
        return;
      case 28:
        MoreUserActionBottomSheet moreUserActionBottomSheet = (MoreUserActionBottomSheet) b;
        String tag = MoreUserActionBottomSheet.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreUserActionBottomSheet, "this$0");
        // A null layoutBottomSheetBinding throws UninitializedPropertyAccessException instead of
        // returning quietly as kind 17 does.
        BaseMenuBinding baseMenuBinding = moreUserActionBottomSheet.layoutBottomSheetBinding;
        if (baseMenuBinding != null) {
          baseMenuBinding.topSection.setEnabled(true);
          return;
        } else {
          // The name given to the null check is not the field's name.
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
          throw null;
        }
      default:
        // Any kind outside 0 to 28 lands here. If the target is anything other than a
        // LoungeFragment, the cast throws ClassCastException.
        LoungeFragment loungeFragment = (LoungeFragment) b;
        int initialIndex = LoungeFragment.INITIAL_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
        // Reloads the lounges, passing the fragment's current isHeaderHidden flag unchanged.
        loungeFragment.loadLounges(loungeFragment.isHeaderHidden);
        return;
    }
  }
}
