/*
 * Abstract base binding holding a tab layout and view pager as final fields that are set once from
 * the subclass constructor; the zero passed to the superclass reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding5 extends ViewDataBinding {
  public final CustomThemeTabLayout tabLayout;
  public final CustomThemeViewPager viewPager;

  public TabPagerBinding5(Object bindingComponent, @NonNull View root, @NonNull CustomThemeTabLayout tabLayout, @NonNull CustomThemeViewPager viewPager) {
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
