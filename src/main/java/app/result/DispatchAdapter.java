/*
 * Adapts a Kotlin one-argument function to two RxJava interfaces at once. As a Function, apply
 * forwards its argument and returns the result; as a Consumer, accept forwards its argument and
 * discards the result. The constructor stores the function and an int kind once, and both methods
 * share them and switch on the kind. Every branch in both methods repeats the same null check and
 * invoke, so the kind never changes the outcome, though apply lists cases 0 to 28 and accept only
 * 0 to 17 before their defaults. No call order is required, and either method can run any number
 * of times.
 */
package app.result;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can be passed where RxJava expects a mapper or where it expects a callback, since
 * both interfaces use the single stored function.
 */
public final class DispatchAdapter implements Function, Consumer {
    /**
     * Branch selector read by both apply and accept, and never validated. A negative kind, or 29
     * and up, takes apply's default, while accept already uses its default for anything outside 0
     * to 17, such as 20.
     */
    public final int $kind;
    /**
     * The single Kotlin function both methods delegate to. It is public and final, so it is fixed
     * for the instance's life and visible to other code.
     */
    public final Function1 function;

    /**
     * Function first, kind second, and nothing is checked. new DispatchAdapter(null, 0) builds
     * without error and throws only on the first apply or accept.
     */
    public DispatchAdapter(Function1 function, int kind) {
        this.$kind = kind;
        this.function = function;
    }

    /**
     * The switch reads the kind once per call. Every branch, including the default, ends by
     * returning the function's result for t, so kind 0 and kind 28 behave the same.
     */
    @Override
    public Object apply(Object t) {
        switch($kind) {
            case 0: {
                Function1 function = this.function;
                // The wrapped function is checked on each call rather than in the constructor, so
                // an instance built with a null function is only rejected when apply or accept
                // first runs, through Intrinsics.checkNotNullParameter with the label "$tmp0".
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is returned as is, including null, and any exception from invoke
                // propagates out of apply to the caller.
                return function.invoke(t);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            // No branch inspects t. It is handed to invoke unchanged, so null or a value of any
            // type reaches the Kotlin function, and what that function does with it decides the
            // outcome.
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            // Each case works on its own block-scoped local named function, which shadows the
            // field. The braces keep the thirty same-named locals from clashing.
            case 16: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 19: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 27: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            case 28: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
            // Covers any kind outside 0 to 28. Since unknown kinds do not throw, a mistyped kind
            // still delegates normally rather than failing.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(t);
            }
        }
    }

    /**
     * Mirrors apply but lists fewer explicit cases. Kinds 0 to 17 are listed and everything else
     * falls to the default, including 18 to 28, which apply lists, and the default acts the same
     * anyway.
     */
    @Override
    public void accept(Object obj) {
        switch($kind) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value returned by invoke is dropped, because Consumer.accept returns void,
                // so only the function's side effects remain.
                function.invoke(obj);
                // Each branch returns right after the call, so no case falls through into the next
                // one.
                return;
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // apply and accept use the same stored function, so calling both on one instance runs
            // that function twice, once with each argument.
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // An exception thrown by the function is not caught here. It leaves accept
                // unchanged, and the code that invoked accept decides how it is handled.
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
            // Handles any kind outside 0 to 17, for instance 18, 28 or -1, with the same check,
            // invoke and discard as the listed cases.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }
}
