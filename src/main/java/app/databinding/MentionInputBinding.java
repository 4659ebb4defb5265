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

/**
 * Abstract holder for one layout's views, with concrete subclasses filling the fields from a
 * mapped bindings array.
 */
public abstract class MentionInputBinding extends ViewDataBinding {
    /**
     * Always 0 once the static block below runs.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageCaptionBinding2 includedHeader;
    @NonNull
    public final CommentItemBinding4 includedFooter;
    @NonNull
    public final MentionTextView mentionInput;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;
    @NonNull
    public final AvatarBinding2 includedActions;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MentionInputBinding(Object _bindingComponent, View _root,
        ImageCaptionBinding2 includedHeader, CommentItemBinding4 includedFooter,
        MentionTextView mentionInput, AppCompatImageView imageOne, AppCompatImageView imageTwo,
        AppCompatImageView imageThree, AvatarBinding2 includedActions,
        RelativeLayout rootLayout) {
        // The last argument is the local field-observer count passed to ViewDataBinding, here 3.
        super(_bindingComponent, _root, 3);
        // Each field is assigned once here and never reassigned, since all are final.
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.mentionInput = mentionInput;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.includedActions = includedActions;
        this.rootLayout = rootLayout;
    }

    public static MentionInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_image, root, attachToRoot, null);
    }
}
