/*
 * Declares an abstract binding for a form with two left-icon input layouts and their fields, a
 * frame container, an icon image, two nested layout bindings, a body text and a submit button. A
 * subclass passes the views it has found in constructor order. The constructor gives the root to
 * ViewDataBinding with two observable field slots and stores each reference in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class FormLayoutBinding2 extends ViewDataBinding {

    /**
     * Input layout paired by position with firstInputField; the second layout and field follow the
     * same pattern.
     */
    public final HDSLeftIconTextInputLayout firstInputLayout;

    public final HDSLeftIconTextField firstInputField;

    public final HDSLeftIconTextInputLayout secondInputLayout;

    public final HDSLeftIconTextField secondInputField;

    public final CustomThemeFrameLayout frameContainer;

    public final CustomThemeImageView iconImage;

    /**
     * Filled from the constructor parameter named error; it is a nested binding, so its views are
     * reached through it.
     */
    public final ImageTextHeadingBinding errorBinding;

    /**
     * Filled from the parameter action, another nested binding.
     */
    public final ImageCaptionBinding3 actionBinding;

    public final HDSBodyTextView bodyText;

    /**
     * Last argument to the constructor, stored unchanged.
     */
    public final HDSCustomThemeButton submitButton;

    public FormLayoutBinding2(
            final Object _bindingComponent, final View _root, final HDSLeftIconTextInputLayout firstInputLayout,
            final HDSLeftIconTextField firstInputField, final HDSLeftIconTextInputLayout secondInputLayout,
            final HDSLeftIconTextField secondInputField, final CustomThemeFrameLayout frameContainer,
            final CustomThemeImageView iconImage, final ImageTextHeadingBinding error, final ImageCaptionBinding3 action,
            final HDSBodyTextView bodyText, final HDSCustomThemeButton submitButton) {
        // Reserves two local observable field slots, which matches the two nested bindings this
        // class holds.
        super(_bindingComponent, _root, 2);
        this.firstInputLayout = firstInputLayout;
        this.firstInputField = firstInputField;
        this.secondInputLayout = secondInputLayout;
        this.secondInputField = secondInputField;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.errorBinding = error;
        this.actionBinding = action;
        this.bodyText = bodyText;
        this.submitButton = submitButton;
    }

}
