/*
 * Declares an abstract binding base that stores a shimmer list screen's container, list, heading
 * and empty-state layout, along with the binding of its empty-screen include, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ShimmerListBindingBase extends ViewDataBinding {


  public ShimmerListBindingBase(Object bindingComponent, View root, LinearLayout containerLayout, ShimmerRecyclerView shimmerList, AbstractImageTextBinding emptyScreen, RelativeLayout relEmptyScreen, HDSHeadingTextView headingText) {
    // The last argument 1 is passed to the ViewDataBinding constructor; its meaning is fixed by
    // that class.
    super(bindingComponent, root, 1);
    this.containerLayout = containerLayout;
    this.shimmerList = shimmerList;
    this.emptyScreen = emptyScreen;
    this.relEmptyScreen = relEmptyScreen;
    this.headingText = headingText;
  }

  public final LinearLayout containerLayout;

  public final ShimmerRecyclerView shimmerList;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so its own views are
   * reached through it.
   */
  public final AbstractImageTextBinding emptyScreen;

  public final RelativeLayout relEmptyScreen;

  public final HDSHeadingTextView headingText;
}
