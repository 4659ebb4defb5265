/*
 * Holds the views of a GIF post layout, filled only through the constructor, which does no lookup
 * or null checks of its own.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.giphy.sdk.ui.views.GifView;

public final class GifPostBinding {
    public final LinearLayout actionRow;
    public final TextView avatarIcon;
    public final TextView authorName;
    public final ImageView commentCount;
    public final ConstraintLayout contentContainer;
    public final Button followButton;
    public final GifView gifPreview;
    public final GifView mediaGif;
    public final ConstraintLayout postRoot;
    public final TextView postDate;
    public final ImageView shareIcon;

    /**
     * postRoot takes the second argument; the rest map in order to gifPreview, authorName,
     * postDate, actionRow, shareIcon, avatarIcon, contentContainer, mediaGif, followButton and
     * commentCount, so avatarIcon is a TextView and commentCount is an ImageView.
     */
    public GifPostBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, GifView gifView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, ConstraintLayout constraintLayout3, GifView gifView2, Button button, ImageView imageView2) {
        this.postRoot = constraintLayout2;
        this.gifPreview = gifView;
        this.authorName = textView;
        this.postDate = textView2;
        this.actionRow = linearLayout;
        this.shareIcon = imageView;
        this.avatarIcon = textView3;
        this.contentContainer = constraintLayout3;
        this.mediaGif = gifView2;
        this.followButton = button;
        this.commentCount = imageView2;
    }
}
