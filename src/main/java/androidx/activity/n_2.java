package androidx.activity;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * A type-switched {@link OnBackInvokedCallback}: {@link #onBackInvoked} forwards the back gesture
 * to the object held in {@code b}, with behaviour selected by {@code a}.
 */
public final class n_2 implements OnBackInvokedCallback {
  public final Object b;
  public final int a;

  public n_2(int type, Object target) {
    this.a = type;
    this.b = target;
  }

  @Override
  public final void onBackInvoked() {
    // Any value of a other than 0 routes the back gesture to AppCompatDelegateImpl.S().
    switch (a) {
      case 0:
        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) b;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
        // Case 0 runs the stored function directly, after a null check.
        function0.invoke();
        return;
      default:
        ((AppCompatDelegateImpl) b).S();
        return;
    }
  }
}
