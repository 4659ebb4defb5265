/*
 * Lets one Kotlin single-argument function serve wherever RxJava expects a Consumer or a Function.
 * accept calls the function and drops its result, while apply returns the result unchanged.
 * dispatchType picks a switch branch, but every branch in both methods makes the same call, so the
 * field does not change behavior.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Passes each value to the wrapped Kotlin function, as a Consumer or a Function.
 * The dispatch type only tells the call sites apart.
 */
public final class DispatchAdapter implements Consumer<Object>, Function<Object, Object> {
    /**
     * accept lists 0 to 5 and apply lists 7 to 28, yet any value, including ones outside those
     * ranges, falls to a default branch that does the same thing.
     */
    public final int dispatchType;
    /**
     * Raw type, so arguments and results pass through as Object with no type checking here.
     */
    public final Function1 function;

    public DispatchAdapter(Function1 function, int dispatchType) {
        this.dispatchType = dispatchType;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Example: with dispatchType 3 or 99 the value goes to invoke and the return value is
        // discarded.
        switch (dispatchType) {
            case 0:
                function.invoke(value);
                return;
            case 1:
                function.invoke(value);
                return;
            case 2:
                function.invoke(value);
                return;
            case 3:
                function.invoke(value);
                return;
            case 4:
                function.invoke(value);
                return;
            case 5:
                function.invoke(value);
                return;
            default:
                function.invoke(value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Whatever invoke returns, including null, is handed back as is; anything the function
        // throws propagates out, which the throws-Throwable signature of RxJava's Function
        // permits.
        switch (dispatchType) {
            case 7:
                return function.invoke(value);
            case 8:
                return function.invoke(value);
            case 9:
                return function.invoke(value);
            case 10:
                return function.invoke(value);
            case 11:
                return function.invoke(value);
            case 12:
                return function.invoke(value);
            case 13:
                return function.invoke(value);
            case 14:
                return function.invoke(value);
            case 15:
                return function.invoke(value);
            case 16:
                return function.invoke(value);
            case 17:
                return function.invoke(value);
            case 18:
                return function.invoke(value);
            case 19:
                return function.invoke(value);
            case 20:
                return function.invoke(value);
            case 21:
                return function.invoke(value);
            case 22:
                return function.invoke(value);
            case 23:
                return function.invoke(value);
            case 24:
                return function.invoke(value);
            case 25:
                return function.invoke(value);
            case 26:
                return function.invoke(value);
            case 27:
                return function.invoke(value);
            case 28:
                return function.invoke(value);
            default:
                return function.invoke(value);
        }
    }
}
