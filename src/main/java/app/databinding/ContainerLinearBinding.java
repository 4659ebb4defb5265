/*
 * Abstract binding base that keeps a single LinearLayout reference, which the constructor stores
 * as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLinearBinding extends ViewDataBinding {
  public final LinearLayout containerView;

  public ContainerLinearBinding(Object _bindingComponent, View _root, LinearLayout containerView) {
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
  }
}
