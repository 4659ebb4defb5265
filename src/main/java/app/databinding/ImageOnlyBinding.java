package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one image view; the layout declares no variables to observe.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final ImageView imageView;

  public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
