/*
 * Abstract binding that holds a list LinearLayout, its RecyclerView and one included
 * ExhibitorCardBinding, all supplied by a subclass and stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HostListBinding extends ViewDataBinding {
  public final LinearLayout listLayout;
  public final RecyclerView recyclerView;
  public final ExhibitorCardBinding includedHostBinding;

  public HostListBinding(Object _bindingComponent, View _root
    , LinearLayout listLayout, RecyclerView recyclerView, ExhibitorCardBinding includedHostBinding
  ) {
    // One observable local field, matching the single included binding.
    super(_bindingComponent, _root, 1);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.includedHostBinding = includedHostBinding;
  }
   
}
