/*
 * Holds six views of a search bar layout: the search view, filter and sort buttons, a layout for
 * the selected-filter count with its caption, and the root. The constructor stores each argument
 * in its field and registers the root with ViewDataBinding. No search or filter state is kept
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Base of SearchFilterBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HDSSearchView edtTxtSearch;

  @NonNull
  public final HDSCustomThemeButton imgFilter;

  @NonNull
  public final HDSCustomThemeButton imgSort;

  @NonNull
  public final CustomThemeLinearLayout linFilterSelectedCount;

  @NonNull
  public final CustomThemeRelativeLayout rootLayout;

  @NonNull
  public final HDSCaptionTextView tvFilterCount;

  /**
   * imgFilter and imgSort are both HDSCustomThemeButton, so swapping them compiles and makes each
   * field point at the other button.
   */
  public SearchLayoutBinding(Object _bindingComponent, View _root, HDSSearchView edtTxtSearch, HDSCustomThemeButton imgFilter, HDSCustomThemeButton imgSort, CustomThemeLinearLayout linFilterSelectedCount, CustomThemeRelativeLayout rootLayout, HDSCaptionTextView tvFilterCount) {
    super(_bindingComponent, _root, 0);
    this.edtTxtSearch = edtTxtSearch;
    this.imgFilter = imgFilter;
    this.imgSort = imgSort;
    this.linFilterSelectedCount = linFilterSelectedCount;
    this.rootLayout = rootLayout;
    this.tvFilterCount = tvFilterCount;
  }
}
