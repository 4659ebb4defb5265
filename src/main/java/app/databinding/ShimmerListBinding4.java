/*
 * Abstract holder for a list screen with a ShimmerRecyclerView, swipe-to-refresh, two frames, left
 * and right layouts, title, action and count texts, and two nested bindings for included layouts.
 * A subclass supplies all thirteen values, which the constructor stores in matching final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListBinding4 extends ViewDataBinding {
    public final CustomThemeLinearLayout rootLayout;

    /**
     * A nested binding, not a view; its root and child views are reached through its own fields.
     */
    public final AbstractImageTextBinding includeHeader;

    public final CustomThemeFrameLayout frameFirst;

    public final CustomThemeFrameLayout frameSecond;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final HDSBodyTextView titleText;

    public final RelativeLayout contentLayout;

    public final ShimmerRecyclerView shimmerList;

    /**
     * The second nested binding, of type SearchBarBinding; like includeHeader, it is held as a
     * binding reference rather than as a view.
     */
    public final SearchBarBinding includeEmpty;

    public final SwipeRefreshLayout swipeRefresh;

    public final CustomThemeTextView actionText;

    public final TextView countText;

    /**
     * Several parameters share a type (two CustomThemeFrameLayouts, two LinearLayouts), so only
     * positional order decides which view lands in which field.
     */
    public ShimmerListBinding4(Object _bindingComponent, View _root,
                               CustomThemeLinearLayout rootLayout, AbstractImageTextBinding includeHeader,
                               CustomThemeFrameLayout frameFirst, CustomThemeFrameLayout frameSecond,
                               LinearLayout leftLayout, LinearLayout rightLayout, HDSBodyTextView titleText,
                               RelativeLayout contentLayout, ShimmerRecyclerView shimmerList,
                               SearchBarBinding includeEmpty, SwipeRefreshLayout swipeRefresh,
                               CustomThemeTextView actionText, TextView countText) {
        // The last argument, 2, is the number of local field ids this binding may observe.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.includeHeader = includeHeader;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.shimmerList = shimmerList;
        this.includeEmpty = includeEmpty;
        this.swipeRefresh = swipeRefresh;
        this.actionText = actionText;
        this.countText = countText;
    }
}
