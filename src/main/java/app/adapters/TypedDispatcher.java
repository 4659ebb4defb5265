/*
 * Adapts one Kotlin Function1 so RxJava can use it either as a Consumer, where the result is
 * dropped, or as a Function, where the result is passed on. Both interfaces are implemented with
 * raw types, so no argument or result type is checked at compile time, and a wrong type only shows
 * up inside the wrapped function. The type number is fixed at construction and never changes which
 * call is made.
 */
package app.adapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Forwards both consumer and mapper calls to the wrapped function; the type only selects the case.
public final class TypedDispatcher implements Consumer, Function {
    /**
     * Set once by the constructor. Every branch in accept and apply, the default included, makes
     * the same call, so any int, even a negative one, gives the same behavior.
     */
    public final int type;
    /**
     * Stored without a null check, so a null value fails only when accept or apply first invokes
     * it.
     */
    public final Function1 function;

    public TypedDispatcher(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // Cases 0 to 14 and the default are identical: type 3 and type 99 both call invoke(obj)
        // and ignore its return value.
        switch (this.type) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            default:
                // Types above 14 land here in accept, including 15 to 28, which apply lists as
                // separate cases.
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Covers 0 to 28 as separate cases, but each branch returns invoke(obj) unchanged, so type
        // 40 reaching the default yields the same result as type 0.
        switch (this.type) {
            case 0:
                return this.function.invoke(obj);
            case 1:
                return this.function.invoke(obj);
            case 2:
                return this.function.invoke(obj);
            case 3:
                return this.function.invoke(obj);
            case 4:
                return this.function.invoke(obj);
            case 5:
                return this.function.invoke(obj);
            case 6:
                return this.function.invoke(obj);
            case 7:
                return this.function.invoke(obj);
            case 8:
                return this.function.invoke(obj);
            case 9:
                return this.function.invoke(obj);
            case 10:
                return this.function.invoke(obj);
            case 11:
                return this.function.invoke(obj);
            case 12:
                return this.function.invoke(obj);
            case 13:
                return this.function.invoke(obj);
            case 14:
                return this.function.invoke(obj);
            case 15:
                return this.function.invoke(obj);
            case 16:
                return this.function.invoke(obj);
            case 17:
                return this.function.invoke(obj);
            case 18:
                return this.function.invoke(obj);
            case 19:
                return this.function.invoke(obj);
            case 20:
                return this.function.invoke(obj);
            case 21:
                return this.function.invoke(obj);
            case 22:
                return this.function.invoke(obj);
            case 23:
                return this.function.invoke(obj);
            case 24:
                return this.function.invoke(obj);
            case 25:
                return this.function.invoke(obj);
            case 26:
                return this.function.invoke(obj);
            case 27:
                return this.function.invoke(obj);
            case 28:
                return this.function.invoke(obj);
            default:
                return this.function.invoke(obj);
        }
    }
}
