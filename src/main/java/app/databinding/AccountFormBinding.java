/*
 * Holds typed references to the views of a form-style screen: a checkbox, five left-icon text
 * fields each paired with its input layout, a title, a subtitle, an image, a submit button, two
 * containers and three nested bindings for included layouts. The class is abstract, so a subclass
 * must supply every view through the constructor, which stores each one in a public final field.
 * Callers then reach the views through these fields instead of looking them up by id. No binding
 * logic lives here; rebinding and change tracking stay with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AccountFormBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * Each text field has a layout of the same ordinal. Keep the pairs in step when adding or
     * removing an entry, because the constructor takes them in alternating field, layout order.
     */
    @NonNull
    public final HDSLeftIconTextField firstTextField;

    @NonNull
    public final HDSLeftIconTextInputLayout firstTextFieldLayout;

    @NonNull
    public final HDSLeftIconTextField secondTextField;

    @NonNull
    public final HDSLeftIconTextInputLayout secondTextFieldLayout;

    @NonNull
    public final HDSLeftIconTextField thirdTextField;

    @NonNull
    public final HDSLeftIconTextInputLayout thirdTextFieldLayout;

    @NonNull
    public final HDSLeftIconTextField fourthTextField;

    @NonNull
    public final HDSLeftIconTextInputLayout fourthTextFieldLayout;

    @NonNull
    public final HDSLeftIconTextField fifthTextField;

    @NonNull
    public final HDSLeftIconTextInputLayout fifthTextFieldLayout;

    @NonNull
    public final CustomThemeFrameLayout frameLayout;

    @NonNull
    public final CustomThemeImageView imageView;

    /**
     * headerInclude, footerInclude and toolbarInclude hold bindings of included layouts, not
     * views. Their views are reached through those bindings' own fields.
     */
    @NonNull
    public final ConstraintBaseBinding headerInclude;

    @NonNull
    public final ImageTextHeadingBinding footerInclude;

    @NonNull
    public final CustomThemeRelativeLayout relativeLayout;

    @NonNull
    public final ImageCaptionBinding3 toolbarInclude;

    @NonNull
    public final HDSBodyTextView titleText;

    @NonNull
    public final HDSBodyTextView subtitleText;

    @NonNull
    public final HDSCustomThemeButton submitButton;

    /**
     * Arguments are positional, and several share a type: five text fields, five layouts and two
     * body text views. A swapped argument therefore compiles and only shows up as the wrong view
     * at run time.
     */
    public AccountFormBinding(
            Object _bindingComponent,
            View _root,
            CheckBox checkBox,
            HDSLeftIconTextField firstTextField,
            HDSLeftIconTextInputLayout firstTextFieldLayout,
            HDSLeftIconTextField secondTextField,
            HDSLeftIconTextInputLayout secondTextFieldLayout,
            HDSLeftIconTextField thirdTextField,
            HDSLeftIconTextInputLayout thirdTextFieldLayout,
            HDSLeftIconTextField fourthTextField,
            HDSLeftIconTextInputLayout fourthTextFieldLayout,
            HDSLeftIconTextField fifthTextField,
            HDSLeftIconTextInputLayout fifthTextFieldLayout,
            CustomThemeFrameLayout frameLayout,
            CustomThemeImageView imageView,
            ConstraintBaseBinding headerInclude,
            ImageTextHeadingBinding footerInclude,
            CustomThemeRelativeLayout relativeLayout,
            ImageCaptionBinding3 toolbarInclude,
            HDSBodyTextView titleText,
            HDSBodyTextView subtitleText,
            HDSCustomThemeButton submitButton) {
        // The last argument is the number of observable fields the binding tracks, here 3; it
        // sizes the listener array and must match the subclass.
        super(_bindingComponent, _root, 3);
        // Each assignment only stores the reference; no view is configured here.
        this.checkBox = checkBox;
        this.firstTextField = firstTextField;
        this.firstTextFieldLayout = firstTextFieldLayout;
        this.secondTextField = secondTextField;
        this.secondTextFieldLayout = secondTextFieldLayout;
        this.thirdTextField = thirdTextField;
        this.thirdTextFieldLayout = thirdTextFieldLayout;
        this.fourthTextField = fourthTextField;
        this.fourthTextFieldLayout = fourthTextFieldLayout;
        this.fifthTextField = fifthTextField;
        this.fifthTextFieldLayout = fifthTextFieldLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.relativeLayout = relativeLayout;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
    }

}
