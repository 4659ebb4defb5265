/*
 * Declares an abstract binding for a contest list screen. It holds a chip group with four filter
 * chips, a progress bar, an empty-state image, a scroll view, two shimmer recycler lists, a
 * swipe-refresh layout and three text views. A subclass passes the already-found views in a fixed
 * order, and the constructor stores each one in a final field after giving the root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ContestListBinding2 extends ViewDataBinding {

    /**
     * Filled from the first shimmer list parameter. listShimmer below receives the second one, so
     * the two fields are distinct view references.
     */
    public final ShimmerRecyclerView shimmerList;

    public final Chip allChip;

    public final ChipGroup chipGroup;

    public final Chip liveChip;

    public final Chip upcomingChip;

    public final Chip pastChip;

    /**
     * Filled from the constructor parameter named mProgress.
     */
    public final ProgressBar progressBar;

    public final ImageView emptyImage;

    public final NestedScrollView scrollView;

    public final ShimmerRecyclerView listShimmer;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public ContestListBinding2(
            final Object _bindingComponent, final View _root, final ShimmerRecyclerView shimmerList,
            final Chip allChip, final ChipGroup chipGroup, final Chip liveChip,
            final Chip upcomingChip, final Chip pastChip, final ProgressBar mProgress,
            final ImageView emptyImage, final NestedScrollView scrollView,
            final ShimmerRecyclerView shimmerList1, final SwipeRefreshLayout refreshLayout,
            final TextView textTitle, final TextView textSubtitle, final TextView textCount) {
        // Zero local observable fields; this base tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.shimmerList = shimmerList;
        this.allChip = allChip;
        this.chipGroup = chipGroup;
        this.liveChip = liveChip;
        this.upcomingChip = upcomingChip;
        this.pastChip = pastChip;
        this.progressBar = mProgress;
        this.emptyImage = emptyImage;
        this.scrollView = scrollView;
        // The parameter shimmerList1 ends up in listShimmer, not in shimmerList.
        this.listShimmer = shimmerList1;
        this.refreshLayout = refreshLayout;
        // The three text fields take the parameters textTitle, textSubtitle and textCount, in that
        // order.
        this.titleText = textTitle;
        this.subtitleText = textSubtitle;
        this.countText = textCount;
    }

}
