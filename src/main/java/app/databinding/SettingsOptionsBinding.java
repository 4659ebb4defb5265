/*
 * Holds typed references to a settings form: two themed buttons, thirteen check boxes, two
 * switches, two body text views and three containers. A subclass finds every view and passes it
 * in, and the constructor stores each in a final field. The base class tracks no observable
 * fields, and this class reads and writes no checked state itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SettingsOptionsBinding extends ViewDataBinding {

  public final HDSCustomThemeButton primaryButton;

  public final HDSCustomThemeButton secondaryButton;

  /**
   * The ordinal in each check-box name is only its position among the check-box parameters. Which
   * option a box controls depends on the view the subclass passes in that position.
   */
  public final HDSCustomCheckBox firstCheckBox;

  public final HDSCustomCheckBox secondCheckBox;

  public final HDSCustomCheckBox thirdCheckBox;

  public final HDSCustomCheckBox fourthCheckBox;

  public final HDSCustomCheckBox fifthCheckBox;

  public final HDSCustomCheckBox sixthCheckBox;

  public final HDSCustomCheckBox seventhCheckBox;

  public final HDSCustomCheckBox eighthCheckBox;

  public final HDSCustomCheckBox ninthCheckBox;

  public final HDSCustomCheckBox tenthCheckBox;

  public final HDSCustomCheckBox eleventhCheckBox;

  public final HDSCustomCheckBox twelfthCheckBox;

  public final HDSCustomCheckBox thirteenthCheckBox;

  public final LinearLayout listLayout;

  public final CustomThemeLinearLayout headerLayout;

  public final LinearLayout footerLayout;

  /**
   * The two switches follow the same rule as the check boxes: position in the parameter list alone
   * decides which view each field gets.
   */
  public final HDSCustomThemeSwitch firstSwitch;

  public final HDSCustomThemeSwitch secondSwitch;

  public final HDSBodyTextView titleText;

  public final HDSBodyTextView descriptionText;

  /**
   * With thirteen HDSCustomCheckBox parameters in a row, any reordering still compiles, so
   * subclasses must pass them in exactly this sequence.
   */
  public SettingsOptionsBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton,
      HDSCustomCheckBox firstCheckBox, HDSCustomCheckBox secondCheckBox,
      HDSCustomCheckBox thirdCheckBox, HDSCustomCheckBox fourthCheckBox,
      HDSCustomCheckBox fifthCheckBox, HDSCustomCheckBox sixthCheckBox,
      HDSCustomCheckBox seventhCheckBox, HDSCustomCheckBox eighthCheckBox,
      HDSCustomCheckBox ninthCheckBox, HDSCustomCheckBox tenthCheckBox,
      HDSCustomCheckBox eleventhCheckBox, HDSCustomCheckBox twelfthCheckBox,
      HDSCustomCheckBox thirteenthCheckBox, LinearLayout listLayout,
      CustomThemeLinearLayout headerLayout, LinearLayout footerLayout,
      HDSCustomThemeSwitch firstSwitch, HDSCustomThemeSwitch secondSwitch,
      HDSBodyTextView titleText, HDSBodyTextView descriptionText) {
    // The base class tracks zero observable local fields.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.seventhCheckBox = seventhCheckBox;
    this.eighthCheckBox = eighthCheckBox;
    this.ninthCheckBox = ninthCheckBox;
    this.tenthCheckBox = tenthCheckBox;
    this.eleventhCheckBox = eleventhCheckBox;
    this.twelfthCheckBox = twelfthCheckBox;
    this.thirteenthCheckBox = thirteenthCheckBox;
    this.listLayout = listLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
