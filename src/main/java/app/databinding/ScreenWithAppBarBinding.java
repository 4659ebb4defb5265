/*
 * Declares the views of a screen as final fields that a concrete binding fills once through the
 * constructor. The screen has an app bar, a title, included toolbar and empty-state bindings, a
 * progress container and a refreshable shimmer list. The constructor reserves two observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScreenWithAppBarBinding extends ViewDataBinding {
    @NonNull
    public final CustomThemeAppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout containerFrame;
    /**
     * This is a nested binding, not a view, as is includedEmptyState below, so each tracks its own
     * pending work.
     */
    @NonNull
    public final AbstractImageTextBinding includedToolbar;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final ShimmerRecyclerView shimmerList;
    @NonNull
    public final SearchBarBinding includedEmptyState;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomThemeTextView titleText;

    /**
     * Parameter order differs from field order: includedToolbar comes before containerFrame here,
     * so subclasses must pass arguments in this order.
     */
    public ScreenWithAppBarBinding(Object _bindingComponent, View _root,
        CustomThemeAppBarLayout appBarLayout, AbstractImageTextBinding includedToolbar,
        FrameLayout containerFrame, RelativeLayout progressContainer, ShimmerRecyclerView shimmerList,
        SearchBarBinding includedEmptyState, SwipeRefreshLayout swipeRefresh,
        CustomThemeTextView titleText) {
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.includedToolbar = includedToolbar;
        this.containerFrame = containerFrame;
        this.progressContainer = progressContainer;
        this.shimmerList = shimmerList;
        this.includedEmptyState = includedEmptyState;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
}
