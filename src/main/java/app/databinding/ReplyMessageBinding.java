/*
 * Declares the views of a reply message row as final fields that a concrete binding fills once
 * through the constructor. They include a GIF view, two avatar images, containers, time and body
 * texts, a progress bar and an included reply-tag binding. The static block fixes DEFAULT_VALUE at
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public abstract class ReplyMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final GPHMediaView gifView;
    @NonNull
    public final CustomThemeImageView avatarImage;
    @NonNull
    public final HDSCustomAvatarCircularImageView senderAvatar;
    @NonNull
    public final CustomThemeLinearLayout messageContainer;
    @NonNull
    public final CustomThemeRelativeLayout contentContainer;
    @NonNull
    public final HDSCaptionTextView timeText;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final LinearBaseBinding2 includedReplyTag;
    @NonNull
    public final RelativeLayout replyLayout;
    @NonNull
    public final RoundedView roundedBackground;
    @NonNull
    public final MentionTextView mentionText;
    @NonNull
    public final HDSCaptionTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The twelve arguments are stored as given. Callers must pass them by both type and position,
     * since several share a type, such as the two HDSCaptionTextView texts.
     */
    public ReplyMessageBinding(Object _bindingComponent, View _root,
        GPHMediaView gifView, CustomThemeImageView avatarImage,
        HDSCustomAvatarCircularImageView senderAvatar, CustomThemeLinearLayout messageContainer,
        CustomThemeRelativeLayout contentContainer, HDSCaptionTextView timeText,
        ProgressBar loadingProgress, LinearBaseBinding2 includedReplyTag,
        RelativeLayout replyLayout, RoundedView roundedBackground, MentionTextView mentionText,
        HDSCaptionTextView bodyText) {
        // 1 reserves one observable local field slot in ViewDataBinding for a concrete subclass to
        // track.
        super(_bindingComponent, _root, 1);
        this.gifView = gifView;
        this.avatarImage = avatarImage;
        this.senderAvatar = senderAvatar;
        this.messageContainer = messageContainer;
        this.contentContainer = contentContainer;
        this.timeText = timeText;
        this.loadingProgress = loadingProgress;
        // This is a nested binding rather than a view, so its own pending bindings are tracked
        // separately from this row's flags.
        this.includedReplyTag = includedReplyTag;
        this.replyLayout = replyLayout;
        this.roundedBackground = roundedBackground;
        this.mentionText = mentionText;
        this.bodyText = bodyText;
    }
}
