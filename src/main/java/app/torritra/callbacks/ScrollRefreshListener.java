/*
 * Serves as the scroll listener and the pull-to-refresh listener for several list screens, with
 * kind choosing the owner and the branch. The same number maps to different owners in the two
 * methods; for example, 0 is SearchActivity for scrolling and MessageListActivity for refreshing.
 * Most scroll branches share one bottom test: a last child exists, the new offset i reaches
 * CommonHelpers.childHeightFromEnd for the view minus its measured height, and i exceeds the
 * previous offset i2, so the view is moving down. Refresh branches reset the owner's paging state
 * and start a new load.
 */
package app.torritra.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.search.SearchActivity;

import contest.ContestViewPagerFragment;

import app.databinding.ShimmerListBinding4;

import app.weldetec.WeldeTecAnalyticsFragment;

import app.mysession.MyScheduleMeetingsFragment;
import app.mysession.MySessionFragment;

import network.NetworkUtils;

import app.profile2.BookmarksDelegateFragment;

import ui.GroupChatFragment;
import ui.LoungeFragment;
import ui.PeopleTabsFragment;

public final class ScrollRefreshListener
    implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
  public final int kind;
  public final Object owner;

  public ScrollRefreshListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Following NestedScrollView.OnScrollChangeListener, i is the new vertical offset and i2 the
   * previous one; the horizontal offsets are not used.
   */
  @Override
  public void onScrollChange(NestedScrollView NestedScrollView, int scrollX, int i, int oldScrollX, int i2) {
        switch (kind) {
    case 0: {
    SearchActivity trueOwner = (SearchActivity) owner;
        int DEFAULT_VALUE = SearchActivity.DEFAULT_VALUE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NestedScrollView), "v");
                  boolean hasLastChild =
                      ((NestedScrollView).getChildAt((NestedScrollView).getChildCount() - 1) != null);
                  if (hasLastChild) {
                      // The extra i > 0 check keeps an offset of 0 from counting as reaching the
                      // bottom.
                      if (i >=
                          (CommonHelpers.childHeightFromEnd((NestedScrollView), 1) - (NestedScrollView).getMeasuredHeight()) && i > i2 &&
                          i > 0) {
                          if (kotlin.jvm.internal.Intrinsics.areEqual(trueOwner .cameFrom,
                          PeopleTabsFragment.class.getSimpleName())) {
                              // Continues only when hasNextPage is false, the network is
                              // available, and no load is in flight.
                              if (!trueOwner .hasNextPage) {
                                  if (NetworkUtils.isNetworkAvailable(trueOwner)) {
                                      if (!trueOwner .isLoading) {
                                          // isLoading is set before the 500 ms delayed task is
                                          // posted, so scroll events during that delay cannot post
                                          // a second task.
                                          trueOwner .isLoading = true;
                                          trueOwner.getBinding7().loadMoreProgress.setVisibility(View.VISIBLE);
  
                                          new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable3(18, trueOwner), 500);
                                      }
                                  }
                              }
                          }
                      }
                  }
                  return ;
    }
    case 1: {
    GroupChatFragment trueOwner = (GroupChatFragment) owner;
        int DEFAULT_POSITION = GroupChatFragment.DEFAULT_POSITION;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NestedScrollView), "v");
                  if (!trueOwner .hasPendingAction) {
                      trueOwner .hasPendingAction = true;
                  }
  
                  // Both counts fall back to 0 when the owner has no layout manager.
                  trueOwner .visibleItemCount = (trueOwner .layoutManager != null) ?
                      trueOwner .layoutManager.getChildCount() : 0;
                  trueOwner .totalItemCount = (trueOwner .layoutManager != null) ?
                      trueOwner .layoutManager.getItemCount() : 0;
                  LinearLayoutManager linearManager = trueOwner .layoutManager;
                  if (linearManager != null) {
                      linearManager.findFirstVisibleItemPosition();
                  }
  
                  if ((NestedScrollView).getChildAt((NestedScrollView).getChildCount() - 1) !=
                      null) {
                      if (i >=
                          (CommonHelpers.childHeightFromEnd((NestedScrollView), 1) - (NestedScrollView).getMeasuredHeight()) && i > i2) {
                          if (i > 0) {
                              // Hide the new-messages button once scrolled close to the bottom.
                              int height = (NestedScrollView).getChildAt(0).getHeight();
                              int listHeight = trueOwner.listHeight;
                              // The hide threshold depends on whether listHeight is below the
                              // content height. With height 5000 and listHeight 3000, the button
                              // hides once i reaches 5000 - 2000 = 3000. With height 2500 and
                              // listHeight 3000, it hides once i reaches 500. Hiding also resets
                              // newMessageCount.
                              if (listHeight < height) {
                                  int threshold = listHeight - 1000;
                                  if (i >= (height - threshold)) {
                                      trueOwner.getBinding().newMessagesButton.setVisibility(View.GONE);
                                      trueOwner.newMessageCount = 0;
                                  }
                              } else {
                                  int threshold = height - 2000;
                                  if (i >= threshold) {
                                      trueOwner.getBinding().newMessagesButton.setVisibility(View.GONE);
                                      trueOwner.newMessageCount = 0;
                                  }
                              }
                          }
                          // Paging counts sessionPage down. From 2 it becomes 1 and a load starts.
                          // From 0 it becomes -1 and is stored, so no load starts and later
                          // scrolls stop at the page >= 0 check.
                          if (trueOwner .getTotalPages() > 1) {
                              int page = trueOwner .sessionPage;
                              if (page >= 0 && !trueOwner .isLoading()) {
                                  page--;
                                  trueOwner .sessionPage = page;
                                  if (page >= 0) {
                                      trueOwner .setLoading(true);
                                      // The loading flag is set before loadMessages, so further
                                      // scroll events skip paging until it is cleared.
                                      trueOwner .isJumpingToMessage = true;
                                      trueOwner .loadMessages();
                                  }
                              }
                          }
                      } else if (i == 0 && i2 > i) {
  
                          int height = (NestedScrollView).getChildAt(0).getHeight();
                          int listHeight = trueOwner.listHeight;
                          if (listHeight < height) {
                              int threshold = listHeight - 1000;
                              if (i >= (height - threshold)) {
                                  trueOwner.getBinding().newMessagesButton.setVisibility(View.GONE);
                                  trueOwner.newMessageCount = 0;
                              }
                          } else {
                              int threshold = height - 2000;
                              if (i >= threshold) {
                                  trueOwner.getBinding().newMessagesButton.setVisibility(View.GONE);
                                  trueOwner.newMessageCount = 0;
                              }
                          }
  
                          trueOwner .checkLoadMore();
  
                      }
                  }
  
  
                  return ;
    }
    case 2: {
    LoungeFragment trueOwner = (LoungeFragment) owner;
        int INITIAL_INDEX = LoungeFragment.INITIAL_INDEX;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NestedScrollView), "v");
                  boolean isDataExist =
                      ((NestedScrollView).getChildAt((NestedScrollView).getChildCount() - 1) != null);
                  // A single condition gates loading: the bottom test, hasMorePages false, and an
                  // available network.
                  if (isDataExist &&
                      i >=
                          (CommonHelpers.childHeightFromEnd((NestedScrollView), 1) - (NestedScrollView).getMeasuredHeight()) && i > i2 &&
                      !trueOwner .hasMorePages &&
                      NetworkUtils.isNetworkAvailable(trueOwner .getContext())) {
                      if (!trueOwner .isLoading()) {
                          trueOwner .setLoading(true);
                          // Makes the emptyState binding's root visible before the 500 ms delayed
                          // task is posted; the loading flag set just above stops repeat posts.
                          trueOwner.getBinding().emptyState.getRoot().setVisibility(View.VISIBLE);
                          new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable3(29, trueOwner), 500);
                      }
                  }
  
                  return ;
    }
    default: {
    WeldeTecAnalyticsFragment trueOwner = (WeldeTecAnalyticsFragment) owner;
        int INITIAL_PAGE = WeldeTecAnalyticsFragment.INITIAL_PAGE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter((NestedScrollView), "v");
                  if ((NestedScrollView).getChildAt((NestedScrollView).getChildCount() - 1) !=
                      null) {
                      if (i >=
                          (CommonHelpers.childHeightFromEnd((NestedScrollView), 1) - (NestedScrollView).getMeasuredHeight()) && i > i2) {
                          if (i > 0) {
                              // Counts are refreshed from the layout manager on each qualifying
                              // event: emptyCount takes the visible child count and lastLoadedPage
                              // the total item count.
                              RecyclerView.LayoutManager layoutManager = trueOwner .layoutManager;
                              if (layoutManager != null) {
                                  trueOwner .emptyCount = layoutManager.getChildCount();
                                  RecyclerView.LayoutManager manager = trueOwner .layoutManager;
                                  kotlin.jvm.internal.Intrinsics.checkNotNull(manager);
                                  trueOwner .lastLoadedPage = manager.getItemCount();
                                  LinearLayoutManager layoutManager1 = trueOwner .layoutManager;
                                  kotlin.jvm.internal.Intrinsics.checkNotNull(layoutManager1);
                                  int firstVisibleItem = layoutManager1.findFirstVisibleItemPosition();
  
                                  boolean loading = trueOwner .isLoading();
                                  // Loads the next page when nothing is loading, the visible
                                  // window reaches the end, and firstLoad is true. For example, 10
                                  // visible children starting at position 40 against 50 items
                                  // gives 50 >= 50, so page goes up by one.
                                  if (!loading && (trueOwner .emptyCount +
                                      firstVisibleItem) >= trueOwner .lastLoadedPage && trueOwner .firstLoad) {
                                      trueOwner .setLoading(true);
                                      trueOwner .page++;
                                      trueOwner .loadEngagementPage();
                                  }
                              }
                          }
                      }
                  }
                  return ;
    }
  }
}

  /**
   * Each branch clears the owner's paging state and reloads; the spinner is switched off in every
   * branch.
   */
  @Override
  public void onRefresh() {
        switch (kind) {
    case 0: {
    MessageListActivity trueOwner = (MessageListActivity) owner;
        int DEFAULT_PAGE_NUMBER = MessageListActivity.DEFAULT_PAGE_NUMBER;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  // resetPaging runs before loadChatUsers, so the load starts from the reset
                  // paging state.
                  trueOwner.getMBinding().swipeRefresh.setRefreshing(false);
                  trueOwner .resetPaging();
                  trueOwner .loadChatUsers();
    
                  return ;
    }
    case 1: {
    ContestViewPagerFragment trueOwner = (ContestViewPagerFragment) owner;
        int DEFAULT_COUNT = 0;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  // Reloads the contest pages, then stops the spinner only if the binding has a
                  // swipeRefresh view.
                  trueOwner .loadContestPages();
                  SwipeRefreshLayout swipeRefresh =
                      trueOwner .getBinding().swipeRefresh;
                  if (swipeRefresh != null) {
                      swipeRefresh.setRefreshing(false);
                  }
    
                  return ;
    }
    case 2: {
    MyScheduleMeetingsFragment trueOwner = (MyScheduleMeetingsFragment) owner;
        int DEFAULT_VALUE = MyScheduleMeetingsFragment.DEFAULT_VALUE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  // The offset restarts at 1 with schedules cleared and the next-page and
                  // load-more flags off, so loadMeetings starts again from the first page.
                  trueOwner .offset = 1;
                  trueOwner .itemCount = 0;
                  trueOwner .schedules.clear();
                  trueOwner .hasNextPage = false;
                  trueOwner .isLoadingMore = false;
                  trueOwner .loadMeetings();
                  trueOwner.getBinding().refreshLayout.setRefreshing(false);
    
                  return ;
    }
    case 3: {
    MySessionFragment trueOwner = (MySessionFragment) owner;
        int FIRST_PAGE = MySessionFragment.FIRST_PAGE;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  // Restarts at offset 0 and page 0 with both fetch flags cleared before
                  // loadSessions.
                  trueOwner .setOffset(0);
                  trueOwner .page = 0;
                  trueOwner .isLoaded = false;
                  trueOwner .isFetching = false;
                  trueOwner .loadSessions();
                  trueOwner.getBinding().swipeRefresh.setRefreshing(false);
    
                  return ;
    }
    default: {
    BookmarksDelegateFragment trueOwner = (BookmarksDelegateFragment) owner;
        int NO_POSITION = BookmarksDelegateFragment.NO_POSITION;
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trueOwner , "this$0");
                  // Restarts at page 1 with the totals zeroed, hasMorePages true and loading off.
                  trueOwner .page = 1;
                  trueOwner .setTotalPages(0);
                  trueOwner .setItemCount(0);
                  trueOwner .hasMorePages = true;
                  trueOwner .setLoading(false);
                  trueOwner .firstVisibleItem = 0;
  
                  String bookmarkType = trueOwner .bookmarkType;
  
                  // Only the list that matches bookmarkType is cleared; any other type clears
                  // neither list before callBookmarksApi(true) runs.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(bookmarkType, "ATTENDEE")) {
                      trueOwner .attendees.clear();
                  } else if (kotlin.jvm.internal.Intrinsics.areEqual(bookmarkType, "SPEAKER")) {
                      trueOwner .speakers.clear();
                  }
  
                  trueOwner .callBookmarksApi(true);
    
                  return ;
    }
  }
}
}
