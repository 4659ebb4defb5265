package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Pairs a themed container with a holder for a view stub, which may not be inflated yet.
 */
public abstract class EmbeddedLinearBinding extends ViewDataBinding {
  public final CustomThemeLinearLayout containerView;

  public final androidx.databinding.ViewStubProxy containerBinding;

  public EmbeddedLinearBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout containerView, androidx.databinding.ViewStubProxy containerBinding) {
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
    this.containerBinding = containerBinding;
  }
}
