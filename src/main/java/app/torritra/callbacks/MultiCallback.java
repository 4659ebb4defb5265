/*
 * Implements several callback interfaces in one class; kind and target decide what each callback
 * acts on, and every method casts target to the type it expects. Scroll changes either start the
 * next page load on the target screen or fade a profile header. The other methods encode a session
 * event to UTF-8 bytes, pass state to listeners, count down a latch, or hand a remote-config
 * result on. An instance registered for a callback whose cast does not match its target throws
 * ClassCastException.
 */
package app.torritra.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.ActionRunnable3;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.torritra.ui.activity.search.SearchActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.databinding.SessionDetailsBinding;
import app.eventfeed.EventFeedFragment;
import network.NetworkUtils;
import app.belvavia.DorteRexProfileSheet;
import dialog.SheetDialog;
import com.google.firebase.encoders.DataEncoder;
import com.google.android.datatransport.Transformer;
import kotlin.jvm.internal.Intrinsics;
import listeners.ListenerList;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import state.NavigationObserver;
import state.StateHolder;
import state.StateListenerHost;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;
import kotlin.text.Charsets;
import ui.ChatParticipateFragment;
import ui.DispatchRunnable;
import ui.PollFragment;

public final class MultiCallback implements NestedScrollView.OnScrollChangeListener, ListenerList.Event, Continuation, OnSuccessListener, Transformer {
    /**
     * In the scroll callback: 0 is SearchActivity, 1 DorteRexProfileSheet, 2
     * ChatParticipateFragment, 3 PollFragment, and any other value EventFeedFragment. invoke reads
     * only 1, 2, and everything else.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object instance) {
        this.kind = kind;
        this.target = instance;
    }

    /** The scroll view's callback; only the vertical positions are used. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        a(v, scrollY, oldScrollY);
    }

    public void a(NestedScrollView v, int scrollY, int oldScrollY) {
        int kind = this.kind;
        Integer num = null;
        if (kind == 0) {
            SearchActivity searchActivity = (SearchActivity) this.target;
            int defaultValue = SearchActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(searchActivity, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // The bottom is reached when scrollY is at least the last child's height minus the
            // viewport height; with 2000 px of content in an 800 px view, that means scrollY 1200
            // or more. The load also needs a downward move, hasNextPage false, a network
            // connection and no load already running.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && !searchActivity.hasNextPage && NetworkUtils.isNetworkAvailable(searchActivity.getApplicationContext()) && !searchActivity.isLoading) {
                // isLoading is set before the delayed post, so scroll events during the 500 ms
                // wait do not queue more loads.
                searchActivity.isLoading = true;
                searchActivity.getBinding7().loadMoreProgress.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable3(18, searchActivity), 500L);
            }
        } else if (kind == 1) {
            DorteRexProfileSheet dorteRexProfileSheet = (DorteRexProfileSheet) this.target;
            String tag = DorteRexProfileSheet.TAG;
            Intrinsics.checkNotNullParameter(dorteRexProfileSheet, "this$0");
            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
            // Fade the header in as the content scrolls, capped at fully opaque.
            float alpha = (float) scrollY / (dorteRexProfileSheet.contentHeight + dorteRexProfileSheet.imageHeight);
            // With contentHeight 600 and imageHeight 400, scrollY 250 gives 0.25 and scrollY 1200
            // gives 1.2, which is capped to 1. A zero sum gives Infinity or NaN; both fail 1.0f >
            // alpha and become 1.
            if (!(1.0f > alpha)) {
                alpha = 1.0f;
            }
            SessionDetailsBinding sessionDetailsBinding = dorteRexProfileSheet.fragmentDorteRexViewProfileBinding;
            if (sessionDetailsBinding != null) {
                sessionDetailsBinding.headerLayout.setAlpha(alpha);
            } else {
                // An unset binding throws here, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                throw null;
            }
        } else if (kind == 2) {
            ChatParticipateFragment chatParticipateFragment = (ChatParticipateFragment) this.target;
            int defaultFlag = ChatParticipateFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(chatParticipateFragment, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // The same bottom test applies. An active search or a load already running stops it,
            // and the loading flag is set before the 500 ms delayed dispatch.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && !chatParticipateFragment.isSearchActive() && NetworkUtils.isNetworkAvailable(chatParticipateFragment.getContext()) && !chatParticipateFragment.isLoadingMore()) {
                chatParticipateFragment.setLoadingMore(true);
                chatParticipateFragment.getBinding().includedItemBinding.getRoot().setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, chatParticipateFragment), 500L);
            }
        } else if (kind != 3) {
            EventFeedFragment eventFeedFragment = (EventFeedFragment) this.target;
            int defaultState = EventFeedFragment.DEFAULT_STATE;
            Intrinsics.checkNotNullParameter(eventFeedFragment, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            // Besides the bottom test, scrollY must be above 0, so a zero offset never counts as
            // reaching the bottom.
            if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                RecyclerView.LayoutManager layoutManager = eventFeedFragment.layoutManager;
                // A missing layout manager makes all three counts 0, and 0 + 0 >= 0 then passes
                // the threshold. With managers present: 5 children shown, 20 items and first
                // visible 15 give 15 + 5 >= 20, so a load starts.
                eventFeedFragment.pageOffset = layoutManager != null ? layoutManager.getChildCount() : 0;
                RecyclerView.LayoutManager layoutManager2 = eventFeedFragment.layoutManager;
                eventFeedFragment.totalItemCount = layoutManager2 != null ? layoutManager2.getItemCount() : 0;
                LinearLayoutManager linearLayoutManager = eventFeedFragment.layoutManager;
                int firstVisible = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : 0;
                if (!eventFeedFragment.isFeedLoaded && (firstVisible + eventFeedFragment.pageOffset >= eventFeedFragment.totalItemCount) && eventFeedFragment.isFirstPage && !eventFeedFragment.isFeedLoaded) {
                    eventFeedFragment.getBinding().loaderView.setVisibility(View.VISIBLE);
                    // isFeedLoaded is set before fetchFeeds, so later scrolls skip loading until
                    // it is cleared again. The load also requires isFirstPage.
                    eventFeedFragment.isFeedLoaded = true;
                    eventFeedFragment.setCurrentPage(eventFeedFragment.getCurrentPage() + 1);
                    eventFeedFragment.fetchFeeds(eventFeedFragment.searchInput, eventFeedFragment.selectedTags, false);
                }
            }
        } else {
            PollFragment pollFragment = (PollFragment) this.target;
            int noIndex = PollFragment.NO_INDEX;
            Intrinsics.checkNotNullParameter(pollFragment, "this$0");
            Intrinsics.checkNotNullParameter(v, "v");
            if (!pollFragment.isPollStageVisible) {
                // Every scroll event, whatever its direction, marks the poll stage visible.
                pollFragment.isPollStageVisible = true;
            }
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                    if (scrollY > 0) {
                        System.out.println((Object) "Scrolling when simple logic");
                        RecyclerView.LayoutManager layoutManager3 = pollFragment.layoutManager;
                        if (layoutManager3 != null) {
                            pollFragment.pendingScrollOffset = layoutManager3.getChildCount();
                            RecyclerView.LayoutManager layoutManager4 = pollFragment.layoutManager;
                            Intrinsics.checkNotNull(layoutManager4);
                            pollFragment.scrollPosition = layoutManager4.getItemCount();
                            LinearLayoutManager linearLayoutManager2 = pollFragment.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager2);
                            int firstVisible2 = linearLayoutManager2.findFirstVisibleItemPosition();
                            // Uses the same visible-plus-first threshold as the feed. A forward
                            // load also needs hasMorePages, and it clears isLoadingPrevious and
                            // sets isLoadingPage before currentPage goes up.
                            if (!pollFragment.isLoadingPage && firstVisible2 + pollFragment.pendingScrollOffset >= pollFragment.scrollPosition && !pollFragment.isLoadingPage && pollFragment.hasMorePages) {
                                pollFragment.isLoadingPrevious = false;
                                pollFragment.isLoadingPage = true;
                                pollFragment.currentPage = pollFragment.currentPage + 1;
                                pollFragment.fetchPolls();
                            }
                        }
                    }
                } else if (scrollY == 0 && oldScrollY > scrollY) {
                    StringBuilder upScrollMessage = new StringBuilder();
                    upScrollMessage.append("Scrolling when up scroll scrollY = " + scrollY + " oldScrollY = " + oldScrollY + " currentPage = " + pollFragment.previousPage);
                    System.out.println((Object) upScrollMessage.toString());
                    StringBuilder positionsMessage = new StringBuilder();
                    positionsMessage.append("Scrolling Positions = ");
                    LinearLayoutManager linearLayoutManager3 = pollFragment.layoutManager;
                    // With no layout manager the position is null, and the builder appends the
                    // text "null".
                    positionsMessage.append(linearLayoutManager3 != null ? Integer.valueOf(linearLayoutManager3.findLastVisibleItemPosition()) : null);
                    positionsMessage.append("  + -> ");
                    LinearLayoutManager linearLayoutManager4 = pollFragment.layoutManager;
                    if (linearLayoutManager4 != null) {
                        num = Integer.valueOf(linearLayoutManager4.findFirstCompletelyVisibleItemPosition());
                    }
                    positionsMessage.append(num);
                    positionsMessage.append(' ');
                    System.out.println((Object) positionsMessage.toString());
                    pollFragment.loadPreviousPage();
                }
            }
        }
    }

    /**
     * Encodes the session event into a StringWriter with the shared encoder, logs the text at
     * debug level and returns it as UTF-8 bytes. An IOException from encode is swallowed, so
     * whatever was written before it is still returned.
     */
    @Override
    public Object apply(Object obj) {
        EventGDTLogger logger = (EventGDTLogger) this.target;
        SessionEvent sessionEvent = (SessionEvent) obj;
        logger.getClass();
        DataEncoder encoder = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions();
        StringWriter writer = new StringWriter();
        try {
            if (false) {
                throw (IOException) null;
            }
            encoder.encode(sessionEvent, writer);
        } catch (IOException e) {
        }
        String encoded = writer.toString();
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * Kind 1 passes the NavigationObserver's currentState to the listener and kind 2 the
     * StateHolder's currentValue. Any other kind casts the event object to SheetDialog and calls
     * handleEvent without touching target.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                NavigationObserver navigationObserver = (NavigationObserver) this.target;
                ((StateListenerHost.Listener) obj).onStateChanged(navigationObserver.currentState);
                return;
            }
            case 2: {
                StateHolder stateHolder = (StateHolder) this.target;
                ((StateListenerHost.Listener) obj).onValueChanged(stateHolder.currentValue);
                return;
            }
            default:
                ((SheetDialog) obj).handleEvent();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = null;
        // The latch counts down once for each completed task, whatever its result, and null is
        // returned as the continuation result.
        countDownLatch.countDown();
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }
}
