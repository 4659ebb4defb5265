package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

/**
 * Drawer row that holds three nested bindings: iconView, badgeView and labelView.
 */
public abstract class DrawerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AvatarBinding iconView;
    public final CaptionRowBinding2 badgeView;
    public final CustomThemeLinearLayout itemLayout;
    public final LinearLayoutCompat contentLayout;
    public final ProfileHeaderBinding4 labelView;
    public final RelativeLayout rowLayout;
    public final HDSBodyTextView subtitleBody;

    static {
        DEFAULT_VALUE = 0;
    }

    public DrawerItemBinding(Object _bindingComponent, View _root,
                             AvatarBinding iconView, CaptionRowBinding2 badgeView,
                             CustomThemeLinearLayout rootLayout, LinearLayoutCompat textLayout,
                             ProfileHeaderBinding4 headerView, RelativeLayout iconLayout,
                             HDSBodyTextView subtitleText) {
        // Three observable slots, one for each nested binding passed in.
        super(_bindingComponent, _root, 3);
        this.iconView = iconView;
        this.badgeView = badgeView;
        // rootLayout becomes itemLayout, textLayout becomes contentLayout, and iconLayout becomes
        // rowLayout.
        this.itemLayout = rootLayout;
        this.contentLayout = textLayout;
        this.labelView = headerView;
        this.rowLayout = iconLayout;
        this.subtitleBody = subtitleText;
    }

    public static DrawerItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_post_text, null, false, null);
    }
}
