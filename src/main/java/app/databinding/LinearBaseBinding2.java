package app.databinding;

import android.view.View;

/**
 * Base for a layout whose root is a plain LinearLayout, with no observable fields.
 */
public abstract class LinearBaseBinding2 extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout linearRoot;

  public LinearBaseBinding2(Object _bindingComponent, View _root,
      android.widget.LinearLayout linearRoot) {
    super(_bindingComponent, _root, 0);
    this.linearRoot = linearRoot;
  }
}
