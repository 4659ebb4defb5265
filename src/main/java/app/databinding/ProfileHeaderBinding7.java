/*
 * Abstract binding for a header made of three nested bindings (profile, avatar and status) plus a
 * name text, an image, an info container, an actions row and the root layout. The constructor
 * stores each reference. A static inflate helper creates the binding from the contest_post_video
 * layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileHeaderBinding7 extends ViewDataBinding {

    public static final int LAYOUT_ID;

    /**
     * profile, avatar and status hold bindings of included layouts, not views; their views are
     * reached through those bindings.
     */
    @NonNull
    public final AvatarBinding profile;

    @NonNull
    public final HDSBodyTextView nameText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final CaptionRowBinding2 avatar;

    @NonNull
    public final CustomThemeLinearLayout infoContainer;

    @NonNull
    public final LinearLayoutCompat actionsRow;

    @NonNull
    public final ProfileHeaderBinding4 status;

    @NonNull
    public final RelativeLayout rootLayout;

    static {
        LAYOUT_ID = 0;
    }

    public ProfileHeaderBinding7(
            Object _bindingComponent,
            View _root,
            AvatarBinding profile,
            HDSBodyTextView nameText,
            AppCompatImageView avatarImage,
            CaptionRowBinding2 avatar,
            CustomThemeLinearLayout infoContainer,
            LinearLayoutCompat actionsRow,
            ProfileHeaderBinding4 status,
            RelativeLayout rootLayout) {
        // Three local observable slots, so observable values a subclass registers must use ids 0
        // to 2.
        super(_bindingComponent, _root, 3);
        this.profile = profile;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.avatar = avatar;
        this.infoContainer = infoContainer;
        this.actionsRow = actionsRow;
        this.status = status;
        this.rootLayout = rootLayout;
    }


    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
     * container. The caller must add the returned binding's root view to the hierarchy itself.
     */
    public static ProfileHeaderBinding7 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.torritra.geckocon24.R.layout.contest_post_video, null, false, null);
    }
}
