/*
 * Abstract binding base holding one ImageView, with a static inflate that builds
 * layout_session_sponsors_item through the data binding library.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final ImageView imageView;

  public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public static ImageOnlyBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied, and the
    // caller has to add the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_sponsors_item, null, false, null);
  }
}
