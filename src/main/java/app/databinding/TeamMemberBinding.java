/*
 * Binds a layout whose themed relative root holds a nested scroll view and a recycler list; both
 * go to the superclass, and the root is then tagged with this binding. No variables or observed
 * fields exist, so each rebind only clears dirtyFlags, and hasPendingBindings() reports whether
 * one is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class TeamMemberBinding extends NestedRecyclerBinding {
  public long dirtyFlags = -1L;

  public TeamMemberBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdToIndex));
  }

  private TeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 come from R.id.nestedScrollView and R.id.rvTeamMember in the map below, so
    // these casts must follow any change to those indices.
    super(bindingComponent, root, (NestedScrollView) bindings[1], (RecyclerView) bindings[2]);
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.nestedScrollView, 1);
    sViewIdToIndex.put(R.id.rvTeamMember, 2);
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
   * Returning false tells the caller that no variable matched the id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
