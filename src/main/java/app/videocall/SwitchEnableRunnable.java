/*
 * Re-enables one view in the VideoCallActivity binding, chosen by caseIndex. A value of 0 enables
 * the header's captionText, and any other value enables cardLayout.
 */
package app.videocall;

import com.torritra.ui.activity.videocall.VideoCallActivity;

public final class SwitchEnableRunnable implements Runnable {

   public final int caseIndex;

   public final VideoCallActivity activity;

   @Override
   public final void run() {
      switch(caseIndex){
         case 0:
            activity.getBinding().headerInclude.captionText.setEnabled(true);
            break;
         default:
            activity.getBinding().cardLayout.setEnabled(true);
      }
   }

   public SwitchEnableRunnable(int caseIndex, VideoCallActivity activity) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }
}
