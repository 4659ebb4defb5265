/*
 * Binds a layout of a nested scroll view and two recycler lists. mapBindings fills a three-slot
 * array, the scroll view and one list go to the superclass, and the root is tagged with this
 * binding. Having no variables or observed fields, its rebind pass just resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;

public final class FiltersContestsBinding extends ImageCardBinding {
  public long dirtyFlags = -1L;

  public FiltersContestsBinding(DataBindingComponent bindingComponent, View root) {
    // Count 3 covers slot 0 for the root plus the two mapped ids at indices 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdToIndex));
  }

  private FiltersContestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (RecyclerView) bindings[2]);
    NestedScrollView nestedScroll = (NestedScrollView) bindings[0];
    RecyclerView contestsList = (RecyclerView) bindings[2];
    RecyclerView filtersList = (RecyclerView) bindings[1];
    ((NestedScrollView) containerLayout).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.rvFilters, 1);
    sViewIdToIndex.put(R.id.rvContests, 2);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 1 makes hasPendingBindings() true until executeBindings() next runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Returns false for every id because the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
