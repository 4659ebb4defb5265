/*
 * Binds the my-schedule screen, which nests two included layouts: a bottom loader and an
 * empty-screen view. The constructor maps 8 slots, passes the include bindings and the containers
 * to the superclass, and registers each include as contained. It then clears the lookup tags and
 * stores this binding on the root. invalidateAll, hasPendingBindings and executeBindings act on
 * this binding's dirtyFlags and then on both includes, in the order fragmentSession first and
 * emptyState second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class MyScheduleBinding extends FragmentMyScheduleSessionBinding {
  /**
   * Include data sized for the eight slots that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewsWithIds;
  static {
    String[] loaderLayouts = {"layout_bottom_loader"};
    // The loader include sits inside the view in slot 1 and its binding goes to slot 3, which is
    // cast to LinearContainerBinding2.
    includes.setIncludes(1, loaderLayouts, new int[] {3}, new int[] {R.layout.layout_bottom_loader});
    String[] emptyLayouts = {"layout_empty_screen"};
    // The empty-screen include sits inside the view in slot 2 and its binding goes to slot 4,
    // which is cast to AbstractImageTextBinding.
    includes.setIncludes(2, emptyLayouts, new int[] {4}, new int[] {R.layout.layout_empty_screen});
    viewsWithIds = new SparseIntArray();
    // For example, swipeRefresh maps to slot 5, the last view argument passed to the superclass.
    viewsWithIds.put(R.id.swipeToRefresh, 5);
    viewsWithIds.put(R.id.nestedScrollView, 6);
    viewsWithIds.put(R.id.myScheduleSessionRecyclerView, 7);
  }

  /**
   * Nonzero initially, so the binding reports pending work before its first bind.
   */
  public long dirtyFlags = -1;

  public MyScheduleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private MyScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (app.databinding.AbstractImageTextBinding) bindings[4]
        , (app.databinding.LinearContainerBinding2) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    // the included layouts report to this binding
    ViewDataBinding emptyState = this.emptyState;
    if (emptyState != null) {
        setContainedBinding(emptyState);
    }
    ViewDataBinding fragmentSession = this.fragmentSession;
    if (fragmentSession != null) {
        setContainedBinding(fragmentSession);
    }
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Both containers had their lookup tags set; clearing them frees the tag slot once mapping is
    // done.
    this.myScheduleContainer.setTag(null);
    this.noDataFoundContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Nonzero marker for this binding; the include bindings keep their own flags.
        dirtyFlags = 0x4L;
    }
    // Invalidates both includes so that a single rebind covers the whole screen.
    fragmentSession.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Stops at the first include with pending work; emptyState is checked only if fragmentSession
    // has none.
    if (fragmentSession.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Flushes each include in turn after this binding's flags are cleared.
    executeBindingsOn(fragmentSession);
    executeBindingsOn(emptyState);
  }

  /**
   * The layout declares no variables, so this always returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Nothing is observed, so no field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
