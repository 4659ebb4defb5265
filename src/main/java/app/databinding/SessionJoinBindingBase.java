/*
 * Holds only the root CustomThemeLinearLayout of a session join layout as a public final field.
 * The constructor stores it and registers the root with ViewDataBinding, passing zero observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SessionJoinBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class SessionJoinBindingBase extends ViewDataBinding {
  @NonNull
  public final com.torritra.theme.views.CustomThemeLinearLayout rootLayout;

  public SessionJoinBindingBase(Object _bindingComponent, View _root, com.torritra.theme.views.CustomThemeLinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
