/*
 * Wraps a single Kotlin one-argument lambda so RxJava can call it either as a mapping function
 * through apply or as a side-effect callback through accept, and both paths hand the incoming item
 * unchanged to that lambda. The index given at construction picks a switch branch in both methods.
 * In apply that branch decides which result type the lambda's return value is cast to; in accept
 * every branch does the same thing and the return value is dropped. Both fields are final, so the
 * branch an instance takes never changes, and a null lambda is only noticed when apply or accept
 * runs.
 */
package app.result;

import api.result.LanguagesUseCase;
import api.result.LoginResultHolder;
import app.profile.result.BriefcaseCertificatesRepository;
import app.profile.result.BriefcaseNoteRepository;
import app.profile.result.ProfileActionHolder;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts one Kotlin lambda to mapper or consumer; index selects the result cast.
public final class ConsumerAdapter implements Function, Consumer {
    /**
     * Branch selector fixed for the life of the instance; apply has cases for 0 to 10 only, so 11,
     * negatives and the 12 to 28 values that accept lists all reach apply's default ObjectResult
     * cast.
     */
    public final int index;
    /**
     * The lambda that both apply and accept call; it is a raw type, so its argument and result are
     * plain Object here and any typing comes only from the casts in apply.
     */
    public final Function1 function;

    /**
     * Stores both arguments without checking them; a null lambda is accepted here and fails later,
     * in the not-null check that opens whichever branch runs.
     */
    public ConsumerAdapter(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * Calls the lambda on the item and casts the result to the type chosen by index, so a lambda
     * returning some other type throws ClassCastException here, while a null result passes the
     * cast unchanged.
     */
    @Override
    public final Object apply(Object o) {
        // Example: index 3 takes the BriefcaseCertificatesResult branch, while index 11 or 40
        // falls through to default and is cast to LoginResultHolder.ObjectResult.
        switch (index) {
            case 0: {
                Function1 function = this.function;
                // Throws if the lambda is null, naming it "$tmp0" in the error; the same check
                // opens every branch of both methods in this class.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SubmitVoteRepository.SubmitVoteResult)function.invoke(o);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (UserInteractionRepository.UserInteractionResult)function.invoke(o);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (UsersSource.UsersResult)function.invoke(o);
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BriefcaseCertificatesRepository.BriefcaseCertificatesResult)function.invoke(o);
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BriefcaseNoteRepository.BriefcaseNoteResult)function.invoke(o);
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Indexes 5, 6 and 7 all cast to the same WebSettingsState type, so switching an
                // instance among them changes nothing in apply.
                return (ProfileActionHolder.WebSettingsState)function.invoke(o);
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.WebSettingsState)function.invoke(o);
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.WebSettingsState)function.invoke(o);
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LanguagesUseCase.LanguagesState)function.invoke(o);
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Indexes 9 and 10 likewise share one cast, to AppUpdateResult.
                return (LoginResultHolder.AppUpdateResult)function.invoke(o);
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.AppUpdateResult)function.invoke(o);
            }
            // Takes index 11 and any value without its own case, so adding a result type means
            // adding a case ahead of this one; otherwise the new index lands here and is cast to
            // ObjectResult.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.ObjectResult)function.invoke(o);
            }
        }
    }

    /**
     * Hands the item to the lambda and ignores whatever it returns, so the lambda's own side
     * effects are the only outcome of a call.
     */
    @Override
    public final void accept(Object obj) {
        // The cases 12 to 28 and the default run the same three steps, so index has no effect on
        // accept; an index of 0 reaches default and behaves exactly the same.
        switch (index) {
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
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
            // Catches every index outside 12 to 28; being the last branch, it needs no return.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
            }
        }
    }
}
