package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for small layouts whose subclass hands in two views: the container (or a view inside it) and the
 * root layout. The subclasses pass different view types, so both are held as View.
 */
public abstract class ThreeViewBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final View rootLayout;

  public ThreeViewBinding(Object _bindingComponent, View _root, View container, View rootLayout) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.rootLayout = rootLayout;
  }
}
