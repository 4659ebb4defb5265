/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface: apply passes its
 * argument to the wrapped function and returns that function's result. The constructor sets two
 * values once, the function and an int kind, and apply branches on the kind. Every branch from 0
 * through 28, and the default, runs the same check-then-invoke steps, so the kind never changes
 * what apply returns. The wrapped function is not checked when the object is built, only each time
 * apply runs.
 */
package app.result;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like DispatchAdapter, this wraps one function and a kind, but it implements only Function, so it
 * offers apply and no accept.
 */
public final class ChatInputFragment implements Function {
    /**
     * Selects the switch branch in apply. Any int is accepted, and values below 0 or above 28 land
     * in the default branch. Because all branches behave alike, kind 3 and kind 500 give the same
     * result for the same input.
     */
    public final int $kind;
    /**
     * The Kotlin function that every apply call delegates to. It is final and public, so it is
     * fixed after construction but readable by other code.
     */
    public final Function1 function;

    /**
     * Takes the function first and the kind second, the reverse of the field order. Neither
     * argument is validated here, so a null function is stored and surfaces only when apply is
     * called.
     */
    public ChatInputFragment(Function1 function, int kind) {
        this.$kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Reading the kind picks one of thirty branches. Each branch reloads the field into a
        // local, null-checks it and returns invoke's result, so the switch only selects which
        // identical copy runs.
        switch ($kind) {
            case 0:
                Function1 function = this.function;
                // The null check sits before the call so a missing function fails through Intrinsics.checkNotNullParameter,
                // labelled "$tmp0", before invoke is ever reached.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Returns whatever the Kotlin function yields, including null, with no conversion
                // or wrapping. An exception thrown inside invoke passes straight out of apply.
                return function.invoke(obj);
            case 1:
                Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return function2.invoke(obj);
            case 2:
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                return function3.invoke(obj);
            case 3:
                Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                return function4.invoke(obj);
            case 4:
                Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                return function5.invoke(obj);
            case 5:
                Function1 function6 = this.function;
                Intrinsics.checkNotNullParameter(function6, "$tmp0");
                return function6.invoke(obj);
            case 6:
                Function1 function7 = this.function;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                return function7.invoke(obj);
            case 7:
                Function1 function8 = this.function;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                return function8.invoke(obj);
            case 8:
                Function1 function9 = this.function;
                Intrinsics.checkNotNullParameter(function9, "$tmp0");
                return function9.invoke(obj);
            // Each branch copies the field into a fresh local before checking it, and both the
            // check and the call use that copy, so they see the same reference.
            case 9:
                Function1 function10 = this.function;
                Intrinsics.checkNotNullParameter(function10, "$tmp0");
                return function10.invoke(obj);
            case 10:
                Function1 function11 = this.function;
                Intrinsics.checkNotNullParameter(function11, "$tmp0");
                return function11.invoke(obj);
            case 11:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return function12.invoke(obj);
            case 12:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return function13.invoke(obj);
            case 13:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return function14.invoke(obj);
            case 14:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return function15.invoke(obj);
            case 15:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return function16.invoke(obj);
            case 16:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                return function17.invoke(obj);
            case 17:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                return function18.invoke(obj);
            case 18:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                return function19.invoke(obj);
            case 19:
                Function1 function20 = this.function;
                Intrinsics.checkNotNullParameter(function20, "$tmp0");
                return function20.invoke(obj);
            case 20:
                Function1 function21 = this.function;
                Intrinsics.checkNotNullParameter(function21, "$tmp0");
                return function21.invoke(obj);
            case 21:
                Function1 function22 = this.function;
                Intrinsics.checkNotNullParameter(function22, "$tmp0");
                return function22.invoke(obj);
            case 22:
                Function1 function23 = this.function;
                Intrinsics.checkNotNullParameter(function23, "$tmp0");
                return function23.invoke(obj);
            case 23:
                Function1 function24 = this.function;
                Intrinsics.checkNotNullParameter(function24, "$tmp0");
                return function24.invoke(obj);
            case 24:
                Function1 function25 = this.function;
                Intrinsics.checkNotNullParameter(function25, "$tmp0");
                return function25.invoke(obj);
            case 25:
                Function1 function26 = this.function;
                Intrinsics.checkNotNullParameter(function26, "$tmp0");
                return function26.invoke(obj);
            case 26:
                Function1 function27 = this.function;
                Intrinsics.checkNotNullParameter(function27, "$tmp0");
                return function27.invoke(obj);
            case 27:
                Function1 function28 = this.function;
                Intrinsics.checkNotNullParameter(function28, "$tmp0");
                return function28.invoke(obj);
            case 28:
                Function1 function29 = this.function;
                Intrinsics.checkNotNullParameter(function29, "$tmp0");
                return function29.invoke(obj);
            // Reached for any kind outside 0 to 28, such as -1 or 29. It repeats the same steps,
            // so an unknown kind still forwards the call instead of failing.
            default:
                Function1 function30 = this.function;
                Intrinsics.checkNotNullParameter(function30, "$tmp0");
                return function30.invoke(obj);
        }
    }
}
