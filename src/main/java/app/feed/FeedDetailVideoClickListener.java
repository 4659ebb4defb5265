package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import config.EventConfig;
import app.databinding.ProfileEditBinding;
import app.util2.AppHelper;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.di.Store;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.geckocon24.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;

import n6.v0_2;

/**
 * Type 0 starts inline playback of the item's video; any other value opens the attendee dialog for
 * the item's author.
 */
public final class FeedDetailVideoClickListener implements View.OnClickListener {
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
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent();
                    intent.setAction("pip_video_control");
                    intent.putExtra("control_type", "REQUEST_PIP_PAUSE");
                    activity.sendBroadcast(intent);
                }

                ProfileEditBinding binding = activity.binding4;
                PlayerView shownPlayerView = binding != null ? binding.videoPlayer : null;

                if (shownPlayerView != null) {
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
                (activity.videoPlayer = new n6.v0_2.a_2(activity).a()).u(false);
                // Network reads are wrapped by the shared cache below, so replays of the same
                // video can come from disk.
                com.google.android.exoplayer2.upstream.c_2 dataSourceFactory = new com.google.android.exoplayer2.upstream.c_2(activity.getApplicationContext(),
                        c8.c0_2.v(activity.getApplicationContext(), activity.getString(R.string.app_name)));
                // The video cache is shared and created once
                if (AppHelper.mediaCache == null) {
                    AppHelper.mediaCache = new com.google.android.exoplayer2.upstream.cache.d(new File(activity.getCacheDir(), "exoCache"), new b8.k_2(),
                            new q6.b_2(activity));
                }
                com.google.android.exoplayer2.upstream.cache.d cache = AppHelper.mediaCache;
                com.google.android.exoplayer2.upstream.cache.b_2 cacheDataSourceFactory = null;
                if (cache != null) {
                    cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.b_2(cache, dataSourceFactory);
                }
                // Throws if the cache was not created, since playback depends on the cache
                // wrapper.
                Intrinsics.checkNotNull(cacheDataSourceFactory);
                // The URL is built from the CDN base, event id and the item's video name, e.g.
                // base + "feed/42/videos/clip.mp4".
                Uri videoUri = Uri.parse(Store.cdnUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/" + item.getVideo());
                n7.x.b_2 mediaSourceFactory = new n7.x.b_2(cacheDataSourceFactory);
                // The large negative longs and floats are unset markers for start, offsets and
                // speeds, so the item plays from the start without live tuning.
                n6.c0_2 mediaItem = new n6.c0_2("", new n6.c0_2.c_2(0L, Long.MIN_VALUE, false, false, false), videoUri != null ? new n6.c0_2.f_2(videoUri, null, null, null, Collections.emptyList(), null, Collections.emptyList(), null) : null, new n6.c0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), n6.d0_2.D);
                n7.x mediaSource = mediaSourceFactory.a(mediaItem);

                v0_2 player = activity.videoPlayer;
                if (player != null) {
                    player.d0(mediaSource);
                }
                ProfileEditBinding binding5 = activity.binding4;
                PlayerView resizedPlayerView = binding5 != null ? binding5.videoPlayer : null;

                if (resizedPlayerView != null) {
                    // Resize mode is set before the player is attached to the view.
                    resizedPlayerView.setResizeMode(2);
                }
                ProfileEditBinding binding6 = activity.binding4;
                PlayerView boundPlayerView = binding6 != null ? binding6.videoPlayer : null;

                if (boundPlayerView != null) {
                    boundPlayerView.setPlayer(activity.videoPlayer);
                }
                v0_2 player2 = activity.videoPlayer;
                if (player2 != null) {
                    player2.u(true);
                }
                ProfileEditBinding binding7 = activity.binding4;
                ImageView imageView = null;
                PlayerView playerView;
                if (!(binding7 == null || (playerView = binding7.videoPlayer) == null)) {
                    imageView = (ImageView) playerView.findViewById(com.torritra.geckocon24.R.id.exo_fullscreen_icon);
                }
                if (imageView != null) {
                    // The fullscreen icon is found inside the player view, so it only gets a
                    // listener once the layout holds it.
                    imageView.setOnClickListener(new HideOverlayRunnable(this.item, this.activity));
                }

                v0_2 player3 = activity.videoPlayer;
                if (player3 != null) {
                    player3.u(true);
                    return;
                }
                break;
            }
            default: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$feedsItem");
                UserId userId = item.getUserId();
                // A missing author id is passed on as the string "null".
                activity.showAttendeeDialog(String.valueOf(userId != null ? userId.getId() : null));
                break;
            }
        }
    }

}
