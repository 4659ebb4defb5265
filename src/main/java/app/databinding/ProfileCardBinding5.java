/*
 * Holds typed references to the views of a profile card: header and details layouts, two avatars,
 * two buttons, a badge container, and name and title texts. A subclass passes each view to the
 * constructor, which stores it in a public final field and tells the superclass there are no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {
    public final View rootView;
    public final LinearLayout headerLayout;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSCustomThemeButton editButton;
    public final HDSCustomAvatarCircularImageView coverAvatar;
    public final LinearLayout detailsLayout;
    public final LinearLayout actionsLayout;
    public final HDSCustomThemeButton shareButton;
    public final RelativeLayout badgeLayout;
    public final HDSBodyTextView nameText;
    public final HDSHeadingTextView titleText;

    public ProfileCardBinding5(Object component, View rootView, View cover, LinearLayout header, HDSCustomAvatarCircularImageView avatar, HDSCustomThemeButton primary, HDSCustomAvatarCircularImageView secondary, LinearLayout details, LinearLayout actions, HDSCustomThemeButton action, RelativeLayout badge, HDSBodyTextView body, HDSHeadingTextView heading) {
        super(component, rootView, 0);
        // This field is set from the cover argument, not from the rootView parameter passed to the
        // superclass, so the two can be different views.
        this.rootView = cover;
        this.headerLayout = header;
        this.avatarImage = avatar;
        this.editButton = primary;
        this.coverAvatar = secondary;
        this.detailsLayout = details;
        this.actionsLayout = actions;
        this.shareButton = action;
        this.badgeLayout = badge;
        this.nameText = body;
        this.titleText = heading;
    }
}
