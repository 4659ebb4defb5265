/*
 * Binds a refreshable list screen that includes an empty-screen layout. The constructor maps five
 * slots, passes the include binding, the scroll view, the container, the list and the refresh
 * layout to the superclass, and registers the include as contained. It then clears the lookup tags
 * and stores this binding on the root. The invalidate, pending and execute methods each handle
 * this binding's dirtyFlags and then the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionFragmentBinding extends RefreshableListBinding {
  /**
   * Include data for a bindings array of five slots.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewsWithIds;
  static {
    String[] layouts = {"layout_empty_screen"};
    // The empty-screen include sits inside the container in slot 1, and its binding goes to slot
    // 2, the first argument to the superclass.
    includes.setIncludes(1, layouts, new int[] {2}, new int[] {R.layout.layout_empty_screen});
    viewsWithIds = new SparseIntArray();
    // nestedScrollView maps to slot 3 and the recycler view to slot 4; the refresh layout is the
    // root in slot 0.
    viewsWithIds.put(R.id.nestedScrollView, 3);
    viewsWithIds.put(R.id.sessionFragmentRecyclerView, 4);
  }

  /**
   * Nonzero from the start, so the binding is pending before its first bind.
   */
  public long dirtyFlags = -1;

  public SessionFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private SessionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AbstractImageTextBinding) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // the included layout reports to this binding
    ViewDataBinding includedLayout = this.includedLayout;
    if (includedLayout != null) {
        setContainedBinding(includedLayout);
    }
    // Clears the lookup tags on both views once the mapping has used them.
    this.container.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Nonzero dirty marker for this binding alone; the include keeps its own flags.
        dirtyFlags = 0x2L;
    }
    // Marks the include dirty as well, so one rebind refreshes both.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Still pending when only the include has work queued.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Flushes the include's pending bindings in the same pass.
    executeBindingsOn(includedLayout);
  }

  /**
   * The layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * The layout observes no fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
