/*
 * Wraps a Kotlin one-argument function so it can serve as both an RxJava Consumer and an RxJava
 * Function, with a fixed integer deciding which result type apply casts to. accept passes each
 * item to the function and discards the return value, whatever the index. apply invokes the
 * function and casts its return to one of nine types over ten branches, so the function paired
 * with a given index has to produce that type or null. Both pieces of state are final and are set
 * only by the constructor.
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

/**
 * Shares the constructor and accept logic of IndexedActionMapper. Only the index-to-type table in
 * apply differs.
 */
public final class IndexedConsumerMapper
implements Function,
Consumer {
    /**
     * Chooses the cast in apply. Values 1 to 7 each have their own type. Index 8, any value above
     * it and any value below 0 share the LoginResult2 cast. Index 0 reaches the cast placed after
     * the switch.
     */
    public final int index;
    /**
     * The function invoked by both accept and apply. A null here surfaces only on the first call,
     * not at construction.
     */
    public final Function1 function;

    /**
     * Takes the function first and the index second. There is no validation, so any int is stored,
     * and values outside the listed cases fall into the default branches.
     */
    public IndexedConsumerMapper(Function1 function1, int n2) {
        this.index = n2;
        this.function = function1;
    }

    /**
     * Consumes the item by running the function on it and ignoring its result. An exception from
     * the function is not caught here.
     */
    @Override
    public final void accept(Object p0) {
        // Index 28 and above, negatives, and the listed cases 0 to 27 all run identical code, so
        // accept behaves the same for every index.
        switch (this.index) {
            default: {
                Function1 function1 = this.function;
                // If the function is null this fails before invoke is attempted, with $tmp0 as the
                // parameter name in the message.
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 27: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 26: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 25: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 24: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 23: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 22: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 21: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 20: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 19: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 18: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 17: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 16: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 15: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 14: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 13: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 12: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 11: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 10: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 9: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 8: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 7: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 6: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 5: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 4: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 3: {
                Function1 function1 = this.function;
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
            // As the final case it can end without a break, since control leaves the switch either
            // way.
            case 0: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
            }
        }
    }

    /**
     * Produces the function's return value cast to the type tied to index. A mismatched non-null
     * value throws ClassCastException, while a null result passes the cast untouched.
     */
    @Override
    public final Object apply(Object p0) {
        int n = this.index;
        // Read once into a local. Each branch below still null-checks it before the call.
        Function1 function1 = this.function;
        // Example: index 4 returns the result cast to BriefcaseActionHolder.BriefcaseActionState,
        // while index 9 or -2 takes the default branch.
        switch (n) {
            // Default and case 8 cast to the same LoginResult2 type, so indexes 8, 9, 100 and -1
            // behave identically.
            default: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoginResultHolder.LoginResult2)function1.invoke(p0);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoginResultHolder.LoginResult2)function1.invoke(p0);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.BriefcaseDownloadState)function1.invoke(p0);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.WebSettingsState)function1.invoke(p0);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.UserLogoutState)function1.invoke(p0);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (BriefcaseActionHolder.BriefcaseActionState)function1.invoke(p0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (BriefcaseFilesRepository.BriefcaseFilesResult)function1.invoke(p0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (BookmarkListRepository.BookmarkListResult)function1.invoke(p0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (UserMeetingRepository.UserMeetingResult)function1.invoke(p0);
            }
            // An empty case with no break. Index 0 drops out of the switch to the statements
            // below, which no returning branch ever reaches.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
        // Reached only for index 0. The function must return a
        // SurveyRepository.SurveyQuestionResult or null.
        return (SurveyRepository.SurveyQuestionResult)function1.invoke(p0);
    }
}
