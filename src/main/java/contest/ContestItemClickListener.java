/*
 * Click handler on a contest detail screen whose behaviour depends on the action code. Action 0
 * starts in-place video playback. It reveals the player view, hides the more and back buttons, and
 * builds a player. It then streams the contest video from the CDN through a shared on-disk cache
 * and wires the fullscreen icon. Any other action opens the profile of the user who posted the
 * item.
 */
package contest;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torritra.di.Store;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;

import config.EventConfig;
import app.databinding.MediaDetailBinding;
import app.events.ActionClickListener;
import app.util2.AppHelper;

import com.torritra.geckocon24.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class ContestItemClickListener implements View.OnClickListener {
    /**
     * 0 plays the item's video; any other value opens the poster's profile.
     */
    public final int action;
    public final ContestDetailFragment fragment;
    /**
     * Item whose video or user this click acts on.
     */
    public final ResponseContestItem contestItem;

    public ContestItemClickListener(ContestDetailFragment contestDetailFragment, ResponseContestItem responseContestItem, int i) {
        this.action = i;
        this.fragment = contestDetailFragment;
        this.contestItem = responseContestItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ContestDetailFragment contestDetailFragment = this.fragment;
                ResponseContestItem contestFeedItem = this.contestItem;
                int i = ContestDetailFragment.DEFAULT_VALUE;
                MediaDetailBinding mediaDetailBinding = contestDetailFragment.binding;
                View view2 = null;
                PlayerView playerView = mediaDetailBinding != null ? mediaDetailBinding.playerView : null;
                if (playerView != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    playerView.setVisibility(0);
                }
                MediaDetailBinding mediaDetailBinding2 = contestDetailFragment.binding;
                View view3 = mediaDetailBinding2 != null ? mediaDetailBinding2.moreButton : null;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                MediaDetailBinding mediaDetailBinding3 = contestDetailFragment.binding;
                View view4 = mediaDetailBinding3 != null ? mediaDetailBinding3.backButton : null;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                // No player is built when componentContext is null, and every later player call
                // checks for null.
                n6.v0_2 simpleExoPlayer = contestDetailFragment.componentContext != null ? new n6.v0_2.a_2(contestDetailFragment.componentContext).a() : null;
                // Stored on the fragment so later steps and other code reach the same player.
                contestDetailFragment.videoPlayer = simpleExoPlayer;
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.u(false);
                }
                // The upstream data source uses the application context rather than the
                // fragment's, plus a value built from the app_name resource.
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(contestDetailFragment.requireContext().getApplicationContext(), c8.c0_2.v(contestDetailFragment.requireContext().getApplicationContext(), contestDetailFragment.getString(R.string.app_name)));
                Context requireContext = contestDetailFragment.requireContext();
                // The video cache is created once and shared
                if (AppHelper.videoCache == null) {
                    // The cache lives in a fixed exoCache folder under the app's cache directory.
                    AppHelper.videoCache = new SimpleCache(new File(requireContext.getCacheDir(), "exoCache"), new b8.k_2(), new q6.b_2(requireContext));
                }
                SimpleCache videoCache = AppHelper.videoCache;
                // Reads go through the cache first and fall back to the upstream data source on a
                // miss.
                CacheDataSourceFactory cacheDataSourceFactory = videoCache != null ? new CacheDataSourceFactory(videoCache, defaultDataSourceFactory) : null;
                // Built as cdnUrl + "contest/" + event id + separator + "videos/" + file name.
                // With cdnUrl "X/", event "42" and video "a.mp4", this gives
                // "X/contest/42/videos/a.mp4" on Android's "/" separator.
                Uri parse = Uri.parse(Store.cdnUrl + "contest/" + EventConfig.getEventId() + File.separator + "videos/" + contestFeedItem.getVideo());
                n7.x.b_2 mediaSourceFactory = new n7.x.b_2(cacheDataSourceFactory);
                Collections.emptyList();
                Collections.emptyMap();
                List emptyList = Collections.emptyList();
                List otherEmptyList = Collections.emptyList();
                n6.c0_2.f_2 playbackProperties = parse != null ? new n6.c0_2.f_2(parse, null, null, null, emptyList, null, otherEmptyList, null) : null;
                n7.x mediaSource = mediaSourceFactory.a(new n6.c0_2("", new n6.c0_2.c_2(0L, Long.MIN_VALUE, false, false, false), playbackProperties,
                        new n6.c0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                        -3.4028235E38F, -3.4028235E38F), n6.d0_2.D));
                n6.v0_2 simpleExoPlayer2 = contestDetailFragment.videoPlayer;
                if (simpleExoPlayer2 != null) {
                    // The media source is handed to the player before the view is bound to it.
                    simpleExoPlayer2.d0(mediaSource);
                }
                MediaDetailBinding mediaDetailBinding4 = contestDetailFragment.binding;
                PlayerView playerView2 = mediaDetailBinding4 != null ? mediaDetailBinding4.playerView : null;
                if (playerView2 != null) {
                    playerView2.setResizeMode(2);
                }
                MediaDetailBinding mediaDetailBinding5 = contestDetailFragment.binding;
                PlayerView playerView3 = mediaDetailBinding5 != null ? mediaDetailBinding5.playerView : null;
                if (playerView3 != null) {
                    playerView3.setPlayer(contestDetailFragment.videoPlayer);
                }
                n6.v0_2 simpleExoPlayer3 = contestDetailFragment.videoPlayer;
                if (simpleExoPlayer3 != null) {
                    simpleExoPlayer3.u(true);
                }
                MediaDetailBinding mediaDetailBinding6 = contestDetailFragment.binding;
                if (mediaDetailBinding6 != null) {
                    View playerView4 = mediaDetailBinding6.playerView;
                    if (playerView4 != null) {
                        // The fullscreen icon is looked up inside the player view; if the binding,
                        // view or icon is absent, no listener is set.
                        view2 = (ImageView) playerView4.findViewById(com.torritra.geckocon24.R.id.exo_fullscreen_icon);
                    }
                }
                if (view2 != null) {
                    // ActionClickListener gets action 18 with the same fragment and item.
                    view2.setOnClickListener(new ActionClickListener(18, contestDetailFragment, contestFeedItem));
                    return;
                }
                return;
            default:
                ContestDetailFragment contestDetailFragment2 = this.fragment;
                ResponseContestItem responseContestItem = this.contestItem;
                int i2 = ContestDetailFragment.DEFAULT_VALUE;
                UserData user = responseContestItem.getUser();
                // The poster's id is passed as a string; String.valueOf renders a null id as
                // "null".
                contestDetailFragment2.showAttendeeProfile(String.valueOf(user.getId()));
                return;
        }
    }
}
