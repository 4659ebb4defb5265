/*
 * Abstract binding that holds six views of a profile card: two images, a badge container and three
 * text views, each stored once in a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

    public final CustomThemeImageView civUserAvatar;
    public final CustomThemeImageView ivUserCover;
    public final RelativeLayout rlBadgeContainer;
    public final CustomThemeTextView tvCompany;
    public final CustomThemeTextView tvDesignation;
    public final CustomThemeTextView tvUser;
    public static final int VISIBILITY_FLAG = 0;

    /**
     * The 0 given to ViewDataBinding declares that no fields are observed, so no change listeners
     * are registered.
     */
    public ProfileCardBinding2(Object _bindingComponent, View _root, CustomThemeImageView civUserAvatar, CustomThemeImageView ivUserCover, RelativeLayout rlBadgeContainer, CustomThemeTextView tvCompany, CustomThemeTextView tvDesignation, CustomThemeTextView tvUser) {
        super(_bindingComponent, _root, 0);
        this.civUserAvatar = civUserAvatar;
        this.ivUserCover = ivUserCover;
        this.rlBadgeContainer = rlBadgeContainer;
        this.tvCompany = tvCompany;
        this.tvDesignation = tvDesignation;
        this.tvUser = tvUser;
    }
}
