/*
 * Abstract binding for a tabbed screen with two themed buttons, a tab layout and its container, a
 * title, both a ViewPager and a ViewPager2, and three nested bindings for toolbar, banner and
 * loader. It only stores the views given to its constructor. No inflate helper is declared here,
 * so a subclass must build it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class FragmentCalendarSyncBinding extends ViewDataBinding {
    @NonNull
    public final HDSCustomThemeButton primaryButton;
    @NonNull
    public final HDSCustomThemeButton secondaryButton;
    @NonNull
    public final LinearLayout tabContainer;
    /**
     * The nested layouts are held as binding objects rather than views, so callers reach their
     * views through those objects' own fields.
     */
    @NonNull
    public final HeadingFrameBinding includedToolbar;
    @NonNull
    public final SearchLayoutBinding includedBanner;
    @NonNull
    public final ViewPagerBinding2 includedLoader;
    @NonNull
    public final CustomThemeTabLayout tabLayout;
    @NonNull
    public final CustomThemeTextView titleText;
    @NonNull
    public final CustomThemeViewPager viewPager;
    /**
     * The two pagers have different classes, and each comes from its own constructor argument;
     * neither is derived from the other.
     */
    @NonNull
    public final ViewPager2 viewPager2;
    public FragmentCalendarSyncBinding(Object _bindingComponent, View _root, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, LinearLayout tabContainer, HeadingFrameBinding includedToolbar, SearchLayoutBinding includedBanner, ViewPagerBinding2 includedLoader, CustomThemeTabLayout tabLayout, CustomThemeTextView titleText, CustomThemeViewPager viewPager, ViewPager2 viewPager2) {
        // Passes 3 as the last superclass argument, matching the three included bindings:
        // toolbar, banner and loader.
        super(_bindingComponent, _root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tabContainer = tabContainer;
        this.includedToolbar = includedToolbar;
        this.includedBanner = includedBanner;
        this.includedLoader = includedLoader;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
    }
}
