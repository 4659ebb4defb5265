/*
 * Abstract binding for the introduction_image_thumb_layout layout that holds a background image, a
 * rounded image and an icon image; inflate creates the concrete instance, and a subclass supplies
 * the binding methods.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class RoundishImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeImageView backgroundImage;

  public final RoundishImageView roundImage;

  public final AppCompatImageView iconImage;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoundishImageBinding(Object _bindingComponent, View _root,
      CustomThemeImageView backgroundImage, RoundishImageView roundImage,
      AppCompatImageView iconImage) {
    // With 0 as the local field count, this binding registers no observable listeners.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.roundImage = roundImage;
    this.iconImage = iconImage;
  }

  public static RoundishImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Null is passed as the binding component, so none is given for this inflation, and the result
    // is typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.introduction_image_thumb_layout, root, attachToRoot, null);
  }
}
