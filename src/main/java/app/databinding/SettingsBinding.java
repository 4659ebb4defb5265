/*
 * Abstract binding for a layout of three divider lines, two themed sections, three switches, three
 * buttons, a status text view and four title or body text views. The constructor copies its
 * sixteen view arguments into final fields of the same names. With a local field count of 0, no
 * observable is tracked, and the views change only through callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  public final CustomThemeDividerLine dividerOne;

  public final CustomThemeDividerLine dividerTwo;

  public final CustomThemeDividerLine dividerThree;

  public final CustomThemeLinearLayout sectionOne;

  public final CustomThemeLinearLayout sectionTwo;

  public final HDSCustomThemeSwitch switchOne;

  public final HDSCustomThemeSwitch switchTwo;

  public final HDSCustomThemeSwitch switchThree;

  public final HDSCustomThemeButton buttonOne;

  public final HDSCustomThemeButton buttonTwo;

  public final TextView statusText;

  public final HDSCustomThemeButton buttonThree;

  public final CustomThemeTextView titleOne;

  public final CustomThemeTextView titleTwo;

  public final HDSBodyTextView bodyOne;

  public final HDSBodyTextView bodyTwo;

  /**
   * The order after root runs: dividers, sections, switches, buttonOne and buttonTwo, statusText,
   * then buttonThree apart from the other buttons, then the titles and bodies. Same-typed
   * neighbours, such as switchOne to switchThree or titleOne and titleTwo, can be swapped without
   * a compile error.
   */
  public SettingsBinding(Object bindingComponent, View root,
      CustomThemeDividerLine dividerOne, CustomThemeDividerLine dividerTwo,
      CustomThemeDividerLine dividerThree, CustomThemeLinearLayout sectionOne,
      CustomThemeLinearLayout sectionTwo, HDSCustomThemeSwitch switchOne,
      HDSCustomThemeSwitch switchTwo, HDSCustomThemeSwitch switchThree,
      HDSCustomThemeButton buttonOne, HDSCustomThemeButton buttonTwo, TextView statusText,
      HDSCustomThemeButton buttonThree, CustomThemeTextView titleOne, CustomThemeTextView titleTwo,
      HDSBodyTextView bodyOne, HDSBodyTextView bodyTwo) {
    super(bindingComponent, root, 0);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.statusText = statusText;
    this.buttonThree = buttonThree;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.bodyOne = bodyOne;
    this.bodyTwo = bodyTwo;
  }
}
