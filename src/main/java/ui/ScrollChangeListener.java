/*
 * Drives paged loading from NestedScrollView scroll events for four fragments, chosen by kind.
 * Each branch first requires the last child to exist. It also requires the new scrollY to be at or
 * past ViewHelper.childMeasuredHeight(view, 1) minus the view's measured height, while scrolling
 * down (new scrollY above the old one). Kind 0 then loads the next LeaderBoardFragment page at
 * once, and kind 1 posts a ParticipantsFragment load 500 ms later. Kind 2 pages an
 * AskQuestionStatusFragment by its layout manager and also notices a return to the top. Any other
 * kind pages an ExhibitorTeamMemberFragment.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.torritra.callbacks.ViewHelper;
import app.weldetec.ExhibitorTeamMemberFragment;
import network.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Chooses the branch and the fragment type target is cast to; a mismatched type throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment target;

    public ScrollChangeListener(Fragment fragment, int i2) {
        this.kind = i2;
        this.target = fragment;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i2, int oldScrollX, int i3) {
        switch (this.kind) {
            case 0: {
                LeaderBoardFragment fragment = (LeaderBoardFragment) this.target;
                // E.g. if the helper returns 3000 and the view is 1000 px tall, the threshold is
                // 2000, so scrollY 2000 moving down from 1990 qualifies; isLastPage, network
                // availability and isLoading must then all allow it.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null
                        && i2 >= ViewHelper.childMeasuredHeight(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()
                        && i2 > i3 && !fragment.isLastPage && NetworkUtils.isNetworkAvailable(fragment.componentContext)
                        && !fragment.isLoading) {
                    // Set before the load starts so that later scroll events fail the !isLoading
                    // test until something clears it.
                    fragment.isLoading = true;
                    // 0 is View.VISIBLE, so the load-more progress view is shown.
                    fragment.getBinding().loadMoreProgress.setVisibility(0);
                    fragment.loadData();
                }
                return;
            }
            case 1: {
                ParticipantsFragment fragment = (ParticipantsFragment) this.target;
                // Prints to standard output on every scroll event of this kind, before any
                // condition is checked.
                System.out.println((Object) "Scrolling event");
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null
                        && i2 >= ViewHelper.childMeasuredHeight(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()
                        && i2 > i3 && !fragment.isLastPage && NetworkUtils.isNetworkAvailable(fragment.componentContext)
                        && !fragment.isLoading) {
                    fragment.isLoading = true;
                    // isLoading is already true, so scrolling during the 500 ms delay cannot post
                    // a second DeferredActionRunnable (built with 23 and the fragment) on the main
                    // looper.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new androidx.appcompat.widget.DeferredActionRunnable(23, fragment), 500L);
                }
                return;
            }
            case 2: {
                AskQuestionStatusFragment fragment = (AskQuestionStatusFragment) this.target;
                // Set on the first scroll event of any kind and never cleared in this listener.
                if (!fragment.hasScrolled) {
                    fragment.hasScrolled = true;
                }
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                    // Bottom reached while scrolling down; the else branch below covers every
                    // other case, including being at the bottom while moving up.
                    if (i2 >= ViewHelper.childMeasuredHeight(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()
                            && i2 > i3) {
                        if (i2 > 0) {
                            RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                            if (layoutManager != null) {
                                fragment.visibleItemCount = layoutManager.getChildCount();
                                // The field is re-read for each call; after the outer non-null
                                // check these reads give the real counts rather than the 0
                                // fallbacks.
                                RecyclerView.LayoutManager layoutManager1 = fragment.layoutManager;
                                fragment.totalItemCount = layoutManager1 != null ? layoutManager1.getItemCount() : 0;
                                LinearLayoutManager layoutManager2 = fragment.layoutManager;
                                int firstVisible = layoutManager2 != null ? layoutManager2.findFirstVisibleItemPosition() : 0;
                                boolean loading = fragment.isLoading;
                                // Loads when the visible window reaches the adapter's end: e.g. 10
                                // visible from position 40 out of 50 items gives 50 ≥ 50;
                                // hasMorePages must also be true.
                                if (!loading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount
                                        && !loading && fragment.hasMorePages) {
                                    // isLoading, pageLoaded and currentPage are all updated before
                                    // DeferredTask(2, fragment) is posted 500 ms ahead, so they
                                    // already hold their new values when it runs.
                                    fragment.isLoading = true;
                                    fragment.pageLoaded = false;
                                    fragment.currentPage++;
                                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(2, fragment), 500L);
                                }
                            }
                        }
                    } else if (i2 == 0 && i3 > i2) {
                        fragment.onScrolledToTop();
                    }
                }
                return;
            }
            default: {
                ExhibitorTeamMemberFragment fragment = (ExhibitorTeamMemberFragment) this.target;
                // This branch adds i2 > 0 to the bottom test and, unlike kinds 0 and 1, checks
                // neither network availability nor isLastPage.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null
                        && i2 >= ViewHelper.childMeasuredHeight(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight()
                        && i2 > i3 && i2 > 0) {
                    RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
                    if (layoutManager != null) {
                        fragment.visibleItemCount = layoutManager.getChildCount();
                        RecyclerView.LayoutManager layoutManager1 = fragment.layoutManager;
                        // checkNotNull throws NullPointerException if the field reads null; it was
                        // non-null at the check just above.
                        Intrinsics.checkNotNull(layoutManager1);
                        fragment.totalItemCount = layoutManager1.getItemCount();
                        LinearLayoutManager layoutManager2 = fragment.layoutManager;
                        Intrinsics.checkNotNull(layoutManager2);
                        int firstVisible = layoutManager2.findFirstVisibleItemPosition();
                        boolean loading = fragment.isLoading;
                        if (!loading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount
                                && !loading && fragment.hasMorePages) {
                            // The flags are updated before loadTeamMembers, which is called
                            // directly with no delay.
                            fragment.isLoading = true;
                            fragment.currentPage++;
                            fragment.loadTeamMembers();
                        }
                    }
                }
                return;
            }
        }
    }
}
