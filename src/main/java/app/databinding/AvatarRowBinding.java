/*
 * Wraps an avatar row layout with named references to its avatar image, container, row, caption
 * and body views. inflate builds the view hierarchy from the layout resource and returns its
 * binding, while the constructor only stores views that a concrete subclass has already located.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class AvatarRowBinding
        extends ViewDataBinding {
    
    public static final int BINDING_INDEX = 0;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatar;
    
    @NonNull
    public final android.widget.RelativeLayout container;
    
    @NonNull
    public final CustomThemeLinearLayout row;
    
    @NonNull
    public final HDSCaptionTextView caption;
    
    @NonNull
    public final HDSBodyTextView body;

    public AvatarRowBinding(
            Object binding,
            View root,
            HDSCustomAvatarCircularImageView avatar,
            android.widget.RelativeLayout container,
            CustomThemeLinearLayout row,
            HDSCaptionTextView caption,
            HDSBodyTextView body) {
        // Zero tells ViewDataBinding there are no observable local fields to watch.
        super(binding, root, 0);
        this.avatar = avatar;
        this.container = container;
        this.row = row;
        this.caption = caption;
        this.body = body;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is detached. The
     * layout root's layout_ attributes have no parent to resolve against until the caller adds the
     * view somewhere.
     */
    public static AvatarRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_user_up_vote, null, false, null);
    }
}
