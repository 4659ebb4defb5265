/*
 * Declares an abstract data binding for an avatar row that holds final references to its views: a
 * root linear layout, a circular avatar image, an info relative layout, a nested binding and two
 * caption texts. A concrete subclass finds the inflated views and passes them to the constructor.
 * The constructor hands the root and binding component to ViewDataBinding, then stores each view
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below, so every reader sees that fixed value.
     */
    public static final int LAYOUT_ID;

    public final LinearLayout rootLayout;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final RelativeLayout infoLayout;

    /**
     * A binding of its own rather than a view, so its views are reached through this object.
     */
    public final LinearContainerBinding3 userInfo;

    public final HDSCaptionTextView nameText;

    public final HDSCaptionTextView roleText;

    static {
        LAYOUT_ID = 0;
    }

    public AvatarItemBinding2(
            final View _rootItem, final LinearLayout rootLayout, final RelativeLayout infoLayout,
            final LinearContainerBinding3 userInfo,
            final HDSCustomAvatarCircularImageView avatarImage, final HDSCaptionTextView textName,
            final HDSCaptionTextView textRole, final Object _bindingComponent) {
        // The third argument reserves one local observable field slot in ViewDataBinding.
        super(_bindingComponent, _rootItem, 1);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.userInfo = userInfo;
        // The constructor parameter order differs from the field order, so each argument is stored
        // by name.
        this.nameText = textName;
        this.roleText = textRole;
    }

}
