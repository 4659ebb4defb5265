/*
 * Adapts one Kotlin one-argument function to both RxJava Consumer and Function, so the same object
 * can be passed to subscribe-style or map-style operators. The int kind is fixed at construction
 * and picks a branch in each method. accept forwards the emitted value and drops whatever the
 * function returns. apply forwards the value and casts the result to a result or state type chosen
 * by kind. Both methods check that the stored function is non-null before calling it and keep no
 * other state, so one instance can serve many emissions.
 */
package app.callbacks;

import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

import app.ui.LikesBottomSheetFragment;

import app.result.ActionPollStore;
import app.result.AttendeeRepository;
import app.result.ChatUserStore;
import app.result.ContestRepository;
import app.result.CreateContestHolder;
import app.result.CreatePollUseCase;
import app.result.CreateQnAQuestionRepository;
import app.result.DeleteQnAQuestionSource;
import app.result.EventListUseCase;
import app.result.ExhibitorAnalyticsStore;
import app.result.ExhibitorCategoryFlow;
import app.result.ExhibitorListRepository;
import app.result.ExhibitorRatingHolder;
import app.result.ExhibitorRemoveBookmarkStore;
import app.result.ExhibitorTagFlow;
import app.result.FeedLikeRepository;
import app.result.FeedSource;

import app.belvavia.ExhibitorBoothViewMoreDialog;
import app.belvavia.ExhibitorMembersSheet;
import app.belvavia.DorteRexProfileSheet;

import ui.AskQuestionStatusFragment;
import ui.DelegatesFragment;
import ui.ReceptionFragment;

// Wraps a Kotlin function as an Rx consumer or mapper; kind selects the call site.
public final class CallbackAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selects the branch in both accept and apply. accept lists 0 to 7 and apply lists 9 to 28;
     * every other value goes to each method's default branch.
     */
    public final int kind;
    /**
     * The function every call forwards to. It gets the emitted item unchanged and is never
     * replaced after construction.
     */
    public final kotlin.jvm.functions.Function1 target;

    /**
     * Arguments come in the order function, then kind. Nothing is checked here, so a null function
     * only fails when accept or apply first runs.
     */
    public CallbackAdapter(kotlin.jvm.functions.Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch does the same work: it checks target for null, which throws before any call,
     * then passes o to it and ignores the return value. The branches differ only in which other
     * class's constant they read first, so the kind value does not change what reaches the
     * function.
     */
    @Override
    public final void accept(Object o) {
        // The switch runs on every emission, and each branch returns, so no branch falls through
        // into the next.
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 target = this.target;
                // The name given here appears in the exception message if target is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 target = this.target;
                String tag = LikesBottomSheetFragment.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 target = this.target;
                String tag = ExhibitorMembersSheet.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 target = this.target;
                String tag = ExhibitorBoothViewMoreDialog.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function1 target = this.target;
                String tag = DorteRexProfileSheet.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 target = this.target;
                int value = DelegatesFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 target = this.target;
                int state = ReceptionFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            case 7: {
                kotlin.jvm.functions.Function1 target = this.target;
                int page = AskQuestionStatusFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
            // Reached for kind 8 and for any value outside 0 to 7, including negative ones.
            default: {
                kotlin.jvm.functions.Function1 target = this.target;
                int value = WebViewFragment.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(o);
                return;
            }
        }
    }

    /**
     * Returns target's result after casting it to the type that kind names. A null result passes
     * the cast and is returned as null. A non-null result of another type throws
     * ClassCastException inside the Rx operator, so the stream receives it as an error. For
     * example, an adapter built with kind 14 must wrap a function that returns
     * ContestRepository.QuizContestResult.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Kinds 9 to 28 each map to one distinct result type. Supporting a new type takes a
            // new case with its own kind number, and that number must be used where the adapter is
            // built.
            case 9: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ActionPollStore.ActionPollResult) target.invoke(o);
            }
            case 10: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (AttendeeRepository.AttendeeResult) target.invoke(o);
            }
            case 11: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ChatUserStore.ChatUserState) target.invoke(o);
            }
            case 12: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (FeedLikeRepository.ContestFeedLikesResult) target.invoke(o);
            }
            case 13: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ContestRepository.ResponseContestResult) target.invoke(o);
            }
            case 14: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ContestRepository.QuizContestResult) target.invoke(o);
            }
            case 15: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (CreateContestHolder.ContestItemResult) target.invoke(o);
            }
            case 16: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (CreatePollUseCase.PollState) target.invoke(o);
            }
            case 17: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (CreateQnAQuestionRepository.CreateQnAQuestionAckResult) target.invoke(o);
            }
            case 18: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (DeleteQnAQuestionSource.DeleteQnAQuestionResult) target.invoke(o);
            }
            case 19: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (EventListUseCase.EventListState) target.invoke(o);
            }
            case 20: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorCategoryFlow.ExhibitorCategoryState) target.invoke(o);
            }
            case 21: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorAnalyticsStore.ShareEngagementState) target.invoke(o);
            }
            case 22: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorAnalyticsStore.ExhibitorDataState) target.invoke(o);
            }
            case 23: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorAnalyticsStore.ActiveUserState) target.invoke(o);
            }
            case 24: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorAnalyticsStore.ExhibitorAnalyticsState) target.invoke(o);
            }
            case 25: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorListRepository.ExhibitorListResult) target.invoke(o);
            }
            case 26: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorRatingHolder.ExhibitorRatingResult) target.invoke(o);
            }
            case 27: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorRemoveBookmarkStore.ExhibitorRemoveBookmarkResult) target.invoke(o);
            }
            case 28: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (ExhibitorTagFlow.ExhibitorTagState) target.invoke(o);
            }
            // Covers kinds 0 to 8, 29 and above, and negative values, all of which expect a
            // FeedSource.TemplateResult from the function.
            default: {
                kotlin.jvm.functions.Function1 target = this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$tmp0");
                return (FeedSource.TemplateResult) target.invoke(o);
            }
        }
    }
}
