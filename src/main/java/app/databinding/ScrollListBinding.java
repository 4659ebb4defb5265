/*
 * Abstract binding that holds an included AbstractImageTextBinding, a NestedScrollView, a
 * RelativeLayout and a RecyclerView, all supplied by a subclass and stored unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  public final AbstractImageTextBinding includedBinding;
  public final NestedScrollView scrollView;
  public final RelativeLayout relativeLayout;
  public final RecyclerView recyclerView;

  public ScrollListBinding(Object _bindingComponent, View _root
    , AbstractImageTextBinding includedBinding, NestedScrollView scrollView, RelativeLayout relativeLayout
    , RecyclerView recyclerView) {
    // One observable local field, matching the single included binding, includedBinding.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.scrollView = scrollView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
  }
}
