/*
 * Abstract binding for the item_large_virtual_booth layout. It covers a header with two avatars,
 * title, caption, count and badge, an action row with a button, and a RecyclerView. The
 * constructor takes the root view first and the object key last, stores eleven views in final
 * fields and registers no observable local fields with ViewDataBinding. inflate returns the
 * binding generated for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.geckocon24.R;

public abstract class ProfileListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badgeIcon;
    public final HDSCaptionTextView captionText;
    public final HDSCustomAvatarCircularImageView profileAvatar;
    public final LinearLayout actionRow;
    public final HDSCustomThemeButton primaryButton;
    public final RelativeLayout headerLayout;
    public final RecyclerView listView;
    public final HDSCustomAvatarCircularImageView secondaryAvatar;
    public final HDSCaptionTextView timestampText;
    public final HDSHeadingTextView titleText;
    public final HDSCountTextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order does not follow field order. avatarView fills profileAvatar and
     * avatarBadgeView fills secondaryAvatar; captionView fills captionText and sourceView fills
     * timestampText. Each same-typed pair is told apart only by position.
     */
    public ProfileListBinding(View view, LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatImageView badgeView, RecyclerView recyclerView, HDSCustomThemeButton button, HDSCustomAvatarCircularImageView avatarView, HDSCustomAvatarCircularImageView avatarBadgeView, HDSCaptionTextView captionView, HDSCaptionTextView sourceView, HDSCountTextView countView, HDSHeadingTextView headingView, Object object_key) {
        // object_key, the last parameter, is passed first to ViewDataBinding, along with 0 local
        // fields.
        super(object_key, view, 0);
        this.profileAvatar = avatarView;
        this.captionText = captionView;
        this.badgeIcon = badgeView;
        this.actionRow = linearLayout;
        this.primaryButton = button;
        this.secondaryAvatar = avatarBadgeView;
        this.headerLayout = relativeLayout;
        this.listView = recyclerView;
        this.timestampText = sourceView;
        this.titleText = headingView;
        this.countText = countView;
    }

    /**
     * Inflates item_large_virtual_booth with no DataBindingComponent and returns its binding. root
     * gives the layout params and becomes the parent when attachToRoot is true.
     */
    public static ProfileListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_large_virtual_booth, root, attachToRoot, null);
    }
}
