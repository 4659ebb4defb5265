/*
 * Holds the views of a tabbed bottom sheet: a tab layout over a BottomSheetViewPager, a notch bar,
 * and two buttons named for clearing filters and showing a filter count. The subclass passes each
 * view to the constructor once, and the final fields give callers direct access without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

/**
 * Base of FilterBottomSheetBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class DorteRexBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BottomSheetViewPager filterViewPager;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final CustomThemeTabLayout tabLayoutFilter;

  @NonNull
  public final HDSCustomThemeButton txtClearFilter;

  /**
   * This is a button type despite the txt prefix, so it takes click handling as well as text.
   */
  @NonNull
  public final HDSCustomThemeButton txtFilterCount;

  public DorteRexBottomSheetBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, BottomSheetViewPager filterViewPager, RelativeLayout relNotch, CustomThemeTabLayout tabLayoutFilter, HDSCustomThemeButton txtClearFilter, HDSCustomThemeButton txtFilterCount) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.filterViewPager = filterViewPager;
    this.relNotch = relNotch;
    this.tabLayoutFilter = tabLayoutFilter;
    this.txtClearFilter = txtClearFilter;
    this.txtFilterCount = txtFilterCount;
  }
}
