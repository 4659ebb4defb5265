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
 * Abstract holder for a post with mentions. Three of the fields, replyTo, reactions and actions,
 * are nested bindings rather than plain views.
 */
public abstract class PostMentionBinding extends ViewDataBinding {
    public final MentionTextView firstMention;
    public final MentionTextView secondMention;
    public final CustomThemeLinearLayout container;
    public final AvatarBinding2 replyTo;
    public final ImageCaptionBinding2 reactions;
    public final CommentItemBinding4 actions;
    public final RelativeLayout contentLayout;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;

    public PostMentionBinding(Object _bindingComponent, View _root,
        MentionTextView firstMention, MentionTextView secondMention,
        CustomThemeLinearLayout container, AvatarBinding2 replyTo,
        ImageCaptionBinding2 reactions, CommentItemBinding4 actions,
        RelativeLayout contentLayout, HDSBodyTextView bodyText,
        HDSCaptionTextView captionText) {
        // Passes 3 as the last argument where the plain holder bindings pass 0.
        super(_bindingComponent, _root, 3);
        this.firstMention = firstMention;
        this.secondMention = secondMention;
        this.container = container;
        this.replyTo = replyTo;
        this.reactions = reactions;
        this.actions = actions;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }

    public static PostMentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_poll, root, attachToRoot, null);
    }
}
