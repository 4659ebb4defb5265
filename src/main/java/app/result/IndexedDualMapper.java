/*
 * Lets a single Kotlin function act as an RxJava Consumer or Function, with a construction-time
 * index selecting the type that apply casts the function's result to. accept runs the function on
 * each item and drops its result, identically for all indexes. apply has explicit branches for
 * indexes 0 to 28 plus a default for the rest, mapping them onto 29 result types. The index has to
 * match what the paired function returns, since the cast is the only check applied to the result.
 */
package app.result;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The methods are not marked final, but the class is, so they still cannot be overridden.
 */
public final class IndexedDualMapper
implements Function,
Consumer {
    /**
     * Fixed per instance. In apply, indexes 0 to 28 each have a branch, and anything else,
     * negative or above 28, reaches the default UsersResult cast.
     */
    public final int index;
    public final Function1 function;

    /**
     * The function comes first and the index second. Any int is accepted without a range check.
     */
    public IndexedDualMapper(Function1 function1, int n2) {
        this.index = n2;
        this.function = function1;
    }

    /**
     * Invokes the function on p0 for its effect only. The returned value is ignored and exceptions
     * are left to the caller.
     */
    @Override
    public void accept(Object p0) {
        // Only 0, 1 and 2 are listed, but the default does the same work, so an index of 28 runs
        // exactly like 0.
        switch (this.index) {
            default: {
                Function1 function1 = this.function;
                // Throws before invoke if the function is null, citing $tmp0 as the parameter
                // name.
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 2: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 1: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 0: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
            }
        }
    }

    /**
     * Returns the function's output after casting it to the type for the current index. A non-null
     * value of the wrong type fails with ClassCastException at the return, while null passes
     * through.
     */
    @Override
    public Object apply(Object p0) {
        int n = this.index;
        Function1 function1 = this.function;
        switch (n) {
            // Indexes outside 0 to 28, such as 29 or -5, cast to UsersSource.UsersResult.
            default: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (UsersSource.UsersResult)function1.invoke(p0);
            }
            case 28: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (UserInteractionRepository.UserInteractionResult)function1.invoke(p0);
            }
            case 27: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SubmitVoteRepository.SubmitVoteResult)function1.invoke(p0);
            }
            case 26: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (StateCallRepository.StateCallResult)function1.invoke(p0);
            }
            // Cases 25 and 24 share the PeopleDetailResult cast, so either index may be paired
            // with the same function.
            case 25: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileDetailsRepository.PeopleDetailResult)function1.invoke(p0);
            }
            case 24: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileDetailsRepository.PeopleDetailResult)function1.invoke(p0);
            }
            case 23: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SetReactionStateHolder.SetReactionState)function1.invoke(p0);
            }
            case 22: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SessionRepository.SessionResult)function1.invoke(p0);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SessionFilterStore.SessionFilterResult)function1.invoke(p0);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (RoomSource.RoomResult)function1.invoke(p0);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (RecommendationRepository.RecommendationResult)function1.invoke(p0);
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileRepository.ProfileSettingResult)function1.invoke(p0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (PeopleFilterStore.PeopleFilterState)function1.invoke(p0);
            }
            case 16: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (NotificationStateHolder.NotificationState)function1.invoke(p0);
            }
            case 15: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (NavigateRepository.TagSettingsResult)function1.invoke(p0);
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MySessionResultRepository.MySessionResult)function1.invoke(p0);
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MeetingStore.MeetingState)function1.invoke(p0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                // Indexes 12 and 11 pick two different nested types of MeetingScheduleRepository,
                // so swapping them changes the cast and not just a label.
                return (MeetingScheduleRepository.CheckLocationState)function1.invoke(p0);
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (MeetingScheduleRepository.ScheduleState)function1.invoke(p0);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoungeStore.LoungeState)function1.invoke(p0);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LiveStatusStateHolder.LiveStatusState)function1.invoke(p0);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LeaderboardPointsRepository.LeaderboardPointsResult)function1.invoke(p0);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (JoinRoomUseCase.JoinRoomResult)function1.invoke(p0);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GroupChatFlow.GroupChatPinState)function1.invoke(p0);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GroupChatFlow.GroupChatListState)function1.invoke(p0);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GroupChatFlow.EntityHoverState)function1.invoke(p0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (QnaHolder.QnaQuestionsResult)function1.invoke(p0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (PollStateHolder.PollState)function1.invoke(p0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (GeneralQuizRepository.GeneralQuizResult)function1.invoke(p0);
            }
            // Case 0 has an empty body without a break and exits the switch to the cast below.
            // Every other branch returns first.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
        // Only index 0 gets here. It requires a FeedStore.AddCommentState or null.
        return (FeedStore.AddCommentState)function1.invoke(p0);
    }
}
