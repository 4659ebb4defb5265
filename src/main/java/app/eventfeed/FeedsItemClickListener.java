/*
 * Click listener whose onClick only reads EventFeedFragment.DEFAULT_STATE.
 */
package app.eventfeed;

import android.view.View;

public final class FeedsItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = EventFeedFragment.DEFAULT_STATE;
    }
}
