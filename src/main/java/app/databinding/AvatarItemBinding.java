/*
 * Holds typed references to an avatar image, a caption name, an action button and a body text for
 * one list row, taken from the views a concrete subclass passes in. inflate builds the row from
 * R.layout.item_blocked_user through ViewDataBinding.inflateInternal and returns the binding for
 * it.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final HDSCustomAvatarCircularImageView avatar;
    public final HDSCaptionTextView nameText;
    public final HDSCustomThemeButton actionButton;
    public final HDSBodyTextView bodyText ;

    public  AvatarItemBinding(Object obj, View view, HDSCustomAvatarCircularImageView avatar,
                                 HDSCaptionTextView nameText, HDSCustomThemeButton actionButton, HDSBodyTextView bodyText)
    {
        // Passes 0 as the local field count: this binding observes no fields, so ViewDataBinding
        // reserves no listener slots.
        super(obj, view, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, null);
    }
}
