/*
 * Gathers typed references to every view of a list screen: header, body and footer containers, a
 * search input, background and icon images, two rounded avatar images, a set of themed buttons, a
 * progress bar, the list itself, and an empty-state block with its texts. The abstract class does
 * no lookup. A subclass resolves each view and passes it, with the binding component and root, to
 * the constructor, which stores each in a final field. One field holds a nested binding object
 * instead of a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

  /**
   * Every field is final, so if a view is replaced in the hierarchy at runtime, its field still
   * points at the old view.
   */
  public final CustomThemeLinearLayout topLayout;

  public final CustomThemeRelativeLayout contentLayout;

  public final CustomThemeLinearLayout bottomLayout;

  /**
   * This and emptyStateLayout are both ConstraintLayout fields, so only their position in the
   * constructor's arguments tells them apart.
   */
  public final ConstraintLayout rootLayout;

  public final CustomThemeMultiAutoCompleteTextView searchInput;

  public final CustomThemeImageView backgroundImage;

  public final HDSCustomThemeButton primaryButton;

  public final RoundishImageView firstAvatarImage;

  public final CustomThemeImageView iconImage;

  public final RoundishImageView secondAvatarImage;

  public final CustomThemeImageView thirdImage;

  public final ConstraintLayout emptyStateLayout;

  public final LinearLayout listHeaderLayout;

  public final CustomThemeLinearLayout filterLayout;

  public final ProgressBar loadingBar;

  /**
   * This is the nested binding for an included layout; its widgets are read through its own
   * fields, not through this class.
   */
  public final CheckboxRowBinding includedStatusBinding;

  public final HDSCustomAvatarCircularImageView profileAvatar;

  public final HDSCustomThemeButton retryButton;

  public final RelativeLayout toolbarLayout;

  public final HDSCustomThemeButton sortButton;

  public final HDSCustomThemeButton filterButton;

  public final HDSCustomThemeButton exportButton;

  /**
   * A RecyclerView lays out no rows until the caller sets both a layout manager and an adapter on
   * it.
   */
  public final RecyclerView itemList;

  public final HDSCaptionTextView emptyTitleText;

  public final CustomThemeTextView emptyDescriptionText;

  public final HDSCaptionTextView countText;

  public final HDSCaptionTextView dateText;

  public final HDSCustomThemeButton submitButton;

  public final CustomThemeTextView footerText;

  /**
   * Argument order must match the subclass call exactly. Six parameters are HDSCustomThemeButton,
   * and three each are CustomThemeLinearLayout, CustomThemeImageView and HDSCaptionTextView, so a
   * swapped pair still compiles and wires the wrong view to a field.
   */
  public ListScreenBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout topLayout, CustomThemeRelativeLayout contentLayout,
      CustomThemeLinearLayout bottomLayout, ConstraintLayout rootLayout,
      CustomThemeMultiAutoCompleteTextView searchInput, CustomThemeImageView backgroundImage,
      HDSCustomThemeButton primaryButton, RoundishImageView firstAvatarImage,
      CustomThemeImageView iconImage, RoundishImageView secondAvatarImage,
      CustomThemeImageView thirdImage, ConstraintLayout emptyStateLayout,
      LinearLayout listHeaderLayout, CustomThemeLinearLayout filterLayout, ProgressBar loadingBar,
      CheckboxRowBinding includedStatusBinding, HDSCustomAvatarCircularImageView profileAvatar,
      HDSCustomThemeButton retryButton, RelativeLayout toolbarLayout,
      HDSCustomThemeButton sortButton, HDSCustomThemeButton filterButton,
      HDSCustomThemeButton exportButton, RecyclerView itemList, HDSCaptionTextView emptyTitleText,
      CustomThemeTextView emptyDescriptionText, HDSCaptionTextView countText,
      HDSCaptionTextView dateText, HDSCustomThemeButton submitButton, CustomThemeTextView footerText
      ) {
    // The base class tracks one observable local field for this binding.
    super(_bindingComponent, _root, 1);
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.backgroundImage = backgroundImage;
    this.primaryButton = primaryButton;
    this.firstAvatarImage = firstAvatarImage;
    this.iconImage = iconImage;
    this.secondAvatarImage = secondAvatarImage;
    this.thirdImage = thirdImage;
    this.emptyStateLayout = emptyStateLayout;
    this.listHeaderLayout = listHeaderLayout;
    this.filterLayout = filterLayout;
    this.loadingBar = loadingBar;
    this.includedStatusBinding = includedStatusBinding;
    this.profileAvatar = profileAvatar;
    this.retryButton = retryButton;
    this.toolbarLayout = toolbarLayout;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.exportButton = exportButton;
    this.itemList = itemList;
    this.emptyTitleText = emptyTitleText;
    this.emptyDescriptionText = emptyDescriptionText;
    this.countText = countText;
    this.dateText = dateText;
    this.submitButton = submitButton;
    this.footerText = footerText;
  }
}
