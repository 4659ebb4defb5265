/*
 * Base binding for R.layout.feed_empty, with no views or observables of its own; inflate builds it
 * through ViewDataBinding.inflateInternal with a null component. Its constructor takes the root
 * before the component, the reverse of the super call it forwards to.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public EmptyViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feed_empty, root, attachToRoot, null);
  }
}
