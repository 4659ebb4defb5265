/*
 * Abstract holder for a post layout with a mention text view: it keeps three nested bindings, an
 * avatar image, a root layout, and caption and heading texts, and it inflates the feed_link layout
 * through a static helper. The constructor stores each argument, then stores the header binding a
 * second time under feedLinkNameContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

public abstract class MentionHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AvatarBinding2 avatarBlock;
    
    public final ImageCaptionBinding2 reactionBar;
    
    public final CommentItemBinding4 header;
    
    public final MentionTextView mentionText;
    
    public final RoundishImageView avatarImage;
    
    public final RelativeLayout rootLayout;
    
    public final HDSCaptionTextView captionText;
    
    public final HDSHeadingTextView headingText;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public MentionHeaderBinding(Object _bindingComponent, View _root,
        AvatarBinding2 avatarBlock, ImageCaptionBinding2 reactionBar,
        CommentItemBinding4 header, MentionTextView mentionText,
        RoundishImageView avatarImage, RelativeLayout rootLayout, HDSCaptionTextView captionText,
        HDSHeadingTextView headingText) {
        // The last argument is the number of local field ids this binding may observe, here 3.
        super(_bindingComponent, _root, 3);
        this.avatarBlock = avatarBlock;
        this.reactionBar = reactionBar;
        this.header = header;
        this.mentionText = mentionText;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.headingText = headingText;
        // The field is assigned here even though it is declared below the constructor. Both fields
        // are final and set from the same argument, so header and feedLinkNameContainer always
        // hold the same binding object.
        this.feedLinkNameContainer = header;
    }

    /** The link post's header under the name its "more" click listener reads. */
    public final CommentItemBinding4 feedLinkNameContainer;

    public static MentionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag straight through and uses the default (null)
        // binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_link, root, attachToRoot, null);
    }
}
