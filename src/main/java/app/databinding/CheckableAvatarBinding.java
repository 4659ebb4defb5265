/*
 * Abstract base binding that holds typed references to a checkbox, a container layout, an
 * avatar-with-badge image and a body text view, all handed in by a subclass constructor; NONE is a
 * constant zero set once in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class CheckableAvatarBinding extends ViewDataBinding {

  public static final int NONE;
  public final HDSCustomCheckBox checkBox;
  public final LinearLayout container;
  public final HDSCustomAvatarWithBadgeImageView avatar;
  public final HDSBodyTextView bodyText;

  static {
    NONE = 0;
  }

  public CheckableAvatarBinding(Object _bindingComponent, View _root,
      HDSCustomAvatarWithBadgeImageView avatar, HDSCustomCheckBox checkBox, LinearLayout container,
      HDSBodyTextView bodyText) {
    // Zero tells ViewDataBinding that this binding observes no local fields, so onFieldChange
    // callbacks never arise from it.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.container = container;
    this.bodyText = bodyText;
  }
}
