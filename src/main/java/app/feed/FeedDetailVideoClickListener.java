/*
 * Click handler for a feed item's video and its owner, selected by type. Type 0 asks any
 * picture-in-picture player to pause and replaces the placeholder icons with the player view. It
 * then builds a new ExoPlayer that streams the item's video from the CDN through a shared disk
 * cache, attaches the player to the view and starts playback. It also hooks the fullscreen icon to
 * FeedDetailActionListener. Any other type opens the attendee dialog for the item's user id.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import config.EventConfig;
import app.databinding.ProfileEditBinding;
import app.util2.AppHelper;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.di.Store;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.geckocon24.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

public final class FeedDetailVideoClickListener implements View.OnClickListener {
    /**
     * 0 plays the video; every other value opens the attendee dialog.
     */
    public final int type;
    public final FeedDetailActivity activity;
    public final FeedsItem item;

    public FeedDetailVideoClickListener(int type, FeedsItem item, FeedDetailActivity activity) {
        this.type = type;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$feedsItem");
                // Ask a running picture-in-picture player to pause
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("pip_video_control");
                    intent.putExtra("control_type", "REQUEST_PIP_PAUSE");
                    activity.sendBroadcast(intent);
                }

                ProfileEditBinding binding = activity.binding4;
                PlayerView shownPlayerView = binding != null ? binding.videoPlayer : null;

                if (shownPlayerView != null) {
                    // Each of these view steps re-reads binding4 and is skipped when the binding
                    // or the view is null.
                    shownPlayerView.setVisibility(View.VISIBLE);
                }
                ProfileEditBinding binding2 = activity.binding4;
                View fourthIcon = binding2 != null ? binding2.fourthIcon : null;

                if (fourthIcon != null) {
                    fourthIcon.setVisibility(View.GONE);
                }
                ProfileEditBinding binding3 = activity.binding4;
                View firstIcon = binding3 != null ? binding3.firstIcon : null;

                if (firstIcon != null) {
                    firstIcon.setVisibility(View.GONE);
                }
                ProfileEditBinding binding4 = activity.binding4;
                View thirdIcon = binding4 != null ? binding4.thirdIcon : null;

                if (thirdIcon != null) {
                    thirdIcon.setVisibility(View.GONE);
                }
                (activity.videoPlayer = new SimpleExoPlayer.Builder(activity).build()).setPlayWhenReady(false);
                // The upstream network factory sends a user agent built from the app name.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(),
                        Util.getUserAgent(activity.getApplicationContext(), activity.getString(R.string.app_name)));
                // The video cache is shared and created once
                if (AppHelper.mediaCache == null) {
                    // SimpleCache locks its folder, so a second instance on exoCache would fail;
                    // the static field keeps one instance for all clicks. NoOpCacheEvictor never
                    // evicts, so cached videos stay until the folder is cleared.
                    AppHelper.mediaCache = new SimpleCache(new File(activity.getCacheDir(), "exoCache"), new NoOpCacheEvictor(),
                            new ExoDatabaseProvider(activity));
                }
                SimpleCache cache = AppHelper.mediaCache;
                CacheDataSourceFactory cacheDataSourceFactory = null;
                if (cache != null) {
                    cacheDataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
                }
                // This passes because mediaCache was set just above whenever it was null.
                Intrinsics.checkNotNull(cacheDataSourceFactory);
                // Built as cdnUrl, then feed/, the event id, a separator, videos/ and the video
                // name. For example, event 12 and video a.mp4 give cdnUrl followed by
                // feed/12/videos/a.mp4.
                Uri videoUri = Uri.parse(Store.cdnUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/" + item.getVideo());
                // The progressive source reads the single file through the cache factory, so
                // repeat plays can be served from disk.
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);

                SimpleExoPlayer player = activity.videoPlayer;
                if (player != null) {
                    player.prepare(mediaSource);
                }
                ProfileEditBinding binding5 = activity.binding4;
                PlayerView resizedPlayerView = binding5 != null ? binding5.videoPlayer : null;

                if (resizedPlayerView != null) {
                    // Fixed-height mode keeps the view's height and sizes the width to the video's
                    // aspect ratio.
                    resizedPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                }
                ProfileEditBinding binding6 = activity.binding4;
                PlayerView boundPlayerView = binding6 != null ? binding6.videoPlayer : null;

                if (boundPlayerView != null) {
                    // Attaching the player makes its video render in this view and its controls
                    // drive it.
                    boundPlayerView.setPlayer(activity.videoPlayer);
                }
                SimpleExoPlayer player2 = activity.videoPlayer;
                if (player2 != null) {
                    player2.setPlayWhenReady(true);
                }
                ProfileEditBinding binding7 = activity.binding4;
                ImageView imageView = null;
                PlayerView playerView;
                if (!(binding7 == null || (playerView = binding7.videoPlayer) == null)) {
                    // The fullscreen icon sits inside the player view's control layout, so it is
                    // looked up through the player view rather than the binding.
                    imageView = (ImageView) playerView.findViewById(com.torritra.geckocon24.R.id.exo_fullscreen_icon);
                }
                if (imageView != null) {
                    imageView.setOnClickListener(new FeedDetailActionListener(this.item, this.activity));
                }

                SimpleExoPlayer player3 = activity.videoPlayer;
                if (player3 != null) {
                    // playWhenReady is set true again after the wiring; when videoPlayer is null,
                    // control falls through to the break.
                    player3.setPlayWhenReady(true);
                    return;
                }
                break;
            }
            default: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$feedsItem");
                UserId userId = item.getUserId();
                // A missing user id becomes the text "null" through String.valueOf and is passed
                // on as is.
                activity.showAttendeeDialog(String.valueOf(userId != null ? userId.getId() : null));
                break;
            }
        }
    }

}
