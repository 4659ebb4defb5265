/*
 * Holds direct references to thirteen views of one layout so callers reach them without looking
 * them up. A subclass locates the views and passes them to the single constructor, which stores
 * each one in a final field. The fields are declared in a different order from the constructor's
 * parameters, so a subclass must follow the parameter order, not the field list, or views end up
 * in the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final HDSCustomThemeButton primaryButton;

    public final PorterShapeImageView profileImage;

    public final PorterShapeImageView shapedImage;

    public final HDSCustomThemeButton secondaryButton;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final HDSCustomThemeButton tertiaryButton;

    public final HDSBodyTextView titleText;

    public final HDSBodyTextView subtitleText;

    public final HDSCustomThemeButton quaternaryButton;

    public final LinearLayout leftSection;

    public final CustomThemeFrameLayout frameContainer;

    public final LinearLayout sectionThree;

    /**
     * Each view argument is stored exactly as given, with no check. A null passed here leaves the
     * matching field null for the binding's whole life.
     */
    public ActionButtonsBinding(Object _bindingComponent, View _root, PorterShapeImageView profileImage, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, HDSCustomThemeButton tertiaryButton, HDSCustomThemeButton quaternaryButton, PorterShapeImageView shapedImage, LinearLayout leftSection, LinearLayout sectionOne, LinearLayout sectionTwo, CustomThemeFrameLayout frameContainer, LinearLayout sectionThree, HDSBodyTextView subtitleText, HDSBodyTextView titleText) {
        // The zero tells the library base class that this binding has no observable fields to
        // watch.
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.shapedImage = shapedImage;
        this.leftSection = leftSection;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.frameContainer = frameContainer;
        this.sectionThree = sectionThree;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
