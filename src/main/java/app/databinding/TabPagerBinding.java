/*
 * Abstract binding that pairs a themed tab layout with a themed view pager from one layout and
 * stores both references, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final CustomThemeTabLayout tabStrip;

  public final CustomThemeViewPager pager;

  public TabPagerBinding(Object _bindingComponent, View _root, CustomThemeTabLayout tabStrip,
      CustomThemeViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.tabStrip = tabStrip;
    this.pager = pager;
  }
}
