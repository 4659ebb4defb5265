/*
 * Binds a channel header layout. bind looks up each required child of the given root by resource
 * ID, stops at the first one that is absent, and on success wraps six of them in an immutable
 * holder. Several IDs, such as the guideline, the containers, the overlay and the header layout,
 * are only checked for presence and are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.giphy.sdk.ui.views.GifView;
import com.torritra.geckocon24.R;

public final class ChannelHeaderBinding {
    public final GifView bannerGif;
    public final TextView channelNameText;
    public final ImageButton menuButton;
    public final TextView userName;
    public final GifView userChannelGifAvatar;
    public final ImageView verifiedIcon;

    /**
     * Arguments map in order to bannerGif, channelNameText, menuButton, userChannelGifAvatar,
     * userName and verifiedIcon; the field declarations list them in a different order, so match
     * by argument position.
     */
    public ChannelHeaderBinding(GifView gifView, TextView textView, ImageButton imageButton, GifView gifView2, TextView textView2, ImageView imageView) {
        this.bannerGif = gifView;
        this.channelNameText = textView;
        this.menuButton = imageButton;
        this.userChannelGifAvatar = gifView2;
        this.userName = textView2;
        this.verifiedIcon = imageView;
    }

    public static ChannelHeaderBinding bind(View view) {
        // i always holds the ID being checked, so when a lookup returns null the exception below
        // names exactly that view; for example, a missing bannerImage leaves i at
        // R.id.bannerImage.
        int i = R.id.avatarTopGuideline;
        if (((Guideline) view.findViewById(i)) != null) {
            i = R.id.bannerImage;
            GifView gifView = (GifView) view.findViewById(i);
            if (gifView != null) {
                i = R.id.channelAvatarContainer;
                if (((FrameLayout) view.findViewById(i)) != null) {
                    i = R.id.channelName;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.darkOverlay;
                        if (view.findViewById(i) != null) {
                            i = R.id.headerBackground;
                            if (((FrameLayout) view.findViewById(i)) != null) {
                                i = R.id.headerLayout;
                                if (((ConstraintLayout) view.findViewById(i)) != null) {
                                    // The view found under infoButton is the one stored as
                                    // menuButton.
                                    i = R.id.infoButton;
                                    ImageButton imageButton = (ImageButton) view.findViewById(i);
                                    if (imageButton != null) {
                                        i = R.id.userChannelGifAvatar;
                                        GifView gifView2 = (GifView) view.findViewById(i);
                                        if (gifView2 != null) {
                                            i = R.id.userName;
                                            TextView textView2 = (TextView) view.findViewById(i);
                                            if (textView2 != null) {
                                                // The view found under verifiedBadge becomes
                                                // verifiedIcon.
                                                i = R.id.verifiedBadge;
                                                ImageView imageView = (ImageView) view.findViewById(i);
                                                if (imageView != null) {
                                                    // the root view must be a FrameLayout
                                                    FrameLayout frameLayout = (FrameLayout) view;
                                                    ChannelHeaderBinding channelHeaderBinding = new ChannelHeaderBinding(gifView, textView, imageButton, gifView2, textView2, imageView);
                                                    return channelHeaderBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered ID
        // into its resource name for the message, and the NullPointerException propagates to the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
