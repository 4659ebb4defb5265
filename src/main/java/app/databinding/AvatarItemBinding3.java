/*
 * Gives typed access to the session speaker row's avatar image, card container and name text. The
 * static inflate method inflates that layout through the data binding library and returns the
 * binding the library creates for it. That binding has to be a subclass of this type, because the
 * result is taken as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AvatarItemBinding3 extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant: other
     * classes read 0 from this field at run time instead of copying the value into their own code.
     */
    public static final int DEFAULT_VALUE;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final CustomThemeRelativeLayout cardContainer;

    public final HDSBodyTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view reference is stored once in a final field. Passing them in is the subclass's job.
     */
    public AvatarItemBinding3(Object bindingComponent, View root, HDSCustomAvatarCircularImageView avatarImage,
                              CustomThemeRelativeLayout cardContainer, HDSBodyTextView nameText) {
        // Passes 0 as the last argument, like the other item bindings.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.cardContainer = cardContainer;
        this.nameText = nameText;
    }

    /** The session speaker row (layout_session_speaker_item). */
    public static AvatarItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it. The null last argument means no binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_speaker_item, root, attachToRoot, null);
    }
}
