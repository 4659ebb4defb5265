/*
 * Touch listener that keeps the parent from intercepting a gesture on the view until ACTION_UP,
 * and leaves each event unconsumed. kind picks one of two branches that behave the same.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class InterceptTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the first case and any other value falls to default; the behaviour is identical
     * either way.
     */
    public final int kind;

    public InterceptTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                int i = ProductImageAddFragment.RESULT_NONE;
                // Issued on every event, so the parent stays locked out for the whole gesture.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // On ACTION_UP the parent may intercept touches again
                if ((event.getAction() & 255) == 1) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // False hands the event on to the view's own touch handling.
                return false;
            }
            default: {
                int i2 = WeldeTecInfoFragment.defaultFlag;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps only the action code: a second finger lifting gives
                // 0x0106 & 255 = 6, so the lock stays in place until the final ACTION_UP (1).
                if ((event.getAction() & 255) == 1) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        }
    }
}
