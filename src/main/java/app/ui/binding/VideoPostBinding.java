/*
 * Holds the views of a video post layout, stored straight from the constructor with no lookup or
 * checks.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;

public final class VideoPostBinding {
    public final LinearLayout actionRow;
    public final TextView avatarIcon;
    public final TextView authorName;
    public final ImageView commentCount;
    public final ConstraintLayout contentContainer;
    public final Button followButton;
    public final GifView gifPreview;
    public final ConstraintLayout postRoot;
    public final TextView postDate;
    public final ImageView shareIcon;
    public final GPHVideoPlayerView videoPlayer;

    /**
     * postRoot takes the second argument; the rest map in order to gifPreview, authorName,
     * postDate, actionRow, shareIcon, avatarIcon, contentContainer, followButton, videoPlayer and
     * commentCount, so followButton comes before videoPlayer here, unlike the GIF post holder,
     * where the media view comes before the button.
     */
    public VideoPostBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GifView gifView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, ConstraintLayout constraintLayout3, Button button, GPHVideoPlayerView gPHVideoPlayerView, ImageView imageView2) {
        this.postRoot = constraintLayout2;
        this.gifPreview = gifView;
        this.authorName = textView;
        this.postDate = textView2;
        this.actionRow = linearLayout;
        this.shareIcon = imageView;
        this.avatarIcon = textView3;
        this.contentContainer = constraintLayout3;
        this.followButton = button;
        this.videoPlayer = gPHVideoPlayerView;
        this.commentCount = imageView2;
    }
}
