/*
 * Stops the parent from intercepting a gesture on the view until the finger lifts, and leaves the
 * event unconsumed.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouch implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = WeldeTecInfoFragment.defaultFlag;
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // On ACTION_UP the parent may intercept touches again
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}
