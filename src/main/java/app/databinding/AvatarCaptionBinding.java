/*
 * Abstract view binding that holds an avatar image view and a caption text view, plus a static
 * inflate that builds the concrete binding from a layout resource. It observes no data fields, so
 * it only hands the two views to callers.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class AvatarCaptionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final HDSCustomAvatarCircularImageView avatarImage;

    public final HDSCaptionTextView captionText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AvatarCaptionBinding(Object _bindingComponent, View _root,
                                HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView captionText) {
        // The trailing 0 tells ViewDataBinding this binding observes no local fields, matching
        // LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.captionText = captionText;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned view is detached and the
     * caller must add it to a container; the null component selects the default binding component.
     */
    public static AvatarCaptionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_moderator_join_bottom, null, false, null);
    }
}
