/*
 * Abstract binding for a paged screen. It holds an app bar, a themed header, a tab layout, both a
 * themed view pager and a ViewPager2, a swipe-refresh wrapper, and two nested bindings for the
 * loading and error states.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final HeadingFrameBinding loadingInclude;
    public final ViewPagerBinding2 errorInclude;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomThemeTabLayout tabLayout;
    public final ViewPager2 pager2;
    public final CustomThemeViewPager viewPager;
    public final CustomThemeRelativeLayout rlHeader;

    public ViewPagerBinding(Object bindingComponent, View root, AppBarLayout appBar, CustomThemeRelativeLayout rlHeader, HeadingFrameBinding loadingInclude, ViewPagerBinding2 errorInclude, SwipeRefreshLayout swipeRefresh, CustomThemeTabLayout tabLayout, CustomThemeViewPager viewPager, ViewPager2 pager2) {
        // Passes 2 as the local field count, equal to the two nested binding fields. Arguments are
        // positional, and since viewPager and pager2 have different types, mixing them up fails to
        // compile.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.rlHeader = rlHeader;
        this.loadingInclude = loadingInclude;
        this.errorInclude = errorInclude;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager2 = pager2;
    }
}
