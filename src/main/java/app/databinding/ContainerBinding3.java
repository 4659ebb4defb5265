package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Abstract binding wrapping one themed linear layout.
 */
public abstract class ContainerBinding3 extends ViewDataBinding {

  public final CustomThemeLinearLayout containerLayout;
  public ContainerBinding3(Object _bindingComponent, View _root
    , CustomThemeLinearLayout containerLayout) {
    // The base class receives 0 as its last argument, with no extra tracked state.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
  }

}
