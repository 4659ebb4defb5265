/*
 * Turns reaching the bottom of a NestedScrollView into the next page load on one of three targets
 * chosen by kind: 0 for SearchActivity, 1 for AttendeeListFragment, and any other kind for
 * RoomsFragment. Each branch checks and sets a loading flag on its target before it loads, so no
 * new request starts until that flag is cleared. For SearchActivity that clearing happens in
 * SearchRadioListener, which shares the currentPage, isRefreshing, isSearchEnabled and filterNames
 * fields.
 */
package app.torritra.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritra.ui.activity.search.SearchActivity;

import network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.AttendeeListFragment;
import ui.DispatchRunnable;
import ui.RoomsFragment;

public final class ScrollPageListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollPageListener(int kind, Object instance) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int kind = this.kind;
        if (kind == 0) {
            SearchActivity searchActivity = (SearchActivity) target;
            Intrinsics.checkNotNullParameter(searchActivity, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // The bottom test compares scrollY with the last child's height minus the viewport
            // height, so 3000 px of content in a 1000 px view fires at scrollY 2000. It also needs
            // a downward move and a positive offset.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                LinearLayoutManager layoutManager = searchActivity.exhibitorLayoutManager;
                if (layoutManager != null) {
                    // resultLimit holds the number of rows on screen and loadedCount the number of
                    // items loaded. With 10 shown, first visible 30 and 40 loaded, 10 + 30 >= 40
                    // asks for more; without a layout manager nothing happens.
                    searchActivity.resultLimit = layoutManager.getChildCount();
                    LinearLayoutManager layoutManager2 = searchActivity.exhibitorLayoutManager;
                    Intrinsics.checkNotNull(layoutManager2);
                    searchActivity.loadedCount = layoutManager2.getItemCount();
                    LinearLayoutManager linearLayoutManager = searchActivity.exhibitorLayoutManager;
                    Intrinsics.checkNotNull(linearLayoutManager);
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!searchActivity.isRefreshing && searchActivity.resultLimit + firstVisible >= searchActivity.loadedCount) {
                        searchActivity.isRefreshing = true;
                        // With a single page of results, or once the last page has loaded,
                        // isRefreshing stays set and no further loads happen until a reset clears it.
                        if (searchActivity.totalPages > 1 && searchActivity.currentPage < searchActivity.totalPages) {
                            searchActivity.currentPage++;
                            // isSearchEnabled, set by SearchRadioListener, decides between the
                            // category load with categoryNames and the filtered load with
                            // filterNames.
                            if (searchActivity.isSearchEnabled) {
                                searchActivity.loadExhibitorsByCategory(searchActivity.lastQuery, searchActivity.categoryNames);
                                return;
                            } else {
                                searchActivity.loadExhibitors(searchActivity.lastQuery, searchActivity.filterNames);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        } else if (kind == 1) {
            AttendeeListFragment attendeeListFragment = (AttendeeListFragment) target;
            Intrinsics.checkNotNullParameter(attendeeListFragment, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // Needs the bottom reached while moving down, isLastPage false, a network connection
            // and no load running. The loading flag and shimmer are set first, and the load itself
            // is dispatched 500 ms later.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && !attendeeListFragment.isLastPage && NetworkUtils.isNetworkAvailable(attendeeListFragment.getContext()) && !attendeeListFragment.isLoading()) {
                attendeeListFragment.setLoading(true);
                attendeeListFragment.getBinding().shimmerInclude.getRoot().setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, attendeeListFragment), 500L);
            }
        } else {
            RoomsFragment roomsFragment = (RoomsFragment) target;
            Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // The rooms list asks its next page once scrolled to the bottom, one page at a time.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && !roomsFragment.isLastPage() && !roomsFragment.isLoading()) {
                // Setting loading before the fetch makes scroll events that arrive during the
                // request fail the isLoading check.
                roomsFragment.setLoading(true);
                roomsFragment.fetchPagedRooms();
            }
        }
    }
}
