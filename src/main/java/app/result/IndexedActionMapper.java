/*
 * Adapts one Kotlin single-argument function to both RxJava Function and Consumer, with an integer
 * fixed at construction picking the type that apply casts its result to. accept hands each
 * incoming item to the function and discards what it returns, and it does this the same way for
 * every index. apply calls the function and casts the return value to one of ten result types
 * spread over eleven branches, so the function paired with an index must return that type or null.
 * Both fields are final, so an instance keeps one behaviour for its whole life.
 */
package app.result;

import api.result.LoginResultHolder;
import api.result.TimeZoneRequestState;
import app.profile.result.BriefcaseDownloadRepository;
import app.profile.result.CoverImagesRepository;
import app.profile.result.ProfileActionHolder;
import app.signedurl.SignedUrlSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the two final fields are stored and equals is not overridden, so two instances built from
 * the same function and index are still distinct objects.
 */
public final class IndexedActionMapper
implements Function,
Consumer {
    /**
     * Selects the cast in apply. Values 1 to 9 each have their own type, and 0 falls through to
     * the cast after the switch. Every other value, whether negative or above 9, goes to the
     * default branch. In accept it only chooses among branches that all behave alike.
     */
    public final int index;
    /**
     * The wrapped function. It may be null at construction, but every later call to accept or
     * apply then fails at the null check before anything is invoked.
     */
    public final Function1 function;

    /**
     * The function is the first argument and the index the second, the reverse of the field order,
     * so new IndexedActionMapper(f, 3) stores 3 as index. The index is not range-checked.
     */
    public IndexedActionMapper(Function1 function1, int n2) {
        this.index = n2;
        this.function = function1;
    }

    /**
     * Runs the function for its side effects on p0 and drops any value it returns. Anything the
     * function throws is not caught here and reaches the caller, such as the RxJava operator or
     * subscriber that holds this consumer.
     */
    @Override
    public final void accept(Object p0) {
        // Cases 0 through 28 and the default all read the function, null-check it and invoke it in
        // the same way, so the index never changes what accept does.
        switch (this.index) {
            default: {
                Function1 function1 = this.function;
                // Throws when the stored function is null, naming $tmp0 as the parameter in the
                // message, before invoke is reached.
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
                break;
            }
            case 28: {
                Function1 function1 = this.function;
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
            // As the last case it needs no break, because control leaves the switch after it
            // either way.
            case 0: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter((Object)function1, (String)"$tmp0");
                function1.invoke(p0);
            }
        }
    }

    /**
     * Returns the function's result unchanged apart from a checked cast. A non-null value of
     * another type raises ClassCastException at the cast, while null passes any cast and is
     * returned as is.
     */
    @Override
    public final Object apply(Object p0) {
        int n = this.index;
        Function1 function1 = this.function;
        // The function is read into a local once and shared by all branches. The index picks only
        // the target type of the cast, and each branch still null-checks before invoking.
        switch (n) {
            // Covers negative indexes and any above 9. For example, index 12 and index -1 both
            // cast the result to TimeZoneRequestState.Result.
            default: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (TimeZoneRequestState.Result)function1.invoke(p0);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoginResultHolder.AppUpdateResult)function1.invoke(p0);
            }
            // Cases 8 and 7 cast to the same LoginResult type, so either index works with a
            // function that returns it.
            case 8: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoginResultHolder.LoginResult)function1.invoke(p0);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (LoginResultHolder.LoginResult)function1.invoke(p0);
            }
            case 6: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.TicketInvoiceState)function1.invoke(p0);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.UserLogoutState)function1.invoke(p0);
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (ProfileActionHolder.WebSettingsState)function1.invoke(p0);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (CoverImagesRepository.CoverImagesResult)function1.invoke(p0);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (BriefcaseDownloadRepository.BriefcaseDownloadResult)function1.invoke(p0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
                return (SignedUrlSource.SignedUrlResult)function1.invoke(p0);
            }
            // Case 0 has no body and no break, so it leaves the switch and reaches the check and
            // cast below. No other index gets there, because every other branch returns first.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Object)((Object)function1), (String)"$tmp0");
        // Reached for index 0 only. The result must be a
        // UserInteractionRepository.UserInteractionResult or null.
        return (UserInteractionRepository.UserInteractionResult)function1.invoke(p0);
    }
}
