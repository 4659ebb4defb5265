/*
 * Re-enables the startStrip view in the video-call activity's binding when run; it holds no state
 * besides that activity.
 */
package app.videocall;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class EnableButtonRunnable implements Runnable{

   public final VideoCallActivity activity;

   @Override
   public final void run() {
      activity.getBinding().startStrip.setEnabled(true);
   }

   public EnableButtonRunnable(VideoCallActivity activity) {
      this.activity = activity;
   }
}
