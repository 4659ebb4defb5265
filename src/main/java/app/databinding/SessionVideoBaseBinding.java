/*
 * Holds the root LinearLayout of a session video layout. The constructor stores it and passes the
 * binding component and root view to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SessionVideoBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class SessionVideoBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public SessionVideoBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
