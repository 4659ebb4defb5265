/*
 * Base holder for a panel layout that exposes its back button, action button, five icon rows,
 * bottom bar and text views as public final fields. A data binding subclass maps the inflated
 * views and hands them to the constructor, which only stores them. There is no inflate method
 * here, so building the layout falls to that subclass or the library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class PanelBinding extends ViewDataBinding {

  // views
  public final HDSCustomThemeButton actionButton;
  public final ImageButton backButton;
  public final RelativeLayout bottomBar;
  public final LinearLayout containerLayout;
  public final HDSBodyTextView dateText;
  public final HDSBodyTextView footerText;
  public final CustomThemeImageView iconFifth;
  public final CustomThemeImageView iconFirst;
  public final CustomThemeImageView iconFourth;
  public final CustomThemeImageView iconSecond;
  public final CustomThemeImageView iconThird;
  public final HDSBodyTextView timeText;
  public final HDSBodyTextView titleText;
  public final HDSBodyTextView valueText;
  public final LinearLayout rowFifth;
  public final LinearLayout rowFirst;
  public final LinearLayout rowFourth;
  public final LinearLayout rowSecond;
  public final LinearLayout rowThird;
  public final HDSBodyTextView hintText;
  public final HDSBodyTextView subtitleText;

  /**
   * The parameter order, not the field order, is the contract with subclasses. Many parameters
   * share a type, such as the LinearLayout rows and the HDSBodyTextView texts. Two swapped
   * arguments still compile but bind the wrong views, for example rowFirst receiving the second
   * row.
   */
  public PanelBinding(final Object bindingComponent, final View root,
      final LinearLayout containerLayout,
      final ImageButton backButton, final CustomThemeImageView iconFirst,
      final CustomThemeImageView iconSecond,
      final CustomThemeImageView iconThird, final CustomThemeImageView iconFourth,
      final CustomThemeImageView iconFifth,
      final LinearLayout rowFirst, final LinearLayout rowSecond, final LinearLayout rowThird,
      final LinearLayout rowFourth, final LinearLayout rowFifth,
      final RelativeLayout bottomBar, final HDSBodyTextView titleText,
      final HDSCustomThemeButton actionButton,
      final HDSBodyTextView subtitleText, final HDSBodyTextView dateText,
      final HDSBodyTextView timeText,
      final HDSBodyTextView hintText, final HDSBodyTextView valueText,
      final HDSBodyTextView footerText) {
    // Zero observable local fields are registered, so no field observation is set up by this
    // class.
    super(bindingComponent, root, 0);
    // Each field is final and set only here, so every view reference stays fixed for the life of
    // the binding.
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.bottomBar = bottomBar;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
