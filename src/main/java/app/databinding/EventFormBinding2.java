/*
 * Abstract base holding typed references to the parts of an event form layout: email and password
 * inputs with their layouts, a progress container, logo and navigation images, social-link
 * containers, an event list and a submit button. A concrete subclass finds these in the inflated
 * tree and passes them to the constructor, which stores each one in a public final field.
 * ViewDataBinding's abstract methods are not implemented here, so dirty tracking, variables and
 * rebinding are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventFormBinding2 extends ViewDataBinding {

    /**
     * Each field is set exactly once, in the constructor, and cannot be reassigned; callers use
     * these fields to reach the views directly.
     */
    public final HDSLeftIconTextField emailField;
    public final HDSLeftIconTextInputLayout emailLayout;
    public final HDSLeftIconTextField passwordField;
    public final HDSLeftIconTextInputLayout passwordLayout;
    public final FrameLayout progressContainer;
    public final CustomThemeImageView logoImage;
    public final ImageView backImage;
    public final ImageView nextImage;
    public final ImageView closeImage;
    public final ConstraintBaseBinding bottomSheetLogo;
    public final LinearLayout socialContainerOne;
    public final LinearLayout socialContainerTwo;
    public final LinearLayout socialContainerThree;
    public final LinearLayout socialContainerFour;
    public final ImageTextHeadingBinding socialLinksBinding;
    public final CustomThemeRelativeLayout profileLayout;
    public final ImageCaptionBinding3 eventListBinding;
    public final RelativeLayout relativeLogo;
    public final RecyclerView eventRecyclerView;
    public final HDSCustomThemeButton submitButton;
    public final CustomThemeTextView titleText;
    public final HDSBodyTextView descriptionText;

    /**
     * Arguments map one-to-one onto the fields of the same name; no casting or null checking
     * happens here, so the subclass must pass objects of the declared types, and a null argument
     * leaves its field null.
     */
    public EventFormBinding2(Object _bindingComponent, View _root, HDSLeftIconTextField emailField, HDSLeftIconTextInputLayout emailLayout,
                                HDSLeftIconTextField passwordField, HDSLeftIconTextInputLayout passwordLayout,
                                FrameLayout progressContainer, CustomThemeImageView logoImage, ImageView backImage, ImageView nextImage,
                                ImageView closeImage, ConstraintBaseBinding bottomSheetLogo, LinearLayout socialContainerOne, LinearLayout socialContainerTwo,
                                LinearLayout socialContainerThree, LinearLayout socialContainerFour, ImageTextHeadingBinding socialLinksBinding, CustomThemeRelativeLayout profileLayout,
                                ImageCaptionBinding3 eventListBinding, RelativeLayout relativeLogo, RecyclerView eventRecyclerView,
                                HDSCustomThemeButton submitButton, CustomThemeTextView titleText, HDSBodyTextView descriptionText) {
        // The last argument is the count of observable fields the superclass tracks for this
        // binding, here 3.
        super(_bindingComponent, _root, 3);
        // Each assignment copies only the reference; the views stay part of the inflated layout
        // and are not modified here.
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.progressContainer = progressContainer;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.closeImage = closeImage;
        this.bottomSheetLogo = bottomSheetLogo;
        this.socialContainerOne = socialContainerOne;
        this.socialContainerTwo = socialContainerTwo;
        this.socialContainerThree = socialContainerThree;
        this.socialContainerFour = socialContainerFour;
        this.socialLinksBinding = socialLinksBinding;
        this.profileLayout = profileLayout;
        this.eventListBinding = eventListBinding;
        this.relativeLogo = relativeLogo;
        this.eventRecyclerView = eventRecyclerView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
