package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Base binding for an avatar list item: circular image, container and name text.
 */
public abstract class AvatarItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final CustomThemeRelativeLayout cardContainer;

    public final HDSBodyTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarItemBinding3(Object bindingComponent, View root, HDSCustomAvatarCircularImageView avatarImage,
                              CustomThemeRelativeLayout cardContainer, HDSBodyTextView nameText) {
        // Passes 0 as the last argument, like the other item bindings.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.cardContainer = cardContainer;
        this.nameText = nameText;
    }
}
