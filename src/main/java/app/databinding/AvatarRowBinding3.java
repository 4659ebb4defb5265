package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

/**
 * Holds the four views of an avatar row layout. Parameter names differ from field names.
 */
public abstract class AvatarRowBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final RelativeLayout rowLayout;
    public final HDSCaptionTextView nameCaption;
    public final HDSBodyTextView detailBody;

    static {
        DEFAULT_VALUE = 0;
    }

    public AvatarRowBinding3(Object _bindingComponent, View _root,
                             HDSCustomAvatarCircularImageView profileImage, RelativeLayout layoutLayout,
                             HDSCaptionTextView bodyText, HDSBodyTextView headingText) {
        // No observable fields, so zero is passed.
        super(_bindingComponent, _root, 0);
        this.avatarImage = profileImage;
        this.rowLayout = layoutLayout;
        // The caption passed as bodyText becomes nameCaption, and the body view passed as
        // headingText becomes detailBody.
        this.nameCaption = bodyText;
        this.detailBody = headingText;
    }

    public static AvatarRowBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_attendee_item, root, attachToRoot, null);
    }
}
