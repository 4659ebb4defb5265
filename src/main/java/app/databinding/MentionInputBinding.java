/*
 * Declares the views and included bindings of a feed image item as final fields, each filled once
 * by the constructor from what a concrete binding finds in the layout. A static inflate builds the
 * layout through the data binding framework. The static block fixes DEFAULT_VALUE at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

public abstract class MentionInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageCaptionBinding2 reactionBar;
    @NonNull
    public final CommentItemBinding4 header;
    @NonNull
    public final MentionTextView mentionText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView videoThumb;
    @NonNull
    public final AvatarBinding2 avatarBlock;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MentionInputBinding(Object _bindingComponent, View _root,
        ImageCaptionBinding2 reactionBar, CommentItemBinding4 header,
        MentionTextView mentionText, AppCompatImageView imageView, AppCompatImageView playButton,
        AppCompatImageView videoThumb, AvatarBinding2 avatarBlock,
        RelativeLayout rootLayout) {
        // 3 tells ViewDataBinding how many observable local fields subclasses may watch.
        super(_bindingComponent, _root, 3);
        this.reactionBar = reactionBar;
        this.header = header;
        this.mentionText = mentionText;
        this.imageView = imageView;
        this.playButton = playButton;
        this.videoThumb = videoThumb;
        this.avatarBlock = avatarBlock;
        this.rootLayout = rootLayout;
    }

    public static MentionInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.feed_image with no binding component. The result is typed as
        // MentionInputBinding at the call site, so the layout's generated binding must be this
        // class or a subclass, or the assignment throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_image, root, attachToRoot, null);
    }
}
