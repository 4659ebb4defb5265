/*
 * Abstract binding that exposes one linear layout from its root, set once by the constructor, with
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class LinearContainerBinding2 extends ViewDataBinding {

    public final CustomThemeLinearLayout mainLinearLayout;

    public LinearContainerBinding2(Object _bindingComponent, View _root, CustomThemeLinearLayout mainLinearLayout) {
        super(_bindingComponent, _root, 0);
        this.mainLinearLayout = mainLinearLayout;
    }
}
