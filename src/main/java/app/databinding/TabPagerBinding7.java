/*
 * Base binding that holds a tab layout and its view pager as final fields supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class TabPagerBinding7 extends ViewDataBinding {

  public final CustomThemeTabLayout tabs;

  public final BottomSheetViewPager pager;

  public TabPagerBinding7(Object _bindingComponent, View _root,
      CustomThemeTabLayout tabs, BottomSheetViewPager pager) {
    // Passes 0 because this base class reserves no local field slots.
    super(_bindingComponent, _root, 0);
    this.tabs = tabs;
    this.pager = pager;
  }

}
