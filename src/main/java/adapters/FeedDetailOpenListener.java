/*
 * Opens FeedDetailActivity for a feed post. It passes the post, a type extra and FeedAdapter's
 * simple class name as the origin, and starts the activity from the adapter's context. Kind 0
 * sends type 1 and every other kind sends type 2; that number is the only difference between the
 * two paths.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedDetailOpenListener implements View.OnClickListener {
    public final int kind;
    public final FeedAdapter adapter;
    public final FeedsItem feedsItem;

    public FeedDetailOpenListener(int kind, FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.feedsItem = feedsItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                FeedAdapter feedAdapter = this.adapter;
                FeedsItem feedsItem = this.feedsItem;
                Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                // The post goes into the Intent as an extra under "FeedsItem", so FeedsItem must
                // be Parcelable or Serializable.
                intent.putExtra("FeedsItem", feedsItem);
                intent.putExtra("type", 1);
                intent.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent);
                return;
            // Every kind other than 0 lands here, not just kind 1.
            default:
                FeedAdapter feedAdapter2 = this.adapter;
                FeedsItem feedsItem2 = this.feedsItem;
                Intent intent2 = new Intent(feedAdapter2.context, FeedDetailActivity.class);
                intent2.putExtra("FeedsItem", feedsItem2);
                intent2.putExtra("type", 2);
                intent2.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter2.context.startActivity(intent2);
                return;
        }
    }
}
