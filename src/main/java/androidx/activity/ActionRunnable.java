/*
 * A Runnable that performs one small UI or library action, chosen by an integer kind, on a target
 * object passed in. Each case casts the target to the type it needs, so the constructor accepts
 * anything and a wrong type fails only when run executes. Most cases re-enable a view so it takes
 * taps again, dismiss a sheet or dialog, or hide or refresh a control; the object itself holds no
 * mutable state. Case 16 drives a repeating fade by reposting MainActivity's runnable, case 2
 * moves a profile write onto a worker thread, and case 27 sends a request through a view model.
 */
package androidx.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.search.SearchView;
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
import app.databinding.ProfileHeaderBinding6;
import app.viewmodel.observers.UserFetchObserver;


import kotlin.jvm.internal.Intrinsics;







import io.reactivex.Observable;





import ui.GroupChatFragment;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of many small actions on a target object; the kind picks the action and the target is
 * cast to the type that branch expects.
 */
public final class ActionRunnable implements Runnable {
    /**
     * The kind is final, so a runnable performs the same action every time it is posted again, as
     * case 16 does.
     */
    public final int a;
    /**
     * The target is held strongly while the runnable waits in a queue, which keeps the activity,
     * sheet or holder reachable until it runs or is removed.
     */
    public final Object b;

    public ActionRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kind and target are copied to locals once; every case returns or throws, so no case falls
     * into the next.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            // Marks the activity's options menu invalid so it is recreated.
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                return;
            // A new executor per run handles the profile write, so the disk work never runs on the
            // thread that posted this runnable.
            case 2:
                Context context = (Context) obj;
                // The queue is unbounded, so the task is queued rather than rejected; milliseconds
                // only label the zero keep-alive.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // A single-thread pool with no core threads and zero keep-alive runs the task off
                // the caller's thread and lets its worker go once idle.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, new LinkedBlockingQueue()).execute(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context));
                return;
            case 3:
                // fails with a ClassCastException unless the target is null
                SharedHelpers.failCastIfNotNull(obj);
                // Passing a literal null to checkNotNullParameter throws NullPointerException, so
                // this case ends in an exception even for a null target.
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            // Detaches the multi-instance client's observer from Room's invalidation tracker, so
            // the client receives no further table invalidations through it.
            case 4:
                androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) obj;
                // this$0 is the name the null-check message carries for the client.
                Intrinsics.checkNotNullParameter(client, "this$0");
                androidx.room.InvalidationTracker invalidationTracker = client.getInvalidationTracker();
                androidx.room.InvalidationTracker.Observer observer = client.observer;
                // An unset observer throws UninitializedPropertyAccessException before anything is
                // removed.
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                // getClass() serves only as a null check on the tracker.
                invalidationTracker.getClass();
                // The entry is removed under the listener-map lock, so a concurrent add or remove
                // cannot interleave with it.
                // The table ids are copied so the counts are decremented from a snapshot, not
                // from an array the removed entry still holds.
                // Each table's observer count drops by one; a count going from 1 to 0
                // means no observer is left, so the tracker is flagged for a sync.
                // Changes are applied only while the database is open; a closed or missing
                // one skips the sync but the needsSync flag stays set.
                invalidationTracker.removeObserver(observer);
                return;
            case 5:
                Object pendingTask = obj;
                Intrinsics.checkNotNullParameter(pendingTask, "this$0");
                pendingTask.getClass();
                // Always throws, after the null check on the target.
                throw null;
            case 6:
                // A library's own scheduling step (its classes are not in the app); nothing to do here.
                return;
            case 7:
                // A library's own refresh step (its classes are not in the app); nothing to do here.
                return;
            // Hides the player's control bar.
            case 8:
                ((PlayerControlView) obj).hide();
                return;
            case 9:
                // The cast throws for any target that is not a material SearchView.
                SearchView searchView = (SearchView) obj;
                // Focus is cleared from the field and handed to the fallback view when there is
                // one, before the call below.
                searchView.clearFocusAndHideKeyboard();
                return;
            case 10:
                // The text field's end-icon step is private to the material library; nothing to do here.
                return;
            case 11:
                // A library's own on/off switch (its classes are not in the app); nothing to do here.
                return;
            // The bar is handed to its own static helper, which requests a new layout for its
            // margins.
            case 12:
                HDSRatingBar.requestLayoutForMargins((HDSRatingBar) obj);
                return;
            // A small nudge done as an animated scroll, not a jump; $rv names the captured list in
            // the null check's message.
            case 13:
                RecyclerView recyclerView = (RecyclerView) obj;
                int tickerId = Ticker.CLASS_ID;
                Intrinsics.checkNotNullParameter(recyclerView, "$rv");
                // Scrolls the list by 20 pixels vertically and none horizontally.
                recyclerView.smoothScrollBy(0, 20);
                return;
            case 14:
                SessionNoteBottomSheet sessionNoteSheet = (SessionNoteBottomSheet) obj;
                String sessionNoteTag = SessionNoteBottomSheet.TAG;
                // Closes the session-note sheet; a null target fails the check first.
                Intrinsics.checkNotNullParameter(sessionNoteSheet, "this$0");
                sessionNoteSheet.dismiss();
                return;
            // Re-enables the card so it takes taps again.
            case 15:
                ThumbnailCardBinding this_apply = (ThumbnailCardBinding) obj;
                int holderTypeId = ContextViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.cardView.setEnabled(true);
                return;
            // Each pass reads the bar's live alpha, so an alpha set elsewhere is used on the next
            // pass. The repost targets the activity's runnableToShowBottomBar field, not
            // necessarily this object.
            case 16:
                MainActivity mainActivity = (MainActivity) obj;
                int mainActivityId = MainActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // This is a repeating fade-in: each pass adds 0.1 to the alpha and reposts itself
                // after fadeDelay, and it stops once the bottom bar alpha reaches 1.
                if (mainActivity.getBinding().toolbarInclude.bottomNavigation.getAlpha() < 1.0f) {
                    float alpha = mainActivity.getBinding().toolbarInclude.bottomNavigation.getAlpha();
                    // bottomBarAlpha mirrors the bar's alpha before the next step is computed.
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
                        ActionRunnable runnable = mainActivity.runnableToShowBottomBar;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler.removeCallbacks(runnable);
                    } else if (alpha != 1.0f) {
                        // From an alpha of 0.0 it takes ten passes to reach about 1.0, although
                        // float rounding may leave the sum slightly off.
                        mainActivity.bottomBarAlpha = alpha + 0.1f;
                        // The new alpha is applied before the repost, e.g. 0.3 becomes 0.4 on this
                        // pass and the next pass starts from 0.4.
                        mainActivity.getBinding().toolbarInclude.bottomNavigation.setAlpha(mainActivity.bottomBarAlpha);
                        // An unset handler or runnable throws UninitializedPropertyAccessException
                        // here.
                        Handler handler = mainActivity.handlerToShowBottomBar;
                        if (handler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        ActionRunnable runnable = mainActivity.runnableToShowBottomBar;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        // fadeDelay is in milliseconds, the unit Handler.postDelayed takes.
                        handler.postDelayed(runnable, mainActivity.fadeDelay);
                    }
                } else {
                    // A bottom bar that is fully opaque stops the fade by cancelling any pending
                    // repost.
                    Handler handler = mainActivity.handlerToShowBottomBar;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                        throw null;
                    }
                    ActionRunnable runnable = mainActivity.runnableToShowBottomBar;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                        throw null;
                    }
                    handler.removeCallbacks(runnable);
                }
                return;
            case 17:
                // Each view is reached through a fresh read of binding, so the four steps run in
                // order and a throw leaves the earlier views already hidden.
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) obj;
                int sessionDetailId = SessionDetailActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                ContainerBinding2 firstBinding = sessionDetailActivity.binding;
                if (firstBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Three bottom views are hidden (GONE = 8) and one is shown (VISIBLE = 0); each
                // access to the binding throws if it has not been set yet.
                firstBinding.includedBottom.bodyText2.setVisibility(View.GONE);
                ContainerBinding2 secondBinding = sessionDetailActivity.binding;
                if (secondBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                secondBinding.includedBottom.themeLinearLayout8.setVisibility(View.GONE);
                ContainerBinding2 thirdBinding = sessionDetailActivity.binding;
                if (thirdBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                thirdBinding.includedBottom.themeImage3.setVisibility(View.GONE);
                ContainerBinding2 fourthBinding = sessionDetailActivity.binding;
                if (fourthBinding != null) {
                    fourthBinding.includedBottom.themeLinearLayout10.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                // Makes the header's fourth action button clickable again.
                VideoCallActivity videoCallActivity = (VideoCallActivity) obj;
                int videoCallId = VideoCallActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                videoCallActivity.getBinding().headerInclude.fourthActionButton.setClickable(true);
                return;
            case 19:
                // Cases 19 to 22 each re-enable the tapped row's itemView, each for a different
                // adapter's holder type.
                LoungeTableAdapter.LoungeTableViewHolder loungeHolder = (LoungeTableAdapter.LoungeTableViewHolder) obj;
                int loungeTypeId = LoungeTableAdapter.LoungeTableViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(loungeHolder, "this$0");
                // Each view-holder branch re-enables a view that was presumably disabled to block
                // repeat taps until this runnable runs.
                loungeHolder.itemView.setEnabled(true);
                return;
            case 20:
                ParticipantListAdapter.ParticipantViewHolder participantHolder = (ParticipantListAdapter.ParticipantViewHolder) obj;
                Intrinsics.checkNotNullParameter(participantHolder, "$holder");
                participantHolder.itemView.setEnabled(true);
                return;
            case 21:
                SpeakerListAdapter.SpeakerViewHolder speakerHolder = (SpeakerListAdapter.SpeakerViewHolder) obj;
                Intrinsics.checkNotNullParameter(speakerHolder, "$holder");
                speakerHolder.itemView.setEnabled(true);
                return;
            case 22:
                ExhibitorAnalyticsAdapter.EngageUserViewHolder engageHolder = (ExhibitorAnalyticsAdapter.EngageUserViewHolder) obj;
                Intrinsics.checkNotNullParameter(engageHolder, "$holder");
                engageHolder.itemView.setEnabled(true);
                return;
            // Re-enables the profile header's follow button.
            case 23:
                ((ProfileHeaderBinding6) obj).followButton.setEnabled(true);
                return;
            case 24:
                AttendeeReportSheet attendeeReportSheet = (AttendeeReportSheet) obj;
                Intrinsics.checkNotNullParameter(attendeeReportSheet, "this$0");
                // Closes the attendee report sheet.
                attendeeReportSheet.dismiss();
                return;
            case 25:
                // Re-enables the sheet's first layout; an unset layoutBottomSheetBinding throws
                // instead.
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
                // Closes the meeting scheduling sheet.
                scheduleMeetingSheet.dismiss();
                return;
            case 27:
                // Builds a request carrying the dialog's access token and passes it to
                // logoutOtherDevices on the dialog's view model.
                SingleDeviceDialog singleDeviceDialog = (SingleDeviceDialog) obj;
                String dialogTag = SingleDeviceDialog.TAG;
                Intrinsics.checkNotNullParameter(singleDeviceDialog, "this$0");
                // The view model and the access token are both read from the dialog at run time,
                // so the token current when this runs is the one sent.
                UserViewModel userViewModel = singleDeviceDialog.userViewModel();
                String userToken = singleDeviceDialog.getAccessToken();
                // every field but the token keeps its default
                UserRequest userRequest = new UserRequest();
                userRequest.setToken(userToken);
                // The user request is wrapped in a Payload and then a Request, the nesting that
                // logoutOtherDevices takes.
                Payload payload = new Payload<>(userRequest);
                Request request = new Request<>(payload);
                // The request runs on the background pool and delivers results on the main thread,
                // where the view model's observer handles them.
                userViewModel.logoutOtherDevices(request);
                return;
            case 28:
                ContentHost contentHost = (ContentHost) obj;
                Intrinsics.checkNotNullParameter(contentHost, "this$0");
                // Dismisses the content host.
                contentHost.dismiss();
                return;
            default:
                // Any kind not listed above, including 1, falls through to here and expects a
                // GroupChatFragment.
                GroupChatFragment groupChatFragment = (GroupChatFragment) obj;
                int fragmentPosition = GroupChatFragment.DEFAULT_POSITION;
                // A null target fails here; a target that is not a GroupChatFragment has already
                // failed at the cast above.
                Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
                // Re-enables the chat fragment's action button.
                groupChatFragment.getBinding().actionButton.setEnabled(true);
                return;
        }
    }
}
