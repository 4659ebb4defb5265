/*
 * Abstract holder for the item_medium_virtual_booth layout: two circular avatars, a follow button,
 * an icon, a list, and caption, count and heading texts inside three container layouts. A subclass
 * supplies the twelve views, and the static inflate helper creates the binding from that layout.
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

public abstract class ProfileHeaderBinding6 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final HDSCustomAvatarCircularImageView profileAvatar;

    public final HDSCaptionTextView captionText;

    public final AppCompatImageView iconView;

    public final LinearLayout actionLayout;

    public final HDSCustomThemeButton followButton;

    public final RelativeLayout badgeLayout;

    public final HDSCustomAvatarCircularImageView secondAvatar;

    public final RelativeLayout contentLayout;

    public final RecyclerView listView;

    public final HDSCaptionTextView subtitleText;

    public final HDSHeadingTextView headingText;

    public final HDSCountTextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, the root comes first and the binding component last, and the
     * views arrive in a different order from the field list. Several parameters share a type (two
     * RelativeLayouts, two avatars, two caption views), so swapping two of them still compiles but
     * silently stores the wrong view; callers must match by name, not by type.
     */
    public ProfileHeaderBinding6(View _root, LinearLayout actionLayout, RelativeLayout badgeLayout,
                                    RelativeLayout contentLayout, AppCompatImageView iconView,
                                    RecyclerView listView, HDSCustomThemeButton followButton,
                                    HDSCustomAvatarCircularImageView profileAvatar, HDSCustomAvatarCircularImageView secondAvatar,
                                    HDSCaptionTextView captionText, HDSCaptionTextView subtitleText,
                                    HDSCountTextView countText, HDSHeadingTextView headingText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.profileAvatar = profileAvatar;
        this.captionText = captionText;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.followButton = followButton;
        this.badgeLayout = badgeLayout;
        this.secondAvatar = secondAvatar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.headingText = headingText;
        this.countText = countText;
    }

    public static ProfileHeaderBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into the caller's parent, attaching only when attachToRoot is true, and uses
        // the default (null) binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_medium_virtual_booth, root, attachToRoot, null);
    }
}
