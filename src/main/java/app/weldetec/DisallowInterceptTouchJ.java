/*
 * Stops the parent view from intercepting touches on this view until ACTION_UP, without consuming
 * any event.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchJ implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = CustomCtaFragment.initialFlag;
        // Sent for every event, so each move renews the request while the gesture lasts.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // On ACTION_UP the parent may intercept touches again
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
