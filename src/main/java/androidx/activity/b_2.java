package androidx.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.internal.y_2;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.d;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.timepicker.core.ui.Ticker;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.login.UserRequest;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;
import com.torritra.viewmodels.user.UserViewModel;

import app.result.ConsumerAdapter;

import adapters.SpeakerListAdapter;
import adapters.LoungeTableAdapter;
import adapters.ParticipantListAdapter;

import app.ui.click.ContextViewHolder;
import app.ui.AttendeeReportSheet;
import app.ui.ContentHost;
import app.ui.PeopleProfileBottomSheet2;
import app.ui.ScheduleMeetingBottomSheet;
import app.ui.SingleDeviceDialog;
import app.sessionnotes.SessionNoteBottomSheet;
import app.exhibitor.adapters.ExhibitorAnalyticsAdapter;
import app.databinding.ThumbnailCardBinding;
import app.databinding.ContainerBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.MainActivityBinding;
import app.databinding.ProfileHeaderBinding6;
import observers.ObserverAdapter;
import app.viewmodel.observers.UserFetchObserver;

import api.ErrorMapper;
import api.ResponseMapper;
import api.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import database.PendingTask;
import database.TableChangeTracker;
import database.TrackerClient;

import dispatch.DispatchTask;

import disposables.DisposableGroup;

import mainthread.MainThreadPool;

import mappers.MapperAdapter;

import player.FragmentComponent;

import io.reactivex.Observable;

import subscribers.CallbackSubscriber;

import tasks.ScheduledWork;

import threads.ThreadPools;

import toggles.ToggleHost;
import toggles.ToggleSet;

import ui.GroupChatFragment;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of many small actions on a target object; the kind picks the action and the target is
 * cast to the type that branch expects.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object b;

    public b_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            case 2:
                Context context = (Context) obj;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // A single-thread pool with no core threads and zero keep-alive runs the task off
                // the caller's thread and lets its worker go once idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, new LinkedBlockingQueue()).execute(new androidx.appcompat.app.i_2(context, 1));
                return;
            case 3:
                // fails with a ClassCastException unless the target is null
                f_2.o(obj);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 4:
                TrackerClient client = (TrackerClient) obj;
                Intrinsics.checkNotNullParameter(client, "this$0");
                TableChangeTracker invalidationTracker = client.tracker;
                TableChangeTracker.Listener observer = client.listener;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                invalidationTracker.getClass();
                TableChangeTracker.ListenerEntry entry;
                // The entry is removed under the listener-map lock, so a concurrent add or remove
                // cannot interleave with it.
                synchronized (invalidationTracker.listeners) {
                    entry = invalidationTracker.listeners.removeEntry(observer);
                }
                if (entry != null) {
                    TableChangeTracker.TableCounter observedTableTracker = invalidationTracker.tableCounter;
                    // The table ids are copied so the counts are decremented from a snapshot, not
                    // from an array the removed entry still holds.
                    int[] tableIds = Arrays.copyOf(entry.tableIds, entry.tableIds.length);
                    observedTableTracker.getClass();
                    Intrinsics.checkNotNullParameter(tableIds, "tableIds");
                    boolean changed;
                    synchronized (observedTableTracker) {
                        int length = tableIds.length;
                        changed = false;
                        int index = 0;
                        while (index < length) {
                            int tableId = tableIds[index];
                            long[] counts = observedTableTracker.counts;
                            // Each table's observer count drops by one; a count going from 1 to 0
                            // means no observer is left, so the tracker is flagged for a sync.
                            long count = counts[tableId];
                            counts[tableId] = count - 1;
                            if (count == 1) {
                                observedTableTracker.needsSync = true;
                                changed = true;
                            }
                            index++;
                        }
                    }
                    if (changed) {
                        SupportSQLiteDatabase supportSQLiteDatabase = invalidationTracker.database.sqliteDatabase;
                        // Changes are applied only while the database is open; a closed or missing
                        // one skips the sync but the needsSync flag stays set.
                        if (supportSQLiteDatabase != null && supportSQLiteDatabase.isOpen()) {
                            invalidationTracker.applyChanges(invalidationTracker.database.getHelper().getWritableDatabase());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                PendingTask pendingTask = (PendingTask) obj;
                Intrinsics.checkNotNullParameter(pendingTask, "this$0");
                pendingTask.getClass();
                // Always throws, after the null check on the target.
                throw null;
            case 6:
                ScheduledWork scheduledWork = (ScheduledWork) obj;
                scheduledWork.scheduler.schedule(new DispatchTask(3, scheduledWork));
                return;
            case 7:
                FragmentComponent component = (FragmentComponent) obj;
                // The class id is read but not used; the call that matters is refresh.
                int componentId = FragmentComponent.Defaults.CLASS_ID;
                component.refresh();
                return;
            case 8:
                ((PlayerControlView) obj).c();
                return;
            case 9:
                SearchView searchView = (SearchView) obj;
                // Focus is cleared from the field and handed to the fallback view when there is
                // one, before the call below.
                searchView.n.clearFocus();
                View view = searchView.y;
                if (view != null) {
                    view.requestFocus();
                }
                y_2.f(searchView.n, searchView.D);
                return;
            case 10:
                ((d) obj).t(true);
                return;
            case 11:
                ToggleHost toggleHost = (ToggleHost) obj;
                ToggleSet toggleSet = toggleHost.toggles;
                boolean isOn = toggleHost.isOn;
                ToggleSet.Entry primary = toggleSet.primary;
                // Each entry is updated under its own lock, so a reader sees both of its fields
                // from the same on or off state; the two entries are not updated together
                // atomically.
                synchronized (primary) {
                    primary.first = isOn ? primary.firstWhenOn : primary.firstWhenOff;
                    primary.second = isOn ? primary.secondWhenOn : primary.secondWhenOff;
                }
                ToggleSet.Entry secondary = toggleSet.secondary;
                synchronized (secondary) {
                    secondary.first = isOn ? secondary.firstWhenOn : secondary.firstWhenOff;
                    secondary.second = isOn ? secondary.secondWhenOn : secondary.secondWhenOff;
                }
                return;
            case 12:
                HDSRatingBar.requestLayoutForMargins((HDSRatingBar) obj);
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) obj;
                int tickerId = Ticker.CLASS_ID;
                Intrinsics.checkNotNullParameter(recyclerView, "$rv");
                // Scrolls the list by 20 pixels vertically and none horizontally.
                recyclerView.m0(0, 20, false);
                return;
            case 14:
                SessionNoteBottomSheet sessionNoteSheet = (SessionNoteBottomSheet) obj;
                String sessionNoteTag = SessionNoteBottomSheet.TAG;
                Intrinsics.checkNotNullParameter(sessionNoteSheet, "this$0");
                sessionNoteSheet.dismiss();
                return;
            case 15:
                ThumbnailCardBinding this_apply = (ThumbnailCardBinding) obj;
                int holderTypeId = ContextViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.cardView.setEnabled(true);
                return;
            case 16:
                MainActivity mainActivity = (MainActivity) obj;
                int mainActivityId = MainActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // This is a repeating fade-in: each pass adds 0.1 to the alpha and reposts itself
                // after fadeDelay, and it stops once the app bar alpha reaches 1.
                if (((MainActivityBinding) mainActivity.getBinding()).appBarLayout.getAlpha() < 1.0f) {
                    float alpha = ((MainActivityBinding) mainActivity.getBinding()).appBarLayout.getAlpha();
                    mainActivity.bottomBarAlpha = alpha;
                    // This branch cannot run, because the outer check already requires an alpha
                    // below 1.
                    if (alpha == 1.0f) {
                        mainActivity.bottomBarAlpha = 0.0f;
                        Handler handler = mainActivity.handlerToShowBottomBar;
                        if (handler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        b_2 runnable = mainActivity.runnableToShowBottomBar;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler.removeCallbacks(runnable);
                    } else if (alpha != 1.0f) {
                        // From an alpha of 0.0 it takes ten passes to reach about 1.0, although
                        // float rounding may leave the sum slightly off.
                        mainActivity.bottomBarAlpha = alpha + 0.1f;
                        ((MainActivityBinding) mainActivity.getBinding()).toolbarInclude.bottomBar.setAlpha(mainActivity.bottomBarAlpha);
                        Handler handler = mainActivity.handlerToShowBottomBar;
                        if (handler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        b_2 runnable = mainActivity.runnableToShowBottomBar;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler.postDelayed(runnable, mainActivity.fadeDelay);
                    }
                } else {
                    // An app bar that is fully opaque stops the fade by cancelling any pending
                    // repost.
                    Handler handler = mainActivity.handlerToShowBottomBar;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                        throw null;
                    }
                    b_2 runnable = mainActivity.runnableToShowBottomBar;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                        throw null;
                    }
                    handler.removeCallbacks(runnable);
                }
                return;
            case 17:
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) obj;
                int sessionDetailId = SessionDetailActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                ContainerBinding2 firstBinding = sessionDetailActivity.binding12;
                if (firstBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Three bottom views are hidden (GONE = 8) and one is shown (VISIBLE = 0); each
                // access to the binding throws if it has not been set yet.
                firstBinding.includedBottom.firstHiddenView.setVisibility(8);
                ContainerBinding2 secondBinding = sessionDetailActivity.binding12;
                if (secondBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                secondBinding.includedBottom.secondHiddenView.setVisibility(8);
                ContainerBinding2 thirdBinding = sessionDetailActivity.binding12;
                if (thirdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                thirdBinding.includedBottom.thirdHiddenView.setVisibility(8);
                ContainerBinding2 fourthBinding = sessionDetailActivity.binding12;
                if (fourthBinding != null) {
                    fourthBinding.includedBottom.revealedView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                VideoCallActivity videoCallActivity = (VideoCallActivity) obj;
                int videoCallId = VideoCallActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                ((ProfileCardBinding3) videoCallActivity.getBinding()).headerInclude.clickableView.setClickable(true);
                return;
            case 19:
                LoungeTableAdapter.LoungeTableViewHolder loungeHolder = (LoungeTableAdapter.LoungeTableViewHolder) obj;
                int loungeTypeId = LoungeTableAdapter.LoungeTableViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(loungeHolder, "this$0");
                // Each view-holder branch re-enables a view that was presumably disabled to block
                // repeat taps until this runnable runs.
                loungeHolder.a_5.setEnabled(true);
                return;
            case 20:
                ParticipantListAdapter.ParticipantViewHolder participantHolder = (ParticipantListAdapter.ParticipantViewHolder) obj;
                Intrinsics.checkNotNullParameter(participantHolder, "$holder");
                participantHolder.a_5.setEnabled(true);
                return;
            case 21:
                SpeakerListAdapter.SpeakerViewHolder speakerHolder = (SpeakerListAdapter.SpeakerViewHolder) obj;
                Intrinsics.checkNotNullParameter(speakerHolder, "$holder");
                speakerHolder.a_5.setEnabled(true);
                return;
            case 22:
                ExhibitorAnalyticsAdapter.EngageUserViewHolder engageHolder = (ExhibitorAnalyticsAdapter.EngageUserViewHolder) obj;
                Intrinsics.checkNotNullParameter(engageHolder, "$holder");
                engageHolder.a_5.setEnabled(true);
                return;
            case 23:
                ((ProfileHeaderBinding6) obj).followButton.setEnabled(true);
                return;
            case 24:
                AttendeeReportSheet attendeeReportSheet = (AttendeeReportSheet) obj;
                Intrinsics.checkNotNullParameter(attendeeReportSheet, "this$0");
                attendeeReportSheet.dismiss();
                return;
            case 25:
                PeopleProfileBottomSheet2 peopleProfileSheet = (PeopleProfileBottomSheet2) obj;
                String peopleProfileTag = PeopleProfileBottomSheet2.TAG;
                Intrinsics.checkNotNullParameter(peopleProfileSheet, "this$0");
                MainScreenBinding mainScreenBinding = peopleProfileSheet.layoutBottomSheetBinding;
                if (mainScreenBinding != null) {
                    mainScreenBinding.firstThemeRelativeLayout.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            case 26:
                ScheduleMeetingBottomSheet scheduleMeetingSheet = (ScheduleMeetingBottomSheet) obj;
                Intrinsics.checkNotNullParameter(scheduleMeetingSheet, "this$0");
                scheduleMeetingSheet.dismiss();
                return;
            case 27:
                SingleDeviceDialog singleDeviceDialog = (SingleDeviceDialog) obj;
                String dialogTag = SingleDeviceDialog.TAG;
                Intrinsics.checkNotNullParameter(singleDeviceDialog, "this$0");
                UserViewModel userViewModel = (UserViewModel) singleDeviceDialog.userViewModel.getValue();
                String userToken = singleDeviceDialog.userToken;
                // the trailing mask leaves every field but the token at its default
                UserRequest userRequest = new UserRequest(null, null, null, null, null, null, null, null, null, null,
                        userToken, null, null, null, null, null, null, null, null, 523263, null);
                Payload payload = new Payload<>(userRequest);
                Request request = new Request<>(payload);
                UserRepository userRepository = userViewModel.userRepository;
                userRepository.getClass();
                Observable source = userRepository.service.sendUserRequest(request).toStream();
                MapperAdapter responseMapper = new MapperAdapter(ResponseMapper.INSTANCE, 8);
                source.getClass();
                io.reactivex.internal.operators.observable.ObservableMap mapped = new io.reactivex.internal.operators.observable.ObservableMap<>(source,
                        responseMapper);
                ConsumerAdapter errorMapper = new ConsumerAdapter(ErrorMapper.INSTANCE, 11);
                // The request runs on the background pool and delivers results on the main thread,
                // where the view model's observer handles them.
                Observable stream = new io.reactivex.internal.operators.observable.ObservableOnErrorReturn<>(mapped, errorMapper)
                        .compose(UserRepository.Operators.Default.INSTANCE)
                        .runOn(ThreadPools.background).deliverOn(MainThreadPool.get());
                UserFetchObserver fetchObserver = new UserFetchObserver(userViewModel);
                ObserverAdapter observerAdapter = new ObserverAdapter(fetchObserver, 2);
                CallbackSubscriber subscriber = new CallbackSubscriber<>(observerAdapter);
                stream.subscribe(subscriber);
                DisposableGroup disposableComposite = userViewModel.disposableComposite;
                Intrinsics.checkNotNullParameter(disposableComposite, "disposableComposite");
                // The subscription is added to the view model's group so it can be disposed with
                // the rest.
                disposableComposite.add(subscriber);
                return;
            case 28:
                ContentHost contentHost = (ContentHost) obj;
                Intrinsics.checkNotNullParameter(contentHost, "this$0");
                contentHost.dismiss();
                return;
            default:
                // Any kind not listed above, including 1, falls through to here and expects a
                // GroupChatFragment.
                GroupChatFragment groupChatFragment = (GroupChatFragment) obj;
                int fragmentPosition = GroupChatFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
                groupChatFragment.getBinding().actionView.setEnabled(true);
                return;
        }
    }
}
