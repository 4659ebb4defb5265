/*
 * Keeps six views of an alert dialog layout: the root, a heading title, a heading description, a
 * body subtitle, and positive and negative buttons. The constructor assigns each passed view to
 * its field and registers the root with ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the switch-event alert: a title, the message, a secondary message and two buttons.
 */
public abstract class RoundedDialogBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSBodyTextView tvSubTitle;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSHeadingTextView tvDescription;

  @NonNull
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton tvNegativeButton;

  @NonNull
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton tvPositiveButton;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSHeadingTextView tvTitle;

  /**
   * tvDescription and tvTitle are both HDSHeadingTextView, and the two buttons share one type, so
   * only the caller can make sure these arguments are in the right order.
   */
  public RoundedDialogBindingBase(Object _bindingComponent, View _root, android.widget.LinearLayout rootLayout, com.torritra.hdscomponents.textview.HDSBodyTextView tvSubTitle, com.torritra.hdscomponents.textview.HDSHeadingTextView tvDescription, com.torritra.hdscomponents.button.HDSCustomThemeButton tvNegativeButton, com.torritra.hdscomponents.button.HDSCustomThemeButton tvPositiveButton, com.torritra.hdscomponents.textview.HDSHeadingTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvDescription = tvDescription;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }
}
