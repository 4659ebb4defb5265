/*
 * Abstract data binding that keeps three views of one layout (an image, a RelativeLayout container
 * and a body text) as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final HDSBodyTextView bodyText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomThemeImageView image;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters come as image, container, bodyText, which is not the order the fields are declared
   * in, and callers must pass views in this order.
   */
  public ImageTextBinding3(Object _bindingComponent, View _root, CustomThemeImageView image,
      RelativeLayout container, HDSBodyTextView bodyText) {
    // Passes 0 as the last argument to the base constructor; no field here holds an included
    // binding.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.bodyText = bodyText;
  }

}
