package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

/**
 * Holds the views of a comment row. The parameter blockedText becomes statusCaption, and
 * contentText becomes mentionText.
 */
public abstract class CommentItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomThemeImageView commentImage;
    public final CustomThemeConstraintLayout commentLayout;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final MentionTextView mentionText;
    public final HDSCaptionTextView authorCaption;
    public final HDSCaptionTextView dateCaption;
    public final HDSCaptionTextView statusCaption;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommentItemBinding2(Object _bindingComponent, View _root,
                               CustomThemeImageView commentImage, CustomThemeConstraintLayout contentLayout,
                               HDSCustomAvatarCircularImageView avatarImage, MentionTextView contentText,
                               HDSCaptionTextView authorText, HDSCaptionTextView dateText,
                               HDSCaptionTextView blockedText) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.commentImage = commentImage;
        // The parameter contentLayout is stored as commentLayout.
        this.commentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.mentionText = contentText;
        this.authorCaption = authorText;
        this.dateCaption = dateText;
        // The blockedText view is exposed under the more general name statusCaption.
        this.statusCaption = blockedText;
    }

}
