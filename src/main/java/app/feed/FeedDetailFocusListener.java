/*
 * Restyles the detail card on focus change. Focus uses the accent colour string and a 2sdp width,
 * and loss of focus uses the 80 stroke string and 1sdp.
 */
package app.feed;

import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final
class FeedDetailFocusListener implements View.OnFocusChangeListener {
    public final FeedDetailActivity activity;

    public FeedDetailFocusListener(FeedDetailActivity feedDetailActivity) {
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FeedDetailActivity feedDetailActivity = this.activity;
        String string = feedDetailActivity.getString(hasFocus ? R.string.ACCENT_COLOR : R.string.STATE_STROKE_80);
        // The cast to int drops any fraction of the pixel size.
        feedDetailActivity.applyCardStyle(hasFocus ? (int) feedDetailActivity.getResources().getDimension(R.dimen._2sdp) : (int) feedDetailActivity.getResources().getDimension(R.dimen._1sdp), string);
    }
}
