/*
 * Passes the top edge of one child of a PollFragment's content layout to v on its scrollView, then
 * clears the SessionDetailActivity's hasPendingAction flag.
 */
package ui;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ScrollToChildRunnable implements Runnable {
   public final PollFragment owner;
   public final int position;
   public final SessionDetailActivity activity;

   public ScrollToChildRunnable(PollFragment owner, int position, SessionDetailActivity activity) {
      super();
      this.owner = owner;
      this.position = position;
      this.activity = activity;
   }

   @Override
   public final void run() {
      PollFragment pollFragment = this.owner;
      int position = this.position;
      SessionDetailActivity sessionDetailActivity = this.activity;
      View child = pollFragment.getBinding().contentLayout.getChildAt(position);
      // getChildAt gives null for an index out of range; scrolling is then skipped, but the flag
      // below is still cleared.
      if (child != null) {
         child.getTop();
         pollFragment.getBinding().scrollView.v(child.getTop());
      }
      sessionDetailActivity.hasPendingAction = false;
   }
}
