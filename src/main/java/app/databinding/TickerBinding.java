/*
 * Plain view binding rather than data binding. It holds the root ConstraintLayout, hour and minute
 * RecyclerViews, a selection background view, AM and PM texts and one more view, all passed in
 * already found. The root is private and exposed only through getRoot(), as the ViewBinding
 * interface requires.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * View binding for layout_ticker (the time picker's hour and minute wheels); the Ticker finds the views and
 * hands them in.
 */
public final class TickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final RecyclerView rvMinutes;

  @NonNull
  public final View selectionBgView;

  @NonNull
  public final HDSBodyTextView tvAm;

  @NonNull
  public final HDSBodyTextView tvPm;

  @NonNull
  public final View view;

  /**
   * No lookup or null check happens here, so the caller must find each view in the inflated layout
   * and pass it in this order.
   */
  public TickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHours,
      @NonNull RecyclerView rvMinutes, @NonNull View selectionBgView, @NonNull HDSBodyTextView tvAm,
      @NonNull HDSBodyTextView tvPm, @NonNull View view) {
    this.rootView = rootView;
    this.rvHours = rvHours;
    this.rvMinutes = rvMinutes;
    this.selectionBgView = selectionBgView;
    this.tvAm = tvAm;
    this.tvPm = tvPm;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
