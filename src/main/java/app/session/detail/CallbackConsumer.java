/*
 * Adapts one Kotlin one-argument function to both RxJava Consumer and Function, so a single class
 * can serve as a subscriber callback or as a mapping step. The int kind is fixed at construction
 * and decides how each call is treated. accept hands each emitted value to the callback and
 * discards whatever it returns. apply hands the value to the callback and casts the result to a
 * type chosen by kind. Both fields are final and set once, so an instance never changes and can be
 * reused across subscriptions.
 */
package app.session.detail;

import app.result.ActionPollStore;
import app.result.ContestRepository;
import app.result.CreateContestHolder;
import app.result.CreateQnAQuestionRepository;
import app.result.DeleteChatRepository;
import app.result.EventBannerHolder;
import app.result.ExhibitorAnalyticsStore;
import app.result.ExhibitorBookmarkStore;
import app.result.ExhibitorCategoryFlow;
import app.result.ExhibitorDetailStateHolder;
import app.result.ExhibitorRatingHolder;
import app.result.ExhibitorRemoveBookmarkStore;
import app.result.FeedLikeRepository;
import app.result.FeedSource;
import app.result.FeedStore;
import app.result.SyncRepository;
import app.result.TeamMemberStore;

import app.belvavia.ExhibitorBoothViewMoreDialog;
import app.belvavia.DorteRexProfileSheet;

import com.torritra.ui.activity.session.SessionDetailActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import ui.QnaParticipateFragment;

import kotlin.jvm.internal.Intrinsics;

import dorterex.DorteRexFragment;

public final class CallbackConsumer implements Consumer, Function {
    /**
     * Invoked for every value in both accept and apply. It is null-checked on each call, not in
     * the constructor, so a null callback only throws when the first value arrives.
     */
    public final Function1 callback;
    /** Selects the consumer (0-4) or the mapped result type (5 and above). */
    public final int kind;

    /**
     * Stores both arguments without validation. kind is not range-checked, so a value outside 0 to
     * 28 falls through to the default branch of whichever method is called.
     */
    public CallbackConsumer(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0:
                function1 = this.callback;
                int requestCode = SessionDetailActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                function1 = this.callback;
                String str = ExhibitorBoothViewMoreDialog.TAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                function1 = this.callback;
                String str2 = DorteRexProfileSheet.TAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                function1 = this.callback;
                int defaultFlag = QnaParticipateFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                function1 = this.callback;
                int defaultSection = DorteRexFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 5:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ActionPollStore.ActionPollResult) function1.invoke(obj);
            case 6:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SyncRepository.SyncResult) function1.invoke(obj);
            case 7:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedLikeRepository.FeedReportResult) function1.invoke(obj);
            case 8:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedLikeRepository.FeedLikeResult) function1.invoke(obj);
            case 9:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ContestRepository.EntryContestResult) function1.invoke(obj);
            case 10:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ContestRepository.ContestResult) function1.invoke(obj);
            case 11:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CreateContestHolder.CreateContestResult) function1.invoke(obj);
            case 12:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CreateQnAQuestionRepository.CreateQnAQuestionResult) function1.invoke(obj);
            case 13:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (DeleteChatRepository.DeleteChatResult) function1.invoke(obj);
            case 14:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (EventBannerHolder.EventBannerResult) function1.invoke(obj);
            case 15:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorBookmarkStore.ExhibitorBookmarkResult) function1.invoke(obj);
            case 16:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorCategoryFlow.ExhibitorCategoryState) function1.invoke(obj);
            case 17:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Kinds 17 to 20 all cast to nested types of ExhibitorAnalyticsStore but expect
                // different states. Each kind must be paired with the callback that produces that
                // exact state.
                return (ExhibitorAnalyticsStore.DownloadState) function1.invoke(obj);
            case 18:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorAnalyticsStore.UpdateState) function1.invoke(obj);
            case 19:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorAnalyticsStore.ActiveUserState) function1.invoke(obj);
            case 20:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorAnalyticsStore.ExhibitorAnalyticsState) function1.invoke(obj);
            case 21:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorDetailStateHolder.ExhibitorDetailState) function1.invoke(obj);
            case 22:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorRatingHolder.ExhibitorRatingResult) function1.invoke(obj);
            case 23:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult) function1.invoke(obj);
            case 24:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (TeamMemberStore.TeamMemberState) function1.invoke(obj);
            case 25:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedSource.FeedPostResult) function1.invoke(obj);
            case 26:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedStore.FeedItemsState) function1.invoke(obj);
            case 27:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedStore.FeedReportState) function1.invoke(obj);
            case 28:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedStore.AddContestCommentState) function1.invoke(obj);
            // Reached for 29 and above, and also for the consumer kinds 0 to 4. Any of these used
            // as a Function must be paired with a callback that yields FeedStore.FeedDetailsState.
            default:
                function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (FeedStore.FeedDetailsState) function1.invoke(obj);
        }
    }
}
