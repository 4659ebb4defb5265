package app.result;

import ll.e_2;
import tm.l_2;
import um.j_2;

/**
 * Like DispatchAdapter, this wraps one function and a kind, but it implements only e_2, so it
 * offers apply and no accept.
 */
public final class ChatInputFragment implements e_2 {
    /**
     * The kind does not change the result: every branch, including the default for values past 28
     * or below 0, calls the same wrapped function with the same argument.
     */
    public final int $kind;
    public final l_2 function;

    /**
     * The function is stored without a null check here; a null only fails later, when apply runs
     * the check in its branch.
     */
    public ChatInputFragment(l_2 function, int kind) {
        this.$kind = kind;
        this.function = function;
    }

    @Override // ll.e_2
    public final Object apply(Object obj) {
        // Cases here use no braces, so each branch needs its own local name, function through
        // function30; renaming them to one shared name would not compile.
        switch ($kind) {
            case 0:
                l_2 function = this.function;
                // The null check sits before the call so a missing function fails through j_2.f,
                // labelled "$tmp0", before invoke is ever reached.
                j_2.f(function, "$tmp0");
                // The returned value, null included, goes back to the caller with no conversion or
                // wrapping.
                return function.invoke(obj);
            case 1:
                l_2 function2 = this.function;
                j_2.f(function2, "$tmp0");
                return function2.invoke(obj);
            case 2:
                l_2 function3 = this.function;
                j_2.f(function3, "$tmp0");
                return function3.invoke(obj);
            case 3:
                l_2 function4 = this.function;
                j_2.f(function4, "$tmp0");
                return function4.invoke(obj);
            case 4:
                l_2 function5 = this.function;
                j_2.f(function5, "$tmp0");
                return function5.invoke(obj);
            case 5:
                l_2 function6 = this.function;
                j_2.f(function6, "$tmp0");
                return function6.invoke(obj);
            case 6:
                l_2 function7 = this.function;
                j_2.f(function7, "$tmp0");
                return function7.invoke(obj);
            case 7:
                l_2 function8 = this.function;
                j_2.f(function8, "$tmp0");
                return function8.invoke(obj);
            case 8:
                l_2 function9 = this.function;
                j_2.f(function9, "$tmp0");
                return function9.invoke(obj);
            case 9:
                l_2 function10 = this.function;
                j_2.f(function10, "$tmp0");
                return function10.invoke(obj);
            case 10:
                l_2 function11 = this.function;
                j_2.f(function11, "$tmp0");
                return function11.invoke(obj);
            case 11:
                l_2 function12 = this.function;
                j_2.f(function12, "$tmp0");
                return function12.invoke(obj);
            case 12:
                l_2 function13 = this.function;
                j_2.f(function13, "$tmp0");
                return function13.invoke(obj);
            case 13:
                l_2 function14 = this.function;
                j_2.f(function14, "$tmp0");
                return function14.invoke(obj);
            case 14:
                l_2 function15 = this.function;
                j_2.f(function15, "$tmp0");
                return function15.invoke(obj);
            case 15:
                l_2 function16 = this.function;
                j_2.f(function16, "$tmp0");
                return function16.invoke(obj);
            case 16:
                l_2 function17 = this.function;
                j_2.f(function17, "$tmp0");
                return function17.invoke(obj);
            case 17:
                l_2 function18 = this.function;
                j_2.f(function18, "$tmp0");
                return function18.invoke(obj);
            case 18:
                l_2 function19 = this.function;
                j_2.f(function19, "$tmp0");
                return function19.invoke(obj);
            case 19:
                l_2 function20 = this.function;
                j_2.f(function20, "$tmp0");
                return function20.invoke(obj);
            case 20:
                l_2 function21 = this.function;
                j_2.f(function21, "$tmp0");
                return function21.invoke(obj);
            case 21:
                l_2 function22 = this.function;
                j_2.f(function22, "$tmp0");
                return function22.invoke(obj);
            case 22:
                l_2 function23 = this.function;
                j_2.f(function23, "$tmp0");
                return function23.invoke(obj);
            case 23:
                l_2 function24 = this.function;
                j_2.f(function24, "$tmp0");
                return function24.invoke(obj);
            case 24:
                l_2 function25 = this.function;
                j_2.f(function25, "$tmp0");
                return function25.invoke(obj);
            case 25:
                l_2 function26 = this.function;
                j_2.f(function26, "$tmp0");
                return function26.invoke(obj);
            case 26:
                l_2 function27 = this.function;
                j_2.f(function27, "$tmp0");
                return function27.invoke(obj);
            case 27:
                l_2 function28 = this.function;
                j_2.f(function28, "$tmp0");
                return function28.invoke(obj);
            case 28:
                l_2 function29 = this.function;
                j_2.f(function29, "$tmp0");
                return function29.invoke(obj);
            default:
                l_2 function30 = this.function;
                j_2.f(function30, "$tmp0");
                return function30.invoke(obj);
        }
    }
}
