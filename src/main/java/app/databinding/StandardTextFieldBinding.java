/*
 * Abstract binding for a standard text field screen. It holds the text field and its input layout,
 * a frame layout, an image, body texts, an action button and three nested bindings for the header,
 * content and footer. The constructor stores each reference as it is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class StandardTextFieldBinding extends ViewDataBinding {
    public final HDSCustomThemeButton actionButton;
    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextThree;
    public final HDSBodyTextView bodyTextTwo;
    public final CustomThemeRelativeLayout container;
    /**
     * Like headerLayout and footerLayout, this holds a nested binding object, not a view.
     */
    public final ImageTextHeadingBinding contentLayout;
    public final CustomThemeFrameLayout frameLayout;
    public final ImageCaptionBinding3 footerLayout;
    public final ConstraintBaseBinding headerLayout;
    public final CustomThemeImageView imageView;
    public final HDSStandardTextField textField;
    public final HDSStandardTextInputLayout textInputLayout;

    public StandardTextFieldBinding(Object bindingComponent, View root, HDSStandardTextField textField, HDSStandardTextInputLayout textInputLayout, CustomThemeFrameLayout frameLayout, CustomThemeImageView imageView, ConstraintBaseBinding headerLayout, ImageTextHeadingBinding contentLayout, CustomThemeRelativeLayout container, ImageCaptionBinding3 footerLayout, HDSBodyTextView bodyTextOne, HDSBodyTextView bodyTextTwo, HDSBodyTextView bodyTextThree, HDSCustomThemeButton actionButton) {
        // Reserves three local field slots for observed values; the other bindings here reserve
        // none.
        super(bindingComponent, root, 3);
        this.textField = textField;
        this.textInputLayout = textInputLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.container = container;
        this.footerLayout = footerLayout;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.actionButton = actionButton;
    }
}
