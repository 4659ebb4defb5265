/*
 * Watches touches on a recycler view and schedules runnables through its Handler: move and scroll
 * events post a UiActionRunnable after 100 ms, and releasing or cancelling a touch posts a
 * DispatchRunnable2 after 400 ms. Returning false for every event leaves scrolling and item clicks
 * to the recycler view. The constructor takes a ShimmerRecyclerView and a ConsentChangeListener
 * but stores them under the wider RecyclerView and BooleanValueCallback types.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import dorterex.DorteRexFragment.ConsentChangeListener;

import app.callback.BooleanValueCallback;

import ui.DispatchRunnable2;
import ui.UiActionRunnable;

public final class RecyclerTouchListener implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final BooleanValueCallback listener;

    public RecyclerTouchListener(ShimmerRecyclerView recyclerView, ConsentChangeListener consentChangeListener) {
        this.recyclerView = recyclerView;
        this.listener = consentChangeListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerView recyclerView = this.recyclerView;
        BooleanValueCallback listener = this.listener;
        int action = motionEvent.getAction();
        // ACTION_DOWN only starts a gesture, so nothing is posted until the finger moves or lifts.
        if (action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // Posting rather than calling directly runs the callback after the recycler view has
            // handled this event; each move event posts its own runnable, so a long drag queues
            // many.
            recyclerView.getHandler().postDelayed(new DispatchRunnable2(9, listener), 400L);
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            recyclerView.getHandler().postDelayed(new UiActionRunnable(8, listener), 100L);
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            recyclerView.getHandler().postDelayed(new DispatchRunnable2(9, listener), 400L);
            return false;
        } else if (action != MotionEvent.ACTION_SCROLL) {
            return false;
        } else {
            recyclerView.getHandler().postDelayed(new UiActionRunnable(8, listener), 100L);
            return false;
        }
    }
}
