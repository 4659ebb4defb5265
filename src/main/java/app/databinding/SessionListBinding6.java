/*
 * Abstract binding for a list screen with a swipe-to-refresh view, two shimmer recycler views, two
 * horizontal scroll views, two radio groups, a switch with a body text, and two included layouts
 * for an empty state and a shimmer placeholder. The constructor only stores each reference in a
 * final field. It declares two observable fields to the parent and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SessionListBinding6 extends ViewDataBinding {

    @NonNull
    public final CustomThemeDividerLine divider;

    /**
     * emptyState and shimmerInclude hold nested bindings of included layouts; their views are
     * reached through those bindings.
     */
    @NonNull
    public final AbstractImageTextBinding emptyState;

    @NonNull
    public final LinearContainerBinding2 shimmerInclude;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * shimmerList and shimmerGrid share a type, as do the two radio groups, the two horizontal
     * scroll views and the two relative layouts. Only their constructor positions keep them apart.
     */
    @NonNull
    public final ShimmerRecyclerView shimmerList;

    @NonNull
    public final HorizontalScrollView tabScroll;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupAlt;

    @NonNull
    public final HorizontalScrollView filterScroll;

    @NonNull
    public final ShimmerRecyclerView shimmerGrid;

    @NonNull
    public final RelativeLayout primaryLayout;

    @NonNull
    public final RelativeLayout secondaryLayout;

    @NonNull
    public final CustomThemeRelativeLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final HDSCustomThemeSwitch switchView;

    @NonNull
    public final HDSBodyTextView bodyText;

    /**
     * Takes seventeen views and bindings positionally. Same-typed neighbours can be swapped
     * without a compile error, so match the order against the caller when editing.
     */
    public SessionListBinding6(
            Object _bindingComponent,
            View _root,
            CustomThemeDividerLine divider,
            AbstractImageTextBinding emptyState,
            LinearContainerBinding2 shimmerInclude,
            LinearLayout container,
            NestedScrollView scrollView,
            ShimmerRecyclerView shimmerList,
            HorizontalScrollView tabScroll,
            RadioGroup radioGroup,
            RadioGroup radioGroupAlt,
            HorizontalScrollView filterScroll,
            ShimmerRecyclerView shimmerGrid,
            RelativeLayout primaryLayout,
            RelativeLayout secondaryLayout,
            CustomThemeRelativeLayout rootLayout,
            SwipeRefreshLayout swipeRefresh,
            HDSCustomThemeSwitch switchView,
            HDSBodyTextView bodyText) {
        // Two observable slots, so observable values a subclass registers use local ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.divider = divider;
        this.emptyState = emptyState;
        this.shimmerInclude = shimmerInclude;
        this.container = container;
        this.scrollView = scrollView;
        this.shimmerList = shimmerList;
        this.tabScroll = tabScroll;
        this.radioGroup = radioGroup;
        this.radioGroupAlt = radioGroupAlt;
        this.filterScroll = filterScroll;
        this.shimmerGrid = shimmerGrid;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
        this.switchView = switchView;
        this.bodyText = bodyText;
    }

}
