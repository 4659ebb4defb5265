/*
 * Wraps one Kotlin lambda so RxJava can use it as a mapper through apply or as a callback through
 * accept, and both pass the item straight to that lambda. The index chosen at construction drives
 * a switch in each method. In apply, indexes 0 to 9 each cast the lambda's result to their own
 * result or state type, while 10, 11 and the default all cast to LoginResultState. In accept the
 * branches are identical, so the index changes nothing there. Both fields are final and set once.
 */
package app.result;

import api.result.LoginResultHolder;
import app.profile.result.BookmarkListRepository;
import app.profile.result.BriefcaseActionHolder;
import app.profile.result.BriefcaseFilesRepository;
import app.profile.result.ProfileActionHolder;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts one Kotlin lambda to mapper or consumer; index selects the result cast.
public final class ConsumerFunctionAdapter implements Function, Consumer {
    /**
     * Fixed branch selector; apply has cases 0 to 11 and accept has cases 13 to 28, so 12 has no
     * case in either method and reaches both defaults, a LoginResultState cast in apply and a
     * plain call in accept.
     */
    public final int index;
    /**
     * Raw-typed lambda shared by apply and accept; its argument and result are plain Object, and
     * only apply's casts give the result a type.
     */
    public final Function1 function;

    /**
     * Performs no validation, so a null lambda is stored and only rejected by the check at the
     * start of the branch that later runs.
     */
    public ConsumerFunctionAdapter(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * Calls the lambda and casts its result to the type picked by index; a result of another type
     * throws ClassCastException, while null passes through the cast as null.
     */
    @Override
    public final Object apply(Object o) {
        // Example: index 4 casts to BookmarkListResult, index 7 to UserLogoutState, and index 13
        // has no case here, so it takes default and is cast to LoginResultState.
        switch (index) {
            case 0: {
                Function1 function = this.function;
                // Throws if the lambda is null, using "$tmp0" as the name in the message; every
                // branch of both methods repeats this check.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (StateCallRepository.StateCallResult)function.invoke(o);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SubmitVoteRepository.SubmitVoteResult)function.invoke(o);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SurveyRepository.SurveyQuestionResult)function.invoke(o);
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (UserMeetingRepository.UserMeetingResult)function.invoke(o);
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BookmarkListRepository.BookmarkListResult)function.invoke(o);
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BriefcaseFilesRepository.BriefcaseFilesResult)function.invoke(o);
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Index 6 is the only case that casts to BriefcaseActionState, so a lambda
                // producing that state must be paired with exactly this index.
                return (BriefcaseActionHolder.BriefcaseActionState)function.invoke(o);
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.UserLogoutState)function.invoke(o);
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.WebSettingsState)function.invoke(o);
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.BriefcaseDownloadState)function.invoke(o);
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Cases 10, 11 and default cast to the same LoginResultState type, so any index of
                // 10 or more, or below 0, gives identical apply behaviour.
                return (LoginResultHolder.LoginResultState)function.invoke(o);
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.LoginResultState)function.invoke(o);
            }
            // Besides out-of-range values this also receives indexes 13 to 28 if such an instance
            // is used as a mapper, casting their result to LoginResultState.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.LoginResultState)function.invoke(o);
            }
        }
    }

    /**
     * Passes the item to the lambda and throws away its return value; only the lambda's side
     * effects matter.
     */
    @Override
    public final void accept(Object obj) {
        // The cases 13 to 28 and the default each check the lambda and call it the same way, so
        // the index cannot change what accept does.
        switch (index) {
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Reached for indexes 0 to 12 and any value outside the listed cases; as the last
            // branch it needs no return.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
            }
        }
    }
}
