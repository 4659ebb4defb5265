/*
 * Abstract binding for a mention card inflated from the feed_introduction layout. It holds three
 * included bindings and nine views as public final fields. The constructor stores each argument
 * and reserves three observable local field slots with ViewDataBinding. The static inflate method
 * returns the binding generated for that layout through inflateInternal.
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
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

public abstract class MentionCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * avatarBlock, reactionBar and header are bindings of included layouts, not views, and the
     * constructor sets them from parameters with different names.
     */
    public final AvatarBinding2 avatarBlock;
    public final ImageCaptionBinding2 reactionBar;
    public final CommentItemBinding4 header;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSCustomThemeButton button;
    public final CustomThemeImageView image;
    public final MentionTextView mentionText;
    public final RelativeLayout relativeContainer;
    public final LinearLayout linearContainer;
    public final HDSCaptionTextView actionBar;
    public final CustomThemeLinearLayout themeContainer;
    public final HDSHeadingTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MentionCardBinding(Object object_key, View view, AvatarBinding2 header, ImageCaptionBinding2 footer, CommentItemBinding4 action, MentionTextView mentionTextView, HDSCustomAvatarCircularImageView customAvatarCircularImageView, LinearLayout linearLayout, CustomThemeLinearLayout customThemeLinearLayout, RelativeLayout relativeLayout, HDSCaptionTextView hDSCaptionTextView, HDSHeadingTextView hDSHeadingTextView, HDSCustomThemeButton hDSCustomThemeButton, CustomThemeImageView image) {
        // The value 3 reserves three observable local field slots in ViewDataBinding.
        super(object_key, view, 3);
        // Parameter names do not match field names: header goes to avatarBlock, footer to
        // reactionBar and action to header, so callers must pass by position.
        this.avatarBlock = header;
        this.reactionBar = footer;
        this.header = action;
        this.mentionText = mentionTextView;
        this.avatarImage = customAvatarCircularImageView;
        this.linearContainer = linearLayout;
        this.themeContainer = customThemeLinearLayout;
        this.relativeContainer = relativeLayout;
        this.actionBar = hDSCaptionTextView;
        this.captionText = hDSHeadingTextView;
        this.button = hDSCustomThemeButton;
        this.image = image;
    }

    /**
     * Inflates feed_introduction with no DataBindingComponent. root supplies the layout params
     * and, when attachToRoot is true, becomes the parent of the new view.
     */
    public static MentionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_introduction, root, attachToRoot, null);
    }
}
