/*
 * Abstract binding that keeps a final reference to one circular avatar view and passes a local
 * field count of 0, so nothing observable is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public abstract class AvatarBinding2 extends ViewDataBinding {
  public final HDSCustomAvatarCircularImageView avatar;

  public AvatarBinding2(Object bindingComponent, View root,
      HDSCustomAvatarCircularImageView avatar) {
    super(bindingComponent, root, 0);
    this.avatar = avatar;
  }
}
