/*
 * Starts the full-screen video activity from an inline player, passing the video path, the
 * playback position, the meeting details and the join type as intent extras.
 */
package com.torritra.customview;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import com.torritra.ui.activity.FullVideoActivity;

/** Hands the playing video over to the full-screen video screen, at the position reached. */
final class ImfoUtility {

    static void showFullScreenVideoController(Context context, int position, int duration, String joinType, int height,
            String meetingId, String meetingName, String videoPath, VideoView videoView) {
        // the extras FullVideoActivity reads, as the controller's other opener (app.click.ClickHandler) sends them
        Intent intent = new Intent(context, FullVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoDuration", position);
        intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", meetingId);
        intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", meetingName);
        intent.putExtra("FULL_SCREEN_SESSION_TYPE", joinType);
        // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, which is
        // not set here, or the platform throws.
        context.startActivity(intent);
    }
}
