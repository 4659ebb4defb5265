/*
 * Abstract holder that keeps a themed linear layout container and a circular avatar image view as
 * public final fields, so callers can reach them directly; a subclass constructor supplies both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class AvatarBinding5 extends ViewDataBinding {
    public final CustomThemeLinearLayout container;
    public final HDSCustomAvatarCircularImageView avatarImage;

    public AvatarBinding5(Object _bindingComponent, View _root,
        CustomThemeLinearLayout container, HDSCustomAvatarCircularImageView avatarImage) {
        // 0 is passed as the last argument, like the other holders.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatarImage = avatarImage;
    }

}
