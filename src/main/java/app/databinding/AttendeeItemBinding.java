/*
 * Keeps direct references to the views of one attendee row, so code can reach them without
 * searching the view tree each time. The abstract class only stores what its constructor receives.
 * A concrete subclass finds each view and passes it in, along with the binding component and root,
 * which go to ViewDataBinding. Each field is final, so it points at the view it was given for the
 * binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AttendeeItemBinding extends ViewDataBinding {
    public static final int defaultViewType = 0;

    public final RoundishImageView coverImage;

    public final RoundishImageView avatarImage;

    public final LinearLayout contentLayout;

    public final HDSCustomAvatarCircularImageView profileImage;

    public final RelativeLayout rootLayout;

    /**
     * This is a binding object, not a view, and the widgets of the included sub-layout are reached
     * through its own fields.
     */
    public final LinearContainerBinding3 includedUserBinding;

    public final FrameLayout badgeLayout;

    public final HDSCaptionTextView nameText;

    public final AppCompatTextView roleText;

    public final HDSCaptionTextView companyText;

    public AttendeeItemBinding(Object _bindingComponent, View _root,
            RoundishImageView coverImage, RoundishImageView avatarImage, LinearLayout contentLayout,
            HDSCustomAvatarCircularImageView profileImage, RelativeLayout rootLayout,
            LinearContainerBinding3 includedUserBinding, FrameLayout badgeLayout,
            HDSCaptionTextView nameText, AppCompatTextView roleText, HDSCaptionTextView companyText) {
        // The third argument is the number of observable local fields the base class tracks, and
        // here it is one rather than zero.
        super(_bindingComponent, _root, 1);

        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.profileImage = profileImage;
        this.rootLayout = rootLayout;
        this.includedUserBinding = includedUserBinding;
        this.badgeLayout = badgeLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.companyText = companyText;
    }
}
