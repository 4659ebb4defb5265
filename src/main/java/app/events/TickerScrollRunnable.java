/*
 * Smooth-scrolls a RecyclerView to a position captured at construction, moving the target back by
 * one when the ticker is in 12-hour format.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.timepicker.core.ui.Ticker;

public final class TickerScrollRunnable implements Runnable {
    public final Ticker ticker;

    public final int position;

    public final RecyclerView recyclerView;

    @Override
    public final void run() {
        Ticker this$0 = this.ticker;
        int position = this.position;
        RecyclerView $rv  = this.recyclerView;
        // In 12-hour mode a captured position of 5 scrolls to adapter position 4; otherwise it is
        // used unchanged.
        if (this$0.shouldBeIn12HourFormat) {
            --position;
        }

        $rv.smoothScrollToPosition(position);
    }

    public TickerScrollRunnable(Ticker ticker, int position, RecyclerView recyclerView) {
        this.ticker = ticker;
        this.position = position;
        this.recyclerView = recyclerView;
    }
}
