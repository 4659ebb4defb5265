/*
 * Abstract holder for the feed poll layout. It keeps two mention-aware text views, a linear
 * container, a content layout, a timer label, a vote count caption, and the avatar, reaction and
 * action parts. A static factory inflates feed_poll under a caller-given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

/**
 * Abstract holder for a post with mentions. Three of the fields, avatarBlock, reactionBar and actionBar,
 * are nested bindings rather than plain views.
 */
public abstract class PostMentionBinding extends ViewDataBinding {
    public final MentionTextView pollTitle;
    public final MentionTextView pollQuestion;
    public final CustomThemeLinearLayout container;
    public final AvatarBinding2 avatarBlock;
    public final ImageCaptionBinding2 reactionBar;
    public final CommentItemBinding4 actionBar;
    public final RelativeLayout contentLayout;
    public final HDSBodyTextView pollTimerLabel;
    public final HDSCaptionTextView votesText;

    public PostMentionBinding(Object _bindingComponent, View _root,
        MentionTextView pollTitle, MentionTextView pollQuestion,
        CustomThemeLinearLayout container, AvatarBinding2 avatarBlock,
        ImageCaptionBinding2 reactionBar, CommentItemBinding4 actionBar,
        RelativeLayout contentLayout, HDSBodyTextView pollTimerLabel,
        HDSCaptionTextView votesText) {
        // Passes 3 as the last argument where the plain holder bindings pass 0.
        super(_bindingComponent, _root, 3);
        this.pollTitle = pollTitle;
        this.pollQuestion = pollQuestion;
        this.container = container;
        this.avatarBlock = avatarBlock;
        this.reactionBar = reactionBar;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.pollTimerLabel = pollTimerLabel;
        this.votesText = votesText;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. With a non-null root and
     * false, root only supplies layout parameters for the inflated root view.
     */
    public static PostMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_poll, root, attachToRoot, null);
    }
}
