/*
 * Holds final references to the views of a layout with an app bar, a scroll container, a text area
 * and two buttons, which a subclass supplies at construction. The class has no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeAppBarLayout;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  public final CustomThemeAppBarLayout appBarLayout;

  public final LinearLayout contentLayout;

  public final NestedScrollView nestedScrollView;

  public final ImageButton backButton;

  public final HDSTextAreaTextField textArea;

  public final RelativeLayout headerLayout;

  /**
   * saveButton and cancelButton share a type, so only their parameter order tells them apart, and
   * swapping them still compiles.
   */
  public final HDSCustomThemeButton saveButton;

  public final HDSCustomThemeButton cancelButton;

  public ToolbarFormBinding(Object _bindingComponent, View _root,
      CustomThemeAppBarLayout appBarLayout, LinearLayout contentLayout,
      NestedScrollView nestedScrollView, ImageButton backButton, HDSTextAreaTextField textArea,
      RelativeLayout headerLayout, HDSCustomThemeButton saveButton,
      HDSCustomThemeButton cancelButton) {
    // Zero here means this binding tracks no observable fields, so onFieldChange() has no slots to
    // report.
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.nestedScrollView = nestedScrollView;
    this.backButton = backButton;
    this.textArea = textArea;
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }
}
