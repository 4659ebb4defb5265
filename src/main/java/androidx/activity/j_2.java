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
import androidx.fragment.app.k0_2;

import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.internal.y_2;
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
import app.databinding.ProfileCardBinding3;
import app.databinding.ProfileEditBinding;
import app.databinding.WebViewScreenBinding2;

import app.ui.click.FileViewHolder;

import calendar2.MonthDataHolder;

import app.ui.MoreUserActionBottomSheet;

import java.util.ArrayList;

import l0.c0_2;
import l0.y0_2;

import meeting.response.MyScheduleMeetingAdapter;

import ui.LoungeFragment;

/**
 * A type-switched {@link Runnable} dispatcher: {@link #run} performs the action selected by
 * {@code a} on the object held in {@code b}.
 */
public final class j_2 implements Runnable {
  public final int a;
  public final Object b;

  public j_2(int type, Object target) {
    this.a = type;
    this.b = target;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        k_2.a((k_2) b);
        return;
      case 1:
        ((androidx.emoji2.text.l_2.b_2) b).c();
        return;
      case 2:
        ArrayList arrayList = (ArrayList) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
        k0_2.c(4, arrayList);
        return;
      case 3:
        // This case always ends by throwing and never returns normally.
        f_2.o(b);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
      case 4:
        k1.i_2 client = (k1.i_2) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
        try {
          // With no service bound this does nothing. The observer is added only after the remote
          // registration succeeds, so a RemoteException leaves the tracker untouched.
          k1.f_2 service = client.f;
          if (service != null) {
            client.d = service.l(client.g, client.a);
            k1.g_2 tracker = client.b;
            k1.g_2.c_2 observer = client.e;
            if (observer != null) {
              tracker.a(observer);
              return;
            } else {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("observer");
              throw null;
            }
          }
          return;
        } catch (RemoteException e) {
          Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
          return;
        }
      case 5:
        PrimeCalendarView primeCalendarView = (PrimeCalendarView) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primeCalendarView, "this$0");
        ArrayList monthList = primeCalendarView.f;
        if (monthList != null) {
          primeCalendarView.b.v(monthList);
          int year = primeCalendarView.r;
          int month = primeCalendarView.s;
          MonthDataHolder monthDataHolder = (MonthDataHolder) monthList.get(0);
          // Number of months between the first listed month and the current one.
          Integer position = Integer.valueOf((year * 12) + month - ((monthDataHolder.year * 12) + monthDataHolder.month));
          // valueOf never returns null, so this check always passes.
          if (position != null) {
            int intValue = position.intValue();
            primeCalendarView.c.r0(intValue);
          }
          // Touch is turned back on only after the list is set and scrolled to the current month.
          // This branch is skipped when f is null, so touch stays as it was.
          primeCalendarView.g_4 = false;
          primeCalendarView.c.setTouchEnabled(true);
          return;
        }
        return;
      case 6:
        ((DefaultDrmSession) b).b(null);
        return;
      case 7:
        ((MediaCodec) b).start();
        return;
      case 8:
        PlayerControlView playerControlView = (PlayerControlView) b;
        int playerControlState = PlayerControlView.m0;
        playerControlView.j();
        return;
      case 9:
        com.google.android.exoplayer2.ui.m_2 controlLayout = (com.google.android.exoplayer2.ui.m_2) b;
        // The animation starts now, and u runs 2000 ms later on the view a.
        controlLayout.l.start();
        i_2 delayedRunnable = controlLayout.u;
        controlLayout.a.postDelayed(delayedRunnable, 2000L);
        return;
      case 10:
        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) b;
        Surface surface = sphericalGLSurfaceView.j;
        if (surface != null) {
          // Listeners hear about the release only when a surface existed, and before it is
          // released, so they never hold a dead Surface.
          for (SphericalGLSurfaceView.b_2 listener : sphericalGLSurfaceView.a) {
            listener.c();
          }
        }
        SurfaceTexture surfaceTexture = sphericalGLSurfaceView.i;
        if (surfaceTexture != null) {
          surfaceTexture.release();
        }
        if (surface != null) {
          surface.release();
        }
        // Both fields are cleared after release so a later pass can't release them a second time.
        sphericalGLSurfaceView.i = null;
        sphericalGLSurfaceView.j = null;
        return;
      case 11:
        SearchView searchView = (SearchView) b;
        if (searchView.n.requestFocus()) {
          searchView.n.sendAccessibilityEvent(8);
        }
        EditText editText = searchView.n;
        // When D is set, the keyboard is shown through the insets controller where one exists. If
        // there is none, this falls through to InputMethodManager.showSoftInput, and 1 is
        // SHOW_IMPLICIT.
        if (searchView.D) {
          y0_2 insetsController = c0_2.j(editText);
          if (insetsController != null) {
            insetsController.a.e();
            return;
          }
        }
        y_2.e(editText).showSoftInput(editText, 1);
        return;
      case 12:
        com.google.android.material.search.k_2 searchAnimationHelper = (com.google.android.material.search.k_2) b;
        View view = searchAnimationHelper.c;
        // The view starts one full height below its resting spot, so the animator built by g(true)
        // can slide it up into place.
        view.setTranslationY(view.getHeight());
        AnimatorSet animatorSet = searchAnimationHelper.g(true);
        animatorSet.addListener(new com.google.android.material.search.i_2(searchAnimationHelper));
        animatorSet.start();
        return;
      case 13:
        HDSRatingBar.requestLayoutForSize((HDSRatingBar) b);
        return;
      case 14:
        DualButtonBinding dualButtonBinding = (DualButtonBinding) b;
        int fileViewType = FileViewHolder.VIEW_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dualButtonBinding, "$this_apply");
        dualButtonBinding.actionButton.setEnabled(true);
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
        mediaPlayerBinding.webViewRight.setVisibility(8);
        MediaPlayerBinding mediaPlayerBinding2 = branoTecActivity.binding;
        if (mediaPlayerBinding2 == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        mediaPlayerBinding2.progressRight.setVisibility(8);
        MediaPlayerBinding mediaPlayerBinding3 = branoTecActivity.binding;
        if (mediaPlayerBinding3 != null) {
          mediaPlayerBinding3.linearContent.setVisibility(0);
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
        webViewScreenBinding2.webView.setVisibility(8);
        WebViewScreenBinding2 webViewScreenBinding22 = productVideoActivity.binding;
        if (webViewScreenBinding22 == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        webViewScreenBinding22.progressBar.setVisibility(8);
        WebViewScreenBinding2 webViewScreenBinding23 = productVideoActivity.binding;
        if (webViewScreenBinding23 != null) {
          webViewScreenBinding23.contentLayout.setVisibility(0);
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
        if (scrollView != null) {
          scrollView.e(33);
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
          imageView.setVisibility(0);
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
        ((ProfileCardBinding3) videoCallActivity.getBinding()).bottomStrip.setEnabled(true);
        return;
      case 21:
        MembersAdapter.MemberViewHolder holder = (MembersAdapter.MemberViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        // Each holder case re-enables the view a_5. The delay runs against repeated taps.
        holder.a_5.setEnabled(true);
        return;
      case 22:
        ParticipantListAdapter.ParticipantViewHolder holder2 = (ParticipantListAdapter.ParticipantViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "$holder");
        holder2.a_5.setEnabled(true);
        return;
      case 23:
        AttendeeAdapter.AttendeeViewHolder holder3 = (AttendeeAdapter.AttendeeViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder3, "$holder");
        holder3.a_5.setEnabled(true);
        return;
      case 24:
        SpeakersAdapter2.SpeakerViewHolder holder4 = (SpeakersAdapter2.SpeakerViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder4, "$holder");
        holder4.a_5.setEnabled(true);
        return;
      case 25:
        VideoCallAdapter.VideoTileViewHolder holder5 = (VideoCallAdapter.VideoTileViewHolder) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder5, "$holder");
        holder5.a_5.setEnabled(true);
        return;
      case 26:
        MyScheduleMeetingAdapter.MeetingViewHolder meetingViewHolder = (MyScheduleMeetingAdapter.MeetingViewHolder) b;
        int meetingViewType = MyScheduleMeetingAdapter.MeetingViewHolder.viewType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meetingViewHolder, "this$0");
        meetingViewHolder.binding.tagsLayout.setEnabled(true);
        return;
      case 27:
        CardImageBinding cardImageBinding = (CardImageBinding) b;
        cardImageBinding.cardView.setEnabled(true);
        return;
      case 28:
        MoreUserActionBottomSheet moreUserActionBottomSheet = (MoreUserActionBottomSheet) b;
        String tag = MoreUserActionBottomSheet.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreUserActionBottomSheet, "this$0");
        BaseMenuBinding baseMenuBinding = moreUserActionBottomSheet.binding;
        if (baseMenuBinding != null) {
          baseMenuBinding.topSection.setEnabled(true);
          return;
        } else {
          // The name given to the null check is not the field's name.
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
          throw null;
        }
      default:
        LoungeFragment loungeFragment = (LoungeFragment) b;
        int initialIndex = LoungeFragment.INITIAL_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
        loungeFragment.loadLounges(loungeFragment.isHeaderHidden);
        return;
    }
  }
}
