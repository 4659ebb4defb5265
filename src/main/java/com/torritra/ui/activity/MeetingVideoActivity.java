/*
 * Joins a 1:1 meeting and hands the user on to VideoCallActivity, with no screen of its own.
 * onCreate reads the meeting from the intent and asks MeetingJoinViewModel to join it. The first
 * answer decides what happens. Without an error, the call screen starts with the meeting id, the
 * schedule and, when the success carries data, the channel tokens and timings. With an error, the
 * server's message is shown. Either way the activity finishes right after.
 */
package com.torritra.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.meeting.MeetingJoinRequest;
import com.torritra.models.meeting.MeetingJoinResponse;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;

import app.util2.AppHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The video room of a 1:1 meeting opened from its details ("MeetingDetail"): it joins the meeting
 * (meetings/one-to-one/join) and hands on to the app's call screen with the meeting's channel
 * tokens, or shows why the server refused and closes.
 */
public class MeetingVideoActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Built once by generatedComponent; the private componentLock is what guards its creation.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra leaves schedule null, and the join request then goes out with a null meeting
    // id rather than being refused here.
    ListSchedule schedule = (ListSchedule) getIntent().getSerializableExtra("MeetingDetail");
    MeetingJoinViewModel viewModel = new ViewModelProvider(this).get(MeetingJoinViewModel.class);
    MeetingJoinRequest request = new MeetingJoinRequest();
    request.setMeetingId(schedule == null ? null : schedule.getId());
    // The observer is tied to this activity's lifecycle, so it stops receiving answers once the
    // activity is destroyed.
    viewModel.getMeetingJoinResponse().observe(this, response -> {
      if (response.getError() == null) {
        // A success without data still opens the call screen, only without the token and timing
        // extras.
        MeetingJoinResponse data = response.getSuccess() == null ? null : response.getSuccess().getData();
        Intent call = new Intent(this, VideoCallActivity.class);
        call.putExtra("camefrom", "MEETING_1_1");
        // The id comes from the request built above, so it matches what was sent even when the
        // answer carries no data.
        call.putExtra("MEETING_ID", request.getMeetingId());
        if (data != null) {
          call.putExtra("MEETING_CHANNEL_USER_TOKEN", data.getChannelUserToken());
          call.putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", data.getChannelUserTokenExpiryMilli());
          call.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", data.getChannelUserScreenShareToken());
          call.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", data.getTimerEndTimeMilli());
          call.putExtra("MEETING_SLOT_DURATION", data.getSlotDuration());
        }
        // The whole schedule goes on as it came in, including null when the intent had none.
        call.putExtra("MEETING_USER_DATA", schedule);
        startActivity(call);
      } else {
        AppHelper.showErrorMessage(this, null, response.getError().getMessage(), true);
      }
      // Runs after both branches: the user lands on the call screen, or back on the meeting
      // details once the error message has been shown.
      finish();
    });
    // The join request is wrapped in Payload and Request, the shape the view model expects.
    viewModel.fetchMeetingJoin(new Request<>(new Payload<>(request)), "MEETING_JOIN", true);
  }
}
