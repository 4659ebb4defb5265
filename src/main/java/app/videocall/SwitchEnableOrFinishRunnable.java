/*
 * Does one of two actions chosen by caseIndex. A value of 0 re-enables the bottomStrip view; any
 * other value prints a message and finishes the VideoCallActivity.
 */
package app.videocall;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class SwitchEnableOrFinishRunnable implements Runnable {

   public final int caseIndex;

   public final VideoCallActivity activity;

   @Override
   public final void run() {
      switch(caseIndex){
         case 0:
            activity.getBinding().bottomStrip.setEnabled(true);
            break;
         default:
            System.out.println("Something here finish 11");
            activity.finish();
      }
   }

   public SwitchEnableOrFinishRunnable(int caseIndex, VideoCallActivity activity) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }
}
