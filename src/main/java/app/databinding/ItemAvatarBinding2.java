/*
 * Abstract base binding that keeps typed references to two caption texts, a linear and a relative
 * container, a circular avatar and a nested LinearContainerBinding3, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class ItemAvatarBinding2 extends ViewDataBinding {

  public static final int NONE;
  public final HDSCaptionTextView titleText;
  public final HDSCaptionTextView subtitleText;
  public final LinearLayout linearContainer;
  public final RelativeLayout relativeContainer;
  public final HDSCustomAvatarCircularImageView avatar;
  public final LinearContainerBinding3 nameBinding;

  static {
    NONE = 0;
  }

  /**
   * Unlike ViewDataBinding's own constructor, this one takes the root first and the binding
   * component last, so subclasses must pass arguments in this order.
   */
  public ItemAvatarBinding2(View _root, LinearLayout linearContainer,
      RelativeLayout relativeContainer, LinearContainerBinding3 nameBinding,
      HDSCustomAvatarCircularImageView avatar, HDSCaptionTextView titleText,
      HDSCaptionTextView subtitleText, Object _bindingComponent) {
    // 1 reserves one observable local field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.linearContainer = linearContainer;
    this.avatar = avatar;
    this.relativeContainer = relativeContainer;
    this.nameBinding = nameBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
