/*
 * Abstract data binding that keeps a divider view and its RelativeLayout container as final
 * fields, set once by the constructor for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  public DividerBinding(Object _bindingComponent, View _root, RelativeLayout container, View divider) {
    // Passes 0 as the last argument; no nested bindings.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.divider = divider;
  }

}
