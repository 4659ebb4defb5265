/*
 * Holds direct references to the views of a three-field form: three icon text fields, their three
 * input layouts, a frame container, an outer themed linear layout, a title and a submit button. A
 * subclass passes every view once through the constructor. Callers then reach the views through
 * the final fields, because the binding declares no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
    public final HDSLeftIconTextField firstInputField;
    public final HDSLeftIconTextField secondInputField;
    public final HDSLeftIconTextField thirdInputField;
    public final FrameLayout inputContainer;
    public final HDSLeftIconTextInputLayout firstInputLayout;
    public final HDSLeftIconTextInputLayout secondInputLayout;
    public final HDSLeftIconTextInputLayout thirdInputLayout;
    public final CustomThemeLinearLayout formLayout;
    public final HDSBodyTextView formTitle;
    public final HDSCustomThemeButton submitButton;

    /**
     * Views are assigned purely by argument position: the three fields come first, then the
     * container, then the three layouts, then the linear layout, the title and the button. Each
     * group of three shares one type, so swapping two of them still compiles but points a field at
     * the wrong view.
     */
    public AuthFormBinding(Object obj, View view, HDSLeftIconTextField firstField, HDSLeftIconTextField secondField, HDSLeftIconTextField thirdField, FrameLayout frameLayout, HDSLeftIconTextInputLayout firstLayout, HDSLeftIconTextInputLayout secondLayout, HDSLeftIconTextInputLayout thirdLayout, CustomThemeLinearLayout customThemeLinearLayout, HDSBodyTextView titleView, HDSCustomThemeButton button) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.firstInputField = firstField;
        this.secondInputField = secondField;
        this.thirdInputField = thirdField;
        this.inputContainer = frameLayout;
        this.firstInputLayout = firstLayout;
        this.secondInputLayout = secondLayout;
        this.thirdInputLayout = thirdLayout;
        this.formLayout = customThemeLinearLayout;
        this.formTitle = titleView;
        this.submitButton = button;
    }
}
