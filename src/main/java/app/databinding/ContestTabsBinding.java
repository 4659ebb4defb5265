/*
 * Binds a paged, refreshable screen layout with two included layouts, built on ViewPagerBinding.
 * mapBindings fills a 14-slot array: tagged views in slots 0 to 2, the include under slot 2 in
 * slot 3, the include under slot 1 in slot 4, and nine ids in slots 5 to 13. The constructor
 * passes eight of these to the superclass, links the two include bindings the superclass holds as
 * loadingInclude and errorInclude, and marks everything dirty. The other methods combine this
 * binding's lock-guarded flag with the state of those two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public final class ContestTabsBinding extends ViewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] titleIncludes = {"screen_title_layout"};
        // 14 must cover the highest slot used, 13, plus slot 0.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, titleIncludes, new int[]{4}, new int[]{R.layout.screen_title_layout});
        String[] sponsorIncludes = {"layout_sponsor_ad_viewpager"};
        // The target slot 3 is lower than slot 4 used above, so slot numbers do not follow the
        // order of the includes.
        includes.setIncludes(2, sponsorIncludes, new int[]{3}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.swipeToRefresh, 5);
        viewIds.put(R.id.coordinator, 6);
        viewIds.put(R.id.app_bar_layout, 7);
        viewIds.put(R.id.toolbar_layout, 8);
        viewIds.put(R.id.rlParticipateParent, 9);
        viewIds.put(R.id.tvParticipateLable, 10);
        viewIds.put(R.id.vpJoinContest, 11);
        viewIds.put(R.id.tabLayout, 12);
        viewIds.put(R.id.viewPager, 13);
    }

    public ContestTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ContestTabsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 4 is read as HeadingFrameBinding and slot 3 as ViewPagerBinding2, to match the
        // include table. A mismatch throws ClassCastException during construction.
        super(bindingComponent, root, (AppBarLayout) objArr[7], (CustomThemeRelativeLayout) objArr[9], (HeadingFrameBinding) objArr[4], (ViewPagerBinding2) objArr[3], (SwipeRefreshLayout) objArr[5], (CustomThemeTabLayout) objArr[12], (CustomThemeViewPager) objArr[13], (ViewPager2) objArr[11]);
        ((LinearLayout) objArr[0]).setTag(null);

        ((CustomThemeLinearLayout) objArr[1]).setTag(null);

        ((FrameLayout) objArr[2]).setTag(null);

        // Linking makes a rebind request from inside the include go through this binding instead
        // of being scheduled on its own.
        ViewDataBinding viewDataBinding1 = this.loadingInclude;
        if (viewDataBinding1 != null) {
            setContainedBinding(viewDataBinding1);
        }

        ViewDataBinding viewDataBinding2 = this.errorInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }

        // Registers this binding on the root so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        // Called after both links exist, so invalidating the includes reaches this parent.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flag is zero. errorInclude is asked first, then
        // loadingInclude.
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 4;
        }
        this.errorInclude.invalidateAll();
        this.loadingInclude.invalidateAll();
        // Requested after both includes are marked, so one pass can handle their work.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The includes' pending work runs now, in the same order as in the other methods, since
        // this layout has no expressions of its own.
        executeBindingsOn(this.errorInclude);
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
