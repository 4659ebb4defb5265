/*
 * Abstract binding base holding one LinearLayout container, stored unchanged from the constructor
 * argument as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding4 extends ViewDataBinding {
  public final LinearLayout containerView;

  public ContainerBinding4(Object _bindingComponent, View _root, LinearLayout containerView) {
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
  }
}
