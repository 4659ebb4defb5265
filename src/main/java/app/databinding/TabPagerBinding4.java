/*
 * Declares an abstract binding for a tabbed pager screen. It holds a coordinator layout, a tab
 * container, a divider line, a tab layout, a view pager and three nested layout bindings. A
 * subclass passes them in constructor order, and the constructor stores each one in a final field
 * after handing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    /**
     * A nested binding; toolbar views are reached through it.
     */
    public final AbstractImageTextBinding toolbar;

    public final RelativeLayout tabContainer;

    /**
     * Typed as HeadingFrameBinding, another nested binding.
     */
    public final HeadingFrameBinding tabContent;

    /**
     * Despite its field name, this holds a ViewPagerBinding2, while dividerLine holds the themed
     * divider view.
     */
    public final ViewPagerBinding2 dividerBinding;

    public final CustomThemeDividerLine dividerLine;

    public final CustomThemeTabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding4(
            final Object _bindingComponent, final View _root, final CoordinatorLayout coordinatorLayout,
            final AbstractImageTextBinding toolbar, final RelativeLayout tabContainer,
            final HeadingFrameBinding tabContent, final ViewPagerBinding2 dividerBinding,
            final CustomThemeDividerLine dividerLine, final CustomThemeTabLayout tabLayout,
            final ViewPager viewPager) {
        // Reserves three local observable field slots, which matches the three nested bindings
        // held here.
        super(_bindingComponent, _root, 3);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.tabContainer = tabContainer;
        this.tabContent = tabContent;
        this.dividerBinding = dividerBinding;
        this.dividerLine = dividerLine;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
