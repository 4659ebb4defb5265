package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolTipBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class ToolTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeLinearLayout rootLayout;

  @NonNull
  public final com.torritra.theme.views.CustomThemeTextView toolTipMessage;

  public ToolTipLayoutBinding(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeLinearLayout rootLayout, com.torritra.theme.views.CustomThemeTextView toolTipMessage) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.toolTipMessage = toolTipMessage;
  }
}
