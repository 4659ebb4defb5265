/*
 * Abstract data binding that holds three views of one layout (an avatar image, a container and a
 * name text), each set once by the constructor; inflate() builds an instance from
 * R.layout.item_virtual_booth_view_profile_video with no binding component.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

public abstract class AvatarTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final com.github.siyamed.shapeimageview.mask.PorterShapeImageView avatarImage;

  @NonNull
  public final CustomThemeLinearLayout container;

  @NonNull
  public final com.torritra.theme.views.CustomThemeTextView nameText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarTextBinding(Object _bindingComponent, View _root, PorterShapeImageView avatarImage,
      CustomThemeLinearLayout container, CustomThemeTextView nameText) {
    // Passes 0 as the last argument to the base constructor; no field here holds an included
    // binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.container = container;
    this.nameText = nameText;
  }

  /**
   * Passes a null parent with attachToParent false, so the returned binding's root is detached and
   * the caller must add it to a view hierarchy.
   */
  public static AvatarTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_view_profile_video, null, false, null);
  }
}
