/*
 * Blocks parent interception of the view's touch stream until the finger lifts, without consuming
 * the events.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchInterceptor implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = WeldeTecInfoFragment.defaultFlag;
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // On ACTION_UP the parent may intercept touches again
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Not consuming the event lets the view go on handling it.
        return false;
    }
}
