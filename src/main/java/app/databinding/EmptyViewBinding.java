package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views of its own, so the base tracks no observable slots.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public EmptyViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
