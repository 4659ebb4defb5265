/*
 * Wraps one Kotlin lambda so RxJava can call it as a mapper through apply, as a filter through
 * test, or as a callback through accept, and each of these passes the item straight to the lambda.
 * In apply the index chosen at construction selects which result type the lambda's value is cast
 * to. The test method ignores the index and turns the result into a boolean. In accept the index
 * picks among identical branches and the result is discarded. Both fields are final, so an
 * instance's behaviour in each role is fixed once it is built.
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
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts one Kotlin lambda to mapper, predicate or consumer; index selects the result cast.
public final class MultiAdapter implements Function, Predicate, Consumer {
    /**
     * Branch selector: apply has cases 0 to 12 and accept has cases 15 to 28, test never reads it,
     * and 13 and 14 have no case in either switch, so they reach both defaults.
     */
    public final int index;
    /**
     * Raw-typed lambda shared by all three methods; its result is plain Object until apply or test
     * casts it.
     */
    public final Function1 function;

    /**
     * No validation here; a null lambda is stored and only rejected by the check at the start of
     * each method body or branch.
     */
    public MultiAdapter(Function1 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * Calls the lambda and casts its result per index; a result of the wrong type throws
     * ClassCastException, and a null result is returned as null.
     */
    @Override
    public final Object apply(Object o) {
        // Example: index 4 casts to SignedUrlSource.SignedUrlResult, while index 13 falls to
        // default and is cast to TimeZoneRequestState.Result.
        switch (index) {
            case 0: {
                Function1 function = this.function;
                // Throws if the lambda is null, naming it "$tmp0"; each branch in this class and
                // the test method open with this check.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (QualaRioAnalyticsRepository.QualaRioAnalyticsResult)function.invoke(o);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SubmitAnswerStore.SubmitAnswerState)function.invoke(o);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SurveyRepository.SurveySaveResult)function.invoke(o);
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (UserInteractionRepository.UserInteractionResult)function.invoke(o);
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SignedUrlSource.SignedUrlResult)function.invoke(o);
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (BriefcaseDownloadRepository.BriefcaseDownloadResult)function.invoke(o);
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CoverImagesRepository.CoverImagesResult)function.invoke(o);
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.WebSettingsState)function.invoke(o);
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.UserLogoutState)function.invoke(o);
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ProfileActionHolder.TicketInvoiceState)function.invoke(o);
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Indexes 10, 11 and 12 all cast to LoginResultHolder.AppUpdateResult, so choosing
                // among them changes nothing in apply.
                return (LoginResultHolder.AppUpdateResult)function.invoke(o);
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.AppUpdateResult)function.invoke(o);
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (LoginResultHolder.AppUpdateResult)function.invoke(o);
            }
            // Takes 13, negatives and any value above 12, including the 15 to 28 values listed in
            // accept if such an instance is used as a mapper.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (TimeZoneRequestState.Result)function.invoke(o);
            }
        }
    }

    /**
     * Ignores index, calls the lambda and returns its result as a boolean, so one instance answers
     * the same way whatever index it was built with.
     */
    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The Boolean cast followed by unboxing means a null result throws NullPointerException
        // and any non-Boolean result throws ClassCastException.
        return (Boolean)function.invoke(obj);
    }

    /**
     * Passes the item to the lambda and throws away its return value, leaving only the lambda's
     * side effects.
     */
    @Override
    public final void accept(Object obj) {
        // The cases 15 to 28 and the default perform the same check and call, so index has no
        // effect on accept.
        switch (index) {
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
            // Reached for 0 to 14 and any value outside the listed cases; as the last branch it
            // needs no return.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
            }
        }
    }
}
