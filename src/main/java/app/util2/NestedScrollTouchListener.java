/*
 * Watches touches on a NestedScrollView and schedules runnables through its Handler: move and
 * scroll events post a DispatchRunnable after 100 ms, and lifting or cancelling a touch posts a
 * ChatRunnable after 400 ms. Every event returns false, so the scroll view still handles the touch
 * itself. The longer delay means the release runnable runs after any move runnables posted just
 * before it.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.callback.BooleanValueCallback;

import app.chat.conversation.ChatRunnable;

import ui.DispatchRunnable;

public final class NestedScrollTouchListener implements View.OnTouchListener {
    public final ViewGroup nestedScrollView;
    public final BooleanValueCallback listener;

    public NestedScrollTouchListener(NestedScrollView nestedScrollView, BooleanValueCallback booleanValueCallback) {
        this.nestedScrollView = nestedScrollView;
        this.listener = booleanValueCallback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup viewGroup = this.nestedScrollView;
        BooleanValueCallback listener = this.listener;
        // The action is compared unmasked, so a second finger's pointer-down and pointer-up events
        // match none of the cases and take the plain false return.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // getHandler is null for a view not attached to a window, so this relies on touches
            // arriving only while the view is attached.
            viewGroup.getHandler().postDelayed(new ChatRunnable(3, listener), 400);
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            viewGroup.getHandler().postDelayed(new DispatchRunnable(6, listener), 100);
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            viewGroup.getHandler().postDelayed(new ChatRunnable(3, listener), 400);
            return false;
        } else if (action != MotionEvent.ACTION_SCROLL) {
            return false;
        } else {
            viewGroup.getHandler().postDelayed(new DispatchRunnable(6, listener), 100);
            return false;
        }
    }
}
