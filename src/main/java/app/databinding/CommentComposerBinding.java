/*
 * Gives typed access to the views of the ask-question item: an input field, six buttons, several
 * images, nested layouts and status texts. The constructor takes every view as an argument and
 * stores each one in a public final field, and the static inflate method creates the layout and
 * its binding in one call. The previewImage and moreButton fields are set from the same argument,
 * so they refer to one view, and a change made through either shows on both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

public abstract class CommentComposerBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CustomThemeRelativeLayout composerLayout;
    public final CustomThemeEditText inputField;
    public final HDSCustomThemeButton sendButton;
    public final HDSCustomThemeButton attachButton;
    public final HDSCustomThemeButton emojiButton;
    public final HDSCustomThemeButton mentionButton;
    public final HDSCustomThemeButton pollButton;
    public final HDSCustomThemeButton closeButton;
    public final CustomThemeImageView previewImage;
    /** The question's "more" icon, as the Q&A item's action listener names previewImage. */
    public final CustomThemeImageView moreButton;
    public final HDSCustomAvatarCircularImageView userAvatar;
    public final CustomThemeImageView mediaImage;
    public final LinearLayout attachmentLayout;
    public final CustomThemeLinearLayout replyLayout;
    public final LinearLayout mentionLayout;
    public final LinearLayout toolbarLayout;
    public final RelativeLayout replyContainer;
    public final RelativeLayout mentionContainer;
    public final HDSCaptionTextView counterText;
    public final CustomThemeTextView placeholderText;
    public final MentionTextView mentionText;
    public final HDSBodyTextView hintText;
    public final HDSBodyTextView errorText;
    public final HDSCaptionTextView statusText;

    static {
        ZERO = 0;
    }

    /**
     * The arguments come in a different order from the field declarations: composer follows the
     * text containers even though composerLayout is declared first. Keep the argument positions in
     * step with the caller, because views of the same type can be swapped without any compile
     * error.
     */
    public CommentComposerBinding(Object component, View rootView, CustomThemeEditText input, HDSCustomThemeButton send, HDSCustomThemeButton attach, HDSCustomThemeButton emoji, HDSCustomThemeButton mention, HDSCustomThemeButton poll, HDSCustomThemeButton close, CustomThemeImageView preview, HDSCustomAvatarCircularImageView user, CustomThemeImageView media, LinearLayout attachment, CustomThemeLinearLayout reply, LinearLayout mentionLayout, LinearLayout toolbar, CustomThemeRelativeLayout composer, RelativeLayout replyContainer, RelativeLayout mentionContainer, HDSCaptionTextView counter, CustomThemeTextView placeholder, MentionTextView mentionText, HDSBodyTextView hint, HDSBodyTextView error, HDSCaptionTextView status) {
        // No observed local fields are tracked, which is why 0 is passed.
        super(component, rootView, 0);
        this.inputField = input;
        this.sendButton = send;
        this.attachButton = attach;
        this.emojiButton = emoji;
        this.mentionButton = mention;
        this.pollButton = poll;
        this.closeButton = close;
        this.previewImage = preview;
        // This is the same view as previewImage, so the two fields are aliases and not two
        // separate icons.
        this.moreButton = preview;
        this.userAvatar = user;
        this.mediaImage = media;
        this.attachmentLayout = attachment;
        this.replyLayout = reply;
        this.mentionLayout = mentionLayout;
        this.toolbarLayout = toolbar;
        this.composerLayout = composer;
        this.replyContainer = replyContainer;
        this.mentionContainer = mentionContainer;
        this.counterText = counter;
        this.placeholderText = placeholder;
        this.mentionText = mentionText;
        this.hintText = hint;
        this.errorText = error;
        this.statusText = status;
    }

    /**
     * Inflates the ask-question item layout; a null component makes inflateInternal use the
     * default binding component.
     */
    public static CommentComposerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ask_question_item, root, attachToRoot, null);
    }
}
