/*
 * Abstract binding that holds one HDSCustomThemeButton in a final field set from its constructor,
 * passing zero local field slots to ViewDataBinding so nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ThemeButtonBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final HDSCustomThemeButton button;

  public ThemeButtonBinding(final Object bindingComponent, final View root_, final HDSCustomThemeButton button) {
    super(bindingComponent, root_, 0);
    this.button = button;
  }
}
