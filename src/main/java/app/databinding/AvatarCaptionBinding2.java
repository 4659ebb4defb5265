/*
 * Abstract data-binding base that holds one avatar image view and one caption text view. It also
 * offers a static inflate helper that builds a binding without a parent view.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class AvatarCaptionBinding2 extends ViewDataBinding {

  public static final int defaultIndex;
  public final HDSCustomAvatarCircularImageView avatarImage;
  public final HDSCaptionTextView captionText;

  static {
    defaultIndex = 0;
  }

  public AvatarCaptionBinding2(Object bindingComponent, View root, HDSCustomAvatarCircularImageView avatarImage
, HDSCaptionTextView captionText) {
    // Passes 0 as the last superclass argument.
    super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.captionText = captionText;
  }

  public static AvatarCaptionBinding2 inflate(LayoutInflater inflater) {
    // Inflates detached: the null parent and false attachToRoot leave the caller to add getRoot()
    // to a container, and the final null is the binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_detail_host, null, false, null);
  }
}
