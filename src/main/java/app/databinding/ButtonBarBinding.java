/*
 * Abstract binding holding a root relative layout and its action button as final references set
 * once in the constructor; the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final HDSCustomThemeButton actionButton;

  public ButtonBarBinding(Object bindingComponent, View root,
      RelativeLayout rootLayout, HDSCustomThemeButton actionButton) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }
}
