/*
 * Wraps one Kotlin lambda as an RxJava mapping function and nothing else: apply passes the item to
 * the lambda and casts the returned value to a result or state type chosen by index. The switch
 * has 29 numbered cases, 0 to 28, plus a default, and several of them share a target type. The
 * index and lambda are final and set at construction, so an instance always applies the same cast.
 * A null lambda is not caught when the object is built, only on the first apply.
 */
package app.result;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts one Kotlin lambda to a mapper; index selects the result cast.
public final class FunctionAdapter implements Function {
    /**
     * Selects the cast in apply; 0 to 28 have their own cases, and any other value, negative or
     * above 28, falls to the default NotesResult cast.
     */
    public final int index;
    /**
     * Raw-typed lambda whose Object result apply casts; nothing here constrains what type it
     * actually returns.
     */
    public final Function1 function;

    /**
     * Stores the arguments unchecked; a null lambda only fails inside apply's not-null check.
     */
    public FunctionAdapter(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * Calls the lambda once and casts the result; a returned object of the wrong type throws
     * ClassCastException, while a null result is returned as null.
     */
    @Override
    public final Object apply(Object obj) {
        // Example: index 13 casts to LeaderBoardResult, while index 30 or -1 has no case and is
        // cast to ProfileDetailsRepository.NotesResult by default.
        switch (index) {
            case 0: {
                Function1 function = this.function;
                // Throws if the lambda is null, naming it "$tmp0"; the same check opens every
                // branch of this switch.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedSource.PreviewLinkResult)function.invoke(obj);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedStore.ReportOptionsState)function.invoke(obj);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedStore.FeedLikeState)function.invoke(obj);
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedStore.FeedInterestState)function.invoke(obj);
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedStore.PollVoteState)function.invoke(obj);
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (FeedStore.AddContestCommentState)function.invoke(obj);
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GeneralSurveyRepository.GeneralSurveyResult)function.invoke(obj);
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (QnaHolder.CommentResult)function.invoke(obj);
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (QnAVoteListStore.QnAVoteListResult)function.invoke(obj);
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GroupChatFlow.TagSuggestionsState)function.invoke(obj);
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (GroupChatFlow.GroupChatReactionState)function.invoke(obj);
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Index 11 casts to JoinRoomUseCase.JoinRoomResult and index 12 to
                // RoomValidationRepository.JoinRoomResult; they share a simple name but are nested
                // in different owners, so they are distinct classes and the two indexes are not
                // interchangeable.
                return (JoinRoomUseCase.JoinRoomResult)function.invoke(obj);
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (RoomValidationRepository.JoinRoomResult)function.invoke(obj);
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LeaderBoardRepository.LeaderBoardResult)function.invoke(obj);
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoungeStore.LoungeState)function.invoke(obj);
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Indexes 14 and 15 both cast to LoungeStore.LoungeState, so either works for a
                // lambda producing that state.
                return (LoungeStore.LoungeState)function.invoke(obj);
            }
            case 16: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (MeetingScheduleRepository.ScheduleState)function.invoke(obj);
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (MeetingJoinRepository.MeetingJoinResult)function.invoke(obj);
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (MeetingStore.MeetingState)function.invoke(obj);
            }
            case 19: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NavigateRepository.NavigateResult)function.invoke(obj);
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Indexes 19 and 20 share the NavigateResult cast in the same way.
                return (NavigateRepository.NavigateResult)function.invoke(obj);
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (NotificationStateHolder.NotificationState)function.invoke(obj);
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileRepository.IndustryListResult)function.invoke(obj);
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (QuizRepository.QuizSaveState)function.invoke(obj);
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (RecommendationRepository.RecommendationResult)function.invoke(obj);
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SendMessageUseCase.SendMessageResult)function.invoke(obj);
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SessionFilterStore.SessionFilterResult)function.invoke(obj);
            }
            case 27: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SessionRepository.SessionResult)function.invoke(obj);
            }
            case 28: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Index 28 and the default both cast to types nested in ProfileDetailsRepository,
                // but to different ones, SpeakerResult here and NotesResult below, so they cannot
                // be swapped.
                return (ProfileDetailsRepository.SpeakerResult)function.invoke(obj);
            }
            // Catches every index without its own case; a new result type needs its own case ahead
            // of this one, or its results are cast to NotesResult.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileDetailsRepository.NotesResult)function.invoke(obj);
            }
        }
    }
}
