/*
 * Wraps an inflated ticker-time layout whose root view is itself the time TextView, so the binding
 * holds just that one view and getRoot hands it back already typed as a TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_default_ticker_time, whose root is the time text itself.
 */
public final class TickerTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TickerTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerTimeBinding bind(@NonNull View rootView) {
    // A null view fails here with an exception naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the root view really is a TextView.
    return new TickerTimeBinding((TextView) rootView);
  }
}
