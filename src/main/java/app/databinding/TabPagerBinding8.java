/*
 * Base binding that holds a themed tab layout and a ViewPager in final fields for subclasses, and
 * passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.theme.views.CustomThemeTabLayout;

public abstract class TabPagerBinding8 extends ViewDataBinding {
    public TabPagerBinding8(Object obj, View view, CustomThemeTabLayout customThemeTabLayout, ViewPager viewPager) {
        super(obj, view, 0);
        this.tabLayout = customThemeTabLayout;
        this.viewPager = viewPager;
    }

    public final CustomThemeTabLayout tabLayout;
    public final ViewPager viewPager;
}
