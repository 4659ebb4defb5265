/*
 * Base binding that holds a divider line and two divider item bindings, primary and secondary, as
 * final fields supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class ThemeDividerBinding extends ViewDataBinding {

  public final CustomThemeDividerLine divider;

  public final DividerItemBinding primaryView;

  public final DividerItemBinding secondaryView;

  public ThemeDividerBinding(Object _bindingComponent, View _root,
      CustomThemeDividerLine divider, DividerItemBinding primaryView,
      DividerItemBinding secondaryView) {
    // The last argument 2 gives this binding two observable-field slots.
    super(_bindingComponent, _root, 2);
    // Stored once and final; a subclass cannot change these references later.
    this.divider = divider;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

}
