package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

/**
 * Base type for a layout with a single themed button.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton actionButton;

  public ActionButtonBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton actionButton) {
    // Passes 0 as the last argument; this layout has no nested bindings.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
