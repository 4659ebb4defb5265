/*
 * Holds a notch layout and a shimmer list as public final fields. The constructor stores both
 * views and registers the root with ViewDataBinding. Loading the list and starting or stopping its
 * shimmer are left to the calling code.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Base binding for the likes sheet: a shimmering list under a notch.
 */
public abstract class ShimmerContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  public ShimmerContainerBinding(Object _bindingComponent, View _root, RelativeLayout relNotch, ShimmerRecyclerView shimmerList) {
    super(_bindingComponent, _root, 0);
    this.relNotch = relNotch;
    this.shimmerList = shimmerList;
  }
}
