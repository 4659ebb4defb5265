/*
 * Holds references to a video area's views: a thumbnail image, a play icon, a container, an
 * ExoPlayer PlayerView and a platform VideoView. A subclass finds the views and passes them in.
 * The base tracks no observable fields, and neither player view gets a player or video source from
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public final AppCompatImageView thumbnailImage;

  public final AppCompatImageView playIcon;

  public final RelativeLayout playerLayout;

  public final PlayerView videoPlayer;

  public final VideoView videoView;

  public VideoPlayerBinding(Object _bindingComponent, View _root,
      AppCompatImageView thumbnailImage, AppCompatImageView playIcon, RelativeLayout playerLayout,
      PlayerView videoPlayer, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.playerLayout = playerLayout;
    this.videoPlayer = videoPlayer;
    this.videoView = videoView;
  }
}
