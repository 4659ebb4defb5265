/*
 * Binds the feeds screen layout, which has five included child bindings: a sponsor view pager, a
 * screen title and a search bar sharing one container, a feed header, and an empty screen. The
 * public constructor maps the root into a 15-slot array. The private one casts the slots for the
 * superclass, registers each include that is present as a child and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings all visit the children in the same order: sponsor, title,
 * search, header, empty screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class FeedsBinding extends ShimmerListScreenBinding {

    /**
     * Created in the initializer, so it already exists when the static block adds includes. It is
     * sized 15 to match the count given to mapBindings.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(15);
    public static final SparseIntArray VIEW_IDS;

    static {
        // include index, view indexes, layout ids, layout names
        INCLUDED_LAYOUTS.setIncludes(
                1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{5}, new int[]{R.layout.layout_sponsor_ad_viewpager});

        // One container, slot 2, holds two includes, title and search, which take slots 6 and 7 in
        // the listed order.
        INCLUDED_LAYOUTS.setIncludes(
                2, new String[]{"screen_title_layout", "search_layout"}, new int[]{6, 7}, new int[]{R.layout.screen_title_layout, R.layout.search_layout});

        INCLUDED_LAYOUTS.setIncludes(
                3, new String[]{"feed_header"}, new int[]{8}, new int[]{R.layout.feed_header});

        INCLUDED_LAYOUTS.setIncludes(
                4, new String[]{"layout_empty_screen"}, new int[]{9}, new int[]{R.layout.layout_empty_screen});

        // Views reached by id fill slots 10 through 14.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nestedScrollView, 10);
        VIEW_IDS.put(R.id.rvSelectedFilters, 11);
        VIEW_IDS.put(R.id.feedsList, 12);
        VIEW_IDS.put(R.id.progressBar, 13);
        VIEW_IDS.put(R.id.svEmptyContainer, 14);
    }

    public long dirtyFlags = -1L;

    public FeedsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FeedsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 is the swipe-refresh root, slots 1 to 4 are tagged containers, and slots 5 to 9
        // are the five child bindings. A wrong view type fails here with ClassCastException.
        super(bindingComponent, root, (AbstractImageTextBinding) objects[9], (AvatarBinding3) objects[8],
                (ShimmerRecyclerView) objects[12], (LinearLayout) objects[3], (NestedScrollView) objects[10],
                (ContentLoadingProgressBar) objects[13], (RelativeLayout) objects[4], (RecyclerView) objects[11],
                (HeadingFrameBinding) objects[6], (SearchLayoutBinding) objects[7],
                (ViewPagerBinding2) objects[5], (ScrollView) objects[14],
                (SwipeRefreshLayout) objects[0]);
        // Each include is registered only if its slot was filled.
        ViewDataBinding emptyStateView = this.emptyStateView;
        if (emptyStateView != null) {
            setContainedBinding(emptyStateView);
        }
        ViewDataBinding createPostView = this.createPostView;
        if (createPostView != null) {
            setContainedBinding(createPostView);
        }
        (createPostCard).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        ((CustomThemeRelativeLayout) objects[2]).setTag(null);
        (emptyStateLayout).setTag(null);
        ViewDataBinding toolbarLayout = this.toolbarLayout;
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        ViewDataBinding searchLayout = this.searchLayout;
        if (searchLayout != null) {
            setContainedBinding(searchLayout);
        }
        ViewDataBinding sponsoredBannerLayout = this.sponsoredBannerLayout;
        if (sponsoredBannerLayout != null) {
            setContainedBinding(sponsoredBannerLayout);
        }
        (swipeRefreshLayout).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags nonzero and schedules the first rebind for this binding and all five
        // children.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, then the five children. The first child with
            // pending work ends the check early.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if ((sponsoredBannerLayout).hasPendingBindings()) {
            return true;
        }
        if ((toolbarLayout).hasPendingBindings()) {
            return true;
        }
        if ((searchLayout).hasPendingBindings()) {
            return true;
        }
        if ((createPostView).hasPendingBindings()) {
            return true;
        }
        if ((emptyStateView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is nonzero; any earlier flags are overwritten, not combined.
            dirtyFlags = 32L;
        }
        (sponsoredBannerLayout).invalidateAll();
        (toolbarLayout).invalidateAll();
        (searchLayout).invalidateAll();
        (createPostView).invalidateAll();
        (emptyStateView).invalidateAll();

        // Schedules executeBindings instead of running it at once.
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the children have work; each runs in the listed order after the flags are
            // cleared.
            dirtyFlags = 0L;
        }
        executeBindingsOn((sponsoredBannerLayout));
        executeBindingsOn((toolbarLayout));
        executeBindingsOn((searchLayout));
        executeBindingsOn((createPostView));
        executeBindingsOn((emptyStateView));
    }

    /**
     * Returns false for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
