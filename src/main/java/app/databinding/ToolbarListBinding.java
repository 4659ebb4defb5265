/*
 * Abstract binding for a toolbar screen layout that holds a themed toolbar container, plain linear
 * and relative containers, and the bindings of two included layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final AbstractImageTextBinding emptyScreenInclude;

  public final LinearLayout linearContainer;

  public final RelativeLayout relativeContainer;

  public final SearchBarBinding dividerInclude;

  public final CustomThemeLinearLayout toolbarContainer;

  public ToolbarListBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout toolbarContainer, AbstractImageTextBinding emptyScreenInclude,
      LinearLayout linearContainer, RelativeLayout relativeContainer,
      SearchBarBinding dividerInclude) {
    // Two observed-field slots, matching the two included-layout bindings, emptyScreenInclude and
    // dividerInclude.
    super(_bindingComponent, _root, 2);
    this.toolbarContainer = toolbarContainer;
    this.emptyScreenInclude = emptyScreenInclude;
    this.linearContainer = linearContainer;
    this.relativeContainer = relativeContainer;
    this.dividerInclude = dividerInclude;
  }
}
