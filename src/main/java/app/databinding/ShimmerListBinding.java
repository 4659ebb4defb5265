/*
 * Holds a retry button, a frame container, the shimmer content layout, a ShimmerRecyclerView
 * placeholder list and a nested BaseGalleryBinding for the error state, all stored as a concrete
 * subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final HDSCustomThemeButton retryButton;

    public final FrameLayout frameContainer;
    public final CustomThemeRelativeLayout contentLayout;
    public final ShimmerRecyclerView shimmerList;
    public final BaseGalleryBinding errorStateBinding;

    public ShimmerListBinding(Object obj, View view, HDSCustomThemeButton btnRetry, FrameLayout frameLayout, CustomThemeRelativeLayout mainShimmerLayout, ShimmerRecyclerView shimmerRecyclerView, BaseGalleryBinding baseLayotErrorState)
    {
        // Local field count 1 matches the one nested binding, errorStateBinding, which is the only
        // field that is not a view.
        super(obj, view, 1);
        this.retryButton = btnRetry;

        this.frameContainer = frameLayout;
        this.contentLayout = mainShimmerLayout;
        this.shimmerList = shimmerRecyclerView;
        this.errorStateBinding = baseLayotErrorState;
    }
}
