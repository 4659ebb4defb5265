/*
 * Concrete binding for a search screen layout that embeds two included layouts, an empty-screen
 * view and a bottom loader, each with its own child binding. The constructor maps nine slots,
 * stores the child bindings and views in the base class, and registers the children as contained.
 * Invalidation and execution cascade from this binding into both children, and pending work in
 * either child counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class FilterSearchBindingImpl extends FilterSearchBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Slot 1 hosts layout_empty_screen, whose binding lands in slot 3; slot 2 hosts
    // layout_bottom_loader, whose binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {3}, new int[] {R.layout.layout_empty_screen});
    sIncludes.setIncludes(2, new String[] {"layout_bottom_loader"}, new int[] {4}, new int[] {R.layout.layout_bottom_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtTxtSearch, 5);
    sViewsWithIds.put(R.id.llClear, 6);
    sViewsWithIds.put(R.id.tvClear, 7);
    sViewsWithIds.put(R.id.filterRecyclerView, 8);
  }

  public FilterSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, include hosts at 1-2, child bindings at 3-4 and id-mapped views
    // at 5-8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and the same array feeds the base binding and the root tag.
  private FilterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 hold binding objects rather than views, hence the casts to binding types.
    super(bindingComponent, root, (HDSSearchView) bindings[5], (AbstractImageTextBinding) bindings[3], (RecyclerView) bindings[8], (LinearContainerBinding2) bindings[4], (CustomThemeLinearLayout) bindings[6], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1]);
    // Registering each child as contained ties its rebinds to this binding.
    if(this.emptyScreen!=null)
      setContainedBinding(this.emptyScreen);
    if(this.bottomLoader!=null)
      setContainedBinding(this.bottomLoader);
    ((LinearLayout) bindings[0]).setTag(null);
    this.noDataLayout.setTag(null);
    this.loaderLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L)
        return true;
    }
    // Callers only need to check the parent to learn whether either child still has work.
    if(this.emptyScreen.hasPendingBindings())
      return true;
    if(this.bottomLoader.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
                    this.mDirtyFlags = 4L;
    }
    // Both children are invalidated before the parent's rebind request, so the next pass refreshes
    // them too.
    this.emptyScreen.invalidateAll();
    this.bottomLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
                    this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.emptyScreen);
    executeBindingsOn(this.bottomLoader);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
