/*
 * Handles clicks on the feed detail screen for one FeedsItem. Variants 0 to 2 like the post, and
 * every other variant, including the 3 set by the two-argument constructor, opens the post's video
 * full screen. A like first logs an engagement event with the post id when the item is not
 * currently liked, then always calls likeFeed. The video branch builds a CDN path for the file,
 * passes the player's position, and starts FullVideoActivity for a result with the activity's
 * request code. Any throwable from these steps is rethrown unchanged through sneakyThrow.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FeedType;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.FullVideoActivity;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import java.io.File;

import app.analytics2.AnalyticsTracker;
import config.EventConfig;
import app.torritra.callbacks.CommonHelpers;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final
class FeedDetailActionListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int variant;
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    public FeedDetailActionListener(int variant, FeedsItem feedsItem, FeedDetailActivity feedDetailActivity) {
        this.variant = variant;
        this.feedsItem = feedsItem;
        this.activity = feedDetailActivity;
    }

    /**
     * The two-argument form fixes the variant at 3, which reaches the default video branch.
     */
    public FeedDetailActionListener(FeedsItem feedsItem, FeedDetailActivity feedDetailActivity) {
        this.variant = 3;
        this.activity = feedDetailActivity;
        this.feedsItem = feedsItem;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.variant) {
                case 0:
                    FeedsItem feedsItem = this.feedsItem;
                    FeedDetailActivity feedDetailActivity = this.activity;
                    // The event is logged only when isLiked is exactly FALSE. TRUE or null skip
                    // logging, and likeFeed runs in every case.
                    if (Intrinsics.areEqual(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject createJsonObject = CommonHelpers.createJsonObject("action", "like");
                        createJsonObject.put("post id", feedsItem.getId());
                        new AnalyticsTracker().trackEvent(feedDetailActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle, createJsonObject);
                    }
                    FeedType.POLLS.toString();
                    feedDetailActivity.likeFeed(feedsItem);
                    return;
                // Variants 1 and 2 repeat variant 0 step for step, and the discarded FeedType
                // string is their only difference.
                case 1:
                    FeedsItem feedsItem2 = this.feedsItem;
                    FeedDetailActivity feedDetailActivity2 = this.activity;
                    if (Intrinsics.areEqual(feedsItem2.isLiked(), Boolean.FALSE)) {
                        Bundle bundle2 = new Bundle();
                        JSONObject createJsonObject2 = CommonHelpers.createJsonObject("action", "like");
                        createJsonObject2.put("post id", feedsItem2.getId());
                        new AnalyticsTracker().trackEvent(feedDetailActivity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle2, createJsonObject2);
                    }
                    FeedType.PHOTO.toString();
                    feedDetailActivity2.likeFeed(feedsItem2);
                    return;
                case 2:
                    FeedsItem feedsItem3 = this.feedsItem;
                    FeedDetailActivity feedDetailActivity3 = this.activity;
                    if (Intrinsics.areEqual(feedsItem3.isLiked(), Boolean.FALSE)) {
                        Bundle bundle3 = new Bundle();
                        JSONObject createJsonObject3 = CommonHelpers.createJsonObject("action", "like");
                        createJsonObject3.put("post id", feedsItem3.getId());
                        new AnalyticsTracker().trackEvent(feedDetailActivity3, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", "FeedDetailActivity", bundle3, createJsonObject3);
                    }
                    FeedType.DISCUSSION.toString();
                    feedDetailActivity3.likeFeed(feedsItem3);
                    return;
                default:
                    FeedDetailActivity feedDetailActivity4 = this.activity;
                    FeedsItem feedsItem4 = this.feedsItem;
                    Intent intent = new Intent(feedDetailActivity4, FullVideoActivity.class);
                    // The path is cdnUrl, then "feed/", the event id, the separator, "videos/" and
                    // the video name. For example, cdnUrl C, event E and video v.mp4 give C
                    // followed by "feed/E/videos/v.mp4" when the separator is "/".
                    intent.putExtra("videoPath", Store.cdnUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/" + feedsItem4.getVideo());
                    SimpleExoPlayer videoPlayer = feedDetailActivity4.videoPlayer;
                    // The player's position in milliseconds is narrowed to int, and null is sent
                    // when there is no player.
                    intent.putExtra("videoDuration", videoPlayer == null ? null : Integer.valueOf((int) videoPlayer.getCurrentPosition()));
                    feedDetailActivity4.startActivityForResult(intent, feedDetailActivity4.videoRequestCode);
                    return;
            }
        } catch (Throwable throwable) {
            // JSONObject.put declares a checked exception; pass it on unchecked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the given throwable as is. T is inferred as RuntimeException at the call site, so the
     * checked type need not be declared. The method never returns, which lets the caller write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
