/*
 * Binds a tabbed search screen that embeds three included layouts (a sponsor ad pager, a screen
 * title and a search bar) alongside tabs, two pagers and calendar sync controls. Construction maps
 * 13 slots, including the included bindings, and then registers those children so they follow this
 * binding. Each lifecycle method fans out: invalidateAll, executeBindings and hasPendingBindings
 * each act on this binding's own flag and then on includedLoader, includedBanner and
 * includedToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public final class SearchTabsBinding extends FragmentCalendarSyncBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = new String[]{"layout_sponsor_ad_viewpager", "screen_title_layout", "search_layout"};
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        // There are 13 slots in all. setIncludes records that the three includes sit inside the
        // view in slot 1, at slots 2, 3 and 4, paired by position with the layout names and
        // resource ids.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = includes;
        includes.setIncludes(1, layoutNames, new int[]{2, 3, 4}, new int[]{R.layout.layout_sponsor_ad_viewpager, R.layout.screen_title_layout, R.layout.search_layout});
        viewsWithIds.put(R.ViewIds.app_bar_tab_search, 5);
        viewsWithIds.put(R.ViewIds.tabLayout, 6);
        viewsWithIds.put(R.ViewIds.ivDownload, 7);
        viewsWithIds.put(R.ViewIds.ivSyncCalendar, 8);
        viewsWithIds.put(R.ViewIds.linSyncCalendar, 9);
        viewsWithIds.put(R.ViewIds.tvSyncCalendar, 10);
        viewsWithIds.put(R.ViewIds.viewPager2, 11);
        viewsWithIds.put(R.ViewIds.viewPager, 12);
    }

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts arrive as bindings, not views: slot 2 as ViewPagerBinding2, slot 3
        // as HeadingFrameBinding and slot 4 as SearchLayoutBinding, matching the order given to
        // setIncludes.
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (LinearLayout) bindings[9], (HeadingFrameBinding) bindings[3], (SearchLayoutBinding) bindings[4], (ViewPagerBinding2) bindings[2], (CustomThemeTabLayout) bindings[6], (CustomThemeTextView) bindings[10], (CustomThemeViewPager) bindings[12], (ViewPager2) bindings[11]);
        this.dirtyFlags = -1;
        // The app bar is not kept by the base binding but is still type-checked
        AppBarLayout appBarTabSearch = (AppBarLayout) bindings[5];
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        // Marks each included binding as contained by this one, so its rebinds are driven through
        // this parent.
        setContainedBinding(this.includedBanner);
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedLoader);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock; a pending child makes the whole screen
        // pending even when this binding's own flag is 0.
        if (this.includedLoader.hasPendingBindings()) {
            return true;
        }
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters to hasPendingBindings, so this nonzero value marks
            // the screen as dirty.
            this.dirtyFlags = 8;
        }
        this.includedLoader.invalidateAll();
        this.includedBanner.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The own flag is cleared first; each child's pending bindings then run in turn.
        executeBindingsOn(this.includedLoader);
        executeBindingsOn(this.includedBanner);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
