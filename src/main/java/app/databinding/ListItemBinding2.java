/*
 * Holds the views of a list item that nests three other bindings (a profile avatar, an action
 * caption row and a profile header) alongside image, layout and text views. The constructor stores
 * each reference once, and the static inflate method builds an instance through the library's
 * internal inflation path.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public static final int defaultFlags;
    public final AvatarBinding profile;
    public final AppCompatImageView imageView;
    public final CaptionRowBinding2 actionBar;
    public final CustomThemeLinearLayout linear;
    public final LinearLayout linearSecond;
    public final ProfileHeaderBinding4 switchView;
    public final RelativeLayout relative;
    public final HDSBodyTextView bodyText;

    public ListItemBinding2(Object obj, View view, AvatarBinding profile, AppCompatImageView imageView, CaptionRowBinding2 actionBar, CustomThemeLinearLayout linear, LinearLayout linearSecond, ProfileHeaderBinding4 switchView, RelativeLayout relative, HDSBodyTextView bodyText) {
        // Three local observable field slots are reserved here, unlike the 0 used by the flat
        // bindings in this package.
        super(obj, view, 3);
        this.profile = profile;
        this.imageView = imageView;
        this.actionBar = actionBar;
        this.linear = linear;
        this.linearSecond = linearSecond;
        this.switchView = switchView;
        this.relative = relative;
        this.bodyText = bodyText;
    }

    static {
        defaultFlags = 0;
    }

    public static ListItemBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the returned binding's root is
        // not added to any view group; the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, com.torritra.geckocon24.R.layout.contest_post_image, null, false, null);
    }
}
