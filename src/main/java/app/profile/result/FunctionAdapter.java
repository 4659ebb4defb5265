/*
 * Lets one Kotlin Function1 serve as an RxJava Function or Consumer: apply returns what the
 * function returns, and accept calls it and drops the result.
 */
package app.profile.result;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
  // identifies the call site; every kind forwards to the wrapped function
  public final int kind;
  public final Function1 function;

  public FunctionAdapter(Function1 function, int kind) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final Object apply(Object value) {
    return this.function.invoke(value);
  }
}
