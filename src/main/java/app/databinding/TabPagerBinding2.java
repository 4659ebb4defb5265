/*
 * Abstract binding holding a tab layout and a view pager, fixed at construction with no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeViewPager viewPager;

    public TabPagerBinding2(Object _bindingComponent, View _root, CustomThemeTabLayout tabLayout, CustomThemeViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
