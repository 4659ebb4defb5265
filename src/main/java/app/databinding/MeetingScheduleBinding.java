/*
 * Binds a meeting schedule layout with swipe-to-refresh, a scrolling radio group and a list, plus
 * two included layouts: a bottom loader and an empty screen. mapBindings fills a 10-slot array,
 * placing the included bindings in slots 3 and 4 and plain views in slots 5 to 9. After
 * construction, invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * flag and then the two contained bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class MeetingScheduleBinding extends RefreshListBinding {
  /**
   * Records, for each include, the parent slot, the included layout name, the slot that receives
   * its binding, and its layout resource.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    // The bottom loader included under slot 1 gets its binding in slot 3, which is cast to
    // LinearContainerBinding2.
    INCLUDES.setIncludes(1, 
        new String[] {"layout_bottom_loader"},
        new int[] {3},
        new int[] {com.torritra.geckocon24.R.layout.layout_bottom_loader});
    // The empty screen included under slot 2 goes to slot 4, which is cast to
    // AbstractImageTextBinding.
    INCLUDES.setIncludes(2, 
        new String[] {"layout_empty_screen"},
        new int[] {4},
        new int[] {com.torritra.geckocon24.R.layout.layout_empty_screen});
    // Plain views take slots 5 to 9, after the include slots.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.swipeToRefresh, 5);
    VIEWS_WITH_IDS.put(R.id.nestedScrollView, 6);
    VIEWS_WITH_IDS.put(R.id.radioScrollView, 7);
    VIEWS_WITH_IDS.put(R.id.radioGrpSelection, 8);
    VIEWS_WITH_IDS.put(R.id.myScheduleMeetingsRecyclerView, 9);
  }

  public MeetingScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover the root, two include hosts, two include bindings and five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view or included binding mapped to index n
  private MeetingScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RelativeLayouts in slots 1 and 2 host the includes and are passed to the base class
    // along with the child bindings.
    super(bindingComponent, root, (AbstractImageTextBinding) bindings[4], (LinearContainerBinding2) bindings[3],
        (ShimmerRecyclerView) bindings[9], (NestedScrollView) bindings[6], (RadioGroup) bindings[8],
        (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[5]);
    HorizontalScrollView radioScrollView = (HorizontalScrollView) bindings[7];
    // Registers both included bindings as contained, so their rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.emptyState);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Clears the layout tags on base-class views as well as on the root, so those view tags are
    // free.
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x4; only its being non-zero matters to hasPendingBindings.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated with the parent so the next pass rebinds them as well.
    emptyState.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child makes the whole layout report pending work.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared before the children run, so a request made during the pass stays recorded.
        mDirtyFlags = 0;
    }
    // Runs each included binding's pending work within this pass.
    executeBindingsOn(emptyState);
    executeBindingsOn(toolbar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
