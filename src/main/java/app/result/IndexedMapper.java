/*
 * Adapts a Kotlin one-argument function into an RxJava Function whose output is cast to a result
 * type picked by an index fixed at construction. Unlike IndexedActionMapper, IndexedConsumerMapper
 * and IndexedDualMapper, it implements only Function, so it cannot be passed where a Consumer is
 * needed. apply invokes the function once per call and returns its value after the cast. Indexes 0
 * to 28 have their own branches, and all other values share a default.
 */
package app.result;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedMapper
implements Function {
    /**
     * Selects the cast in apply. Values below 0 or above 28 give
     * SurveyRepository.SurveySaveResult, and 0 reaches the cast after the switch.
     */
    public final int index;
    public final Function1 function;

    /**
     * The function is the first argument and the index the second. Neither is validated here, so a
     * null function fails only when apply runs.
     */
    public IndexedMapper(Function1 function1, int n2) {
        this.index = n2;
        this.function = function1;
    }

    /**
     * A non-null result of the wrong type throws ClassCastException at the cast. A null result is
     * returned unchanged, because casting null succeeds for any type.
     */
    @Override
    public final Object apply(Object p0) {
        int n = this.index;
        Function1 function1 = this.function;
        // Every branch null-checks the function, naming $tmp0, before invoking it, so a null
        // function throws the same way whatever the index.
        switch (n) {
            // Example: index 29 or -1 lands here and expects SurveyRepository.SurveySaveResult.
            default: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SurveyRepository.SurveySaveResult)function1.invoke(p0);
            }
            case 28: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SubmitAnswerStore.SubmitAnswerState)function1.invoke(p0);
            }
            case 27: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (QualaRioAnalyticsRepository.QualaRioAnalyticsResult)function1.invoke(p0);
            }
            case 26: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileDetailsRepository.NotesResult)function1.invoke(p0);
            }
            case 25: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileDetailsRepository.SpeakerResult)function1.invoke(p0);
            }
            case 24: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SessionRepository.SessionResult)function1.invoke(p0);
            }
            case 23: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SessionFilterStore.SessionFilterResult)function1.invoke(p0);
            }
            case 22: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SendMessageUseCase.SendMessageResult)function1.invoke(p0);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (RecommendationRepository.RecommendationResult)function1.invoke(p0);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (QuizRepository.QuizSaveState)function1.invoke(p0);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileRepository.IndustryListResult)function1.invoke(p0);
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (NotificationStateHolder.NotificationState)function1.invoke(p0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (NavigateRepository.NavigateResult)function1.invoke(p0);
            }
            // Indexes 17 and 16 share NavigateRepository.NavigateResult, so both accept the same
            // function.
            case 16: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (NavigateRepository.NavigateResult)function1.invoke(p0);
            }
            case 15: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MeetingStore.MeetingState)function1.invoke(p0);
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MeetingJoinRepository.MeetingJoinResult)function1.invoke(p0);
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MeetingScheduleRepository.ScheduleState)function1.invoke(p0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoungeStore.LoungeState)function1.invoke(p0);
            }
            // Indexes 12 and 11 likewise both cast to LoungeStore.LoungeState.
            case 11: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoungeStore.LoungeState)function1.invoke(p0);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LeaderBoardRepository.LeaderBoardResult)function1.invoke(p0);
            }
            // Index 9 casts to RoomValidationRepository.JoinRoomResult and index 8 to
            // JoinRoomUseCase.JoinRoomResult. The simple names match but the types are declared in
            // different classes, so a function written for one need not pass the other's cast.
            case 9: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (RoomValidationRepository.JoinRoomResult)function1.invoke(p0);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (JoinRoomUseCase.JoinRoomResult)function1.invoke(p0);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GroupChatFlow.GroupChatReactionState)function1.invoke(p0);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GroupChatFlow.TagSuggestionsState)function1.invoke(p0);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (QnAVoteListStore.QnAVoteListResult)function1.invoke(p0);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (QnaHolder.CommentResult)function1.invoke(p0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GeneralSurveyRepository.GeneralSurveyResult)function1.invoke(p0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (FeedStore.AddContestCommentState)function1.invoke(p0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (FeedStore.PollVoteState)function1.invoke(p0);
            }
            // The empty case 0 neither returns nor breaks, so it leaves the switch and runs the
            // check and cast below, which only index 0 reaches.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
        // For index 0 the function must return a FeedStore.FeedInterestState or null.
        return (FeedStore.FeedInterestState)function1.invoke(p0);
    }
}
