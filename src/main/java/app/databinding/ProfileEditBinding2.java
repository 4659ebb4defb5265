/*
 * Abstract holder that exposes the views of a profile editing form as final fields, for a subclass
 * that locates the views and passes them in. The constructor only stores each argument in its
 * matching field and registers no observers. Nothing here binds data; callers read the fields once
 * construction is done.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
    /**
     * Every field is final and set exactly once, in the constructor.
     */
    public final CustomThemeEditText addressInput;
    /**
     * Set from the constructor's avatar parameter.
     */
    public final CircularImageView avatarImage;
    public final HDSCustomThemeButton submitButton;
    public final CustomEditTextWithCounter bioInput;
    public final CustomThemeLinearLayout contentLayout;
    public final CustomThemeImageView coverEditIcon;
    public final RoundishImageView coverImage;

    /**
     * Set from the locationInput parameter, not from locationLayout.
     */
    public final CustomEditTextWithCounter locationField;
    public final LinearLayout socialLinksLayout;
    public final CustomEditTextWithCounter phoneInput;
    public final CustomEditTextWithCounter titleInput;
    public final CustomThemeImageView editAvatarIcon;
    public final CustomThemeTextView footerLabel;

    public final CustomThemeTextView titleLabel;

    public final CustomEditTextWithCounter companyInput;
    public final NestedScrollView scrollContainer;
    public final ImageView clearIcon;
    public final CustomThemeTextView subtitleLabel;

    public final CustomEditTextWithCounter websiteInput;
    /**
     * Takes 28 views by position; many share the CustomEditTextWithCounter type, so swapping two
     * of them in a caller still compiles yet fills the wrong fields.
     */
    public ProfileEditBinding2(Object dBindingComponent, View root_view, HDSCustomThemeButton submitButton, CustomEditTextWithCounter titleInput,
                                  CustomEditTextWithCounter descriptionInput, CustomEditTextWithCounter websiteInput, CustomEditTextWithCounter companyInput,
                                  CustomEditTextWithCounter locationInput, CustomEditTextWithCounter emailInput, HDSLeftIconTextField sourceInput, CustomEditTextWithCounter bioInput,
                                  CustomEditTextWithCounter phoneInput, CustomThemeEditText addressInput, CustomEditTextWithCounter headlineInput, RoundishImageView coverImage,
                                  CustomThemeImageView coverEditIcon, ImageView clearIcon, CircularImageView avatar, CustomThemeImageView editAvatarIcon, RecyclerView tagList,
                                  HDSLeftIconTextInputLayout locationLayout, CustomThemeLinearLayout contentLayout, LinearLayout socialLinksLayout, LinearLayout interestsLayout,
                                  LinearLayout skillsLayout, NestedScrollView scrollContainer, CustomThemeTextView titleLabel, CustomThemeTextView subtitleLabel,
                                  CustomThemeTextView footerLabel, TextView errorText) {
        // Zero local field observers, because this binding watches nothing.
        super(dBindingComponent, root_view, 0);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.websiteInput = websiteInput;
        this.companyInput = companyInput;
        // The locationInput argument is stored as locationField; locationLayout is a separate
        // field of another type.
        this.locationField = locationInput;
        this.emailInput = emailInput;
        this.sourceInput = sourceInput;
        this.bioInput = bioInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.headlineInput = headlineInput;
        this.coverImage = coverImage;
        this.coverEditIcon = coverEditIcon;
        this.clearIcon = clearIcon;
        // The avatar argument is stored as avatarImage.
        this.avatarImage = avatar;
        this.editAvatarIcon = editAvatarIcon;
        this.tagList = tagList;
        this.locationLayout = locationLayout;
        this.contentLayout = contentLayout;
        this.socialLinksLayout = socialLinksLayout;
        this.interestsLayout = interestsLayout;
        this.skillsLayout = skillsLayout;
        this.scrollContainer = scrollContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.footerLabel = footerLabel;
        this.errorText = errorText;
    }
    /**
     * Declared after the constructor but still assigned there; Java requires each final field to
     * be set exactly once in every constructor, whatever its place in the class.
     */
    public final HDSLeftIconTextInputLayout locationLayout;


    public final RecyclerView tagList;

    public final LinearLayout interestsLayout;
    public final CustomEditTextWithCounter emailInput;
    public final CustomEditTextWithCounter descriptionInput;
    public final CustomEditTextWithCounter headlineInput;
    public final LinearLayout skillsLayout;
    public final HDSLeftIconTextField sourceInput;
    /**
     * Last constructor argument, stored like the others.
     */
    public final TextView errorText;
}
