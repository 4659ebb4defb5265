/*
 * Declares twenty-one profile-screen views as public final fields for a subclass to supply. They
 * include avatar and cover images, rows such as password, name, phone, email, help, notify,
 * address and privacy, a logout row, a scroll container, a notification switch and several text
 * views. The constructor stores each argument in its field and registers the binding with
 * ViewDataBinding. Nothing is bound to data here, so content and listeners must be set by other
 * code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

/**
 * Abstract binding for a profile settings screen with avatar images, a set of tappable rows, a
 * notification switch and text fields.
 */
public abstract class ProfileSettingsBinding2 extends ViewDataBinding {
    @NonNull
    public final PorterShapeImageView profileImage;
    @NonNull
    public final CircularImageView circleAvatar;
    @NonNull
    public final AppCompatImageView editIcon;
    /**
     * cameraIcon is a plain ImageView and editIcon an AppCompatImageView; they are separate,
     * adjacent constructor slots, so each must be passed in its own place.
     */
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final CustomThemeImageView coverImage;
    @NonNull
    public final CustomThemeImageView badgeImage;
    @NonNull
    public final CustomThemeLinearLayout passwordRow;
    @NonNull
    public final CustomThemeLinearLayout nameRow;
    @NonNull
    public final CustomThemeLinearLayout phoneRow;
    @NonNull
    public final CustomThemeLinearLayout emailRow;
    @NonNull
    public final CustomThemeLinearLayout helpRow;
    /**
     * logoutRow is typed as a plain LinearLayout, unlike the other rows, so code that treats every
     * row as CustomThemeLinearLayout must handle it separately.
     */
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final CustomThemeLinearLayout notifyRow;
    @NonNull
    public final CustomThemeLinearLayout addressRow;
    @NonNull
    public final CustomThemeLinearLayout privacyRow;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * notifySwitch is a separate field from notifyRow, and nothing in this class links a tap on
     * the row to the switch.
     */
    @NonNull
    public final HDSCustomThemeSwitch notifySwitch;
    @NonNull
    public final HDSBodyTextView nameText;
    @NonNull
    public final HDSBodyTextView emailText;
    /**
     * statusText is a plain TextView, the only text field here that is not one of the HDS text
     * views.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final HDSHeadingTextView headingText;
    /**
     * Twenty-one views are passed by position. Eight of them are CustomThemeLinearLayout rows, and
     * three each are body text views and image views. A subclass that misorders these still
     * compiles but attaches the wrong row, for example, so check each slot against the layout when
     * editing.
     */
    public ProfileSettingsBinding2(Object _bindingComponent, View _root, PorterShapeImageView profileImage, CircularImageView circleAvatar, AppCompatImageView editIcon, ImageView cameraIcon, CustomThemeImageView coverImage, CustomThemeImageView badgeImage, CustomThemeLinearLayout passwordRow, CustomThemeLinearLayout nameRow, CustomThemeLinearLayout phoneRow, CustomThemeLinearLayout emailRow, CustomThemeLinearLayout helpRow, LinearLayout logoutRow, CustomThemeLinearLayout notifyRow, CustomThemeLinearLayout addressRow, CustomThemeLinearLayout privacyRow, ScrollView scrollContainer, HDSCustomThemeSwitch notifySwitch, HDSBodyTextView nameText, HDSBodyTextView emailText, TextView statusText, HDSHeadingTextView headingText) {
        // Leading superclass argument is 0 here. None of the fields are included sub-bindings.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter order one to one. Each field is final, so it is set
        // exactly once here and cannot be replaced later.
        this.profileImage = profileImage;
        this.circleAvatar = circleAvatar;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.passwordRow = passwordRow;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.helpRow = helpRow;
        this.logoutRow = logoutRow;
        this.notifyRow = notifyRow;
        this.addressRow = addressRow;
        this.privacyRow = privacyRow;
        this.scrollContainer = scrollContainer;
        this.notifySwitch = notifySwitch;
        this.nameText = nameText;
        this.emailText = emailText;
        this.statusText = statusText;
        this.headingText = headingText;
    }
}
