/*
 * Declares no view fields; the constructor only registers the binding component and root with
 * ViewDataBinding, passing zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileProgressBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class SimpleViewBinding extends ViewDataBinding {
  public SimpleViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
