/*
 * Binds the event list layout: the id table assigns 19 views to slots 1 to 19, and mapBindings
 * fills a 20-slot array whose slot 0 is the ConstraintLayout root. The private constructor hands
 * the toolbar, chip filter, lists, progress bar and empty-state text to the base class in its
 * parameter order. With no variables, the dirty flag is the only state: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.toolbar.HDSToolbar;

public final class EventListBinding extends ContestListBinding2 {
  /**
   * Slot numbers here index the array from mapBindings; for example, allEventRecyclerView sits in
   * slot 17 and is the first view passed to the base class.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolBar, 1);
    VIEWS_WITH_IDS.put(R.id.relToolbar, 2);
    VIEWS_WITH_IDS.put(R.id.imgLogo, 3);
    VIEWS_WITH_IDS.put(R.id.toolBarTitle, 4);
    VIEWS_WITH_IDS.put(R.id.pullToRefresh, 5);
    VIEWS_WITH_IDS.put(R.id.nestedScroll, 6);
    VIEWS_WITH_IDS.put(R.id.tvOngoingTag, 7);
    VIEWS_WITH_IDS.put(R.id.ongoingEventRecyclerView, 8);
    VIEWS_WITH_IDS.put(R.id.tvAllEventsTag, 9);
    VIEWS_WITH_IDS.put(R.id.ivFilter, 10);
    VIEWS_WITH_IDS.put(R.id.chipGroupContainer, 11);
    VIEWS_WITH_IDS.put(R.id.chipGroup, 12);
    VIEWS_WITH_IDS.put(R.id.chipAll, 13);
    VIEWS_WITH_IDS.put(R.id.chipOngoing, 14);
    VIEWS_WITH_IDS.put(R.id.chipUpcoming, 15);
    VIEWS_WITH_IDS.put(R.id.chipPast, 16);
    VIEWS_WITH_IDS.put(R.id.allEventRecyclerView, 17);
    VIEWS_WITH_IDS.put(R.id.tvNoData, 18);
    VIEWS_WITH_IDS.put(R.id.eventListProgressBar, 19);
  }

  public EventListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 20 covers slot 0 for the root plus the 19 mapped ids; no included layouts are
    // passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view mapped to index n in VIEWS_WITH_IDS
  private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is set by the base constructor: slot 17 comes first and slot 7 comes last.
    // Reordering the casts would hand views to the wrong base fields or throw ClassCastException.
    super(bindingComponent, root, (ShimmerRecyclerView) bindings[17], (Chip) bindings[13],
        (ChipGroup) bindings[12], (Chip) bindings[14], (Chip) bindings[15], (Chip) bindings[16],
        (ProgressBar) bindings[19], (ImageView) bindings[3], (NestedScrollView) bindings[6],
        (ShimmerRecyclerView) bindings[8], (SwipeRefreshLayout) bindings[5], (TextView) bindings[4],
        (TextView) bindings[18], (TextView) bindings[7]);
    HorizontalScrollView chipGroupContainer = (HorizontalScrollView) bindings[11];
    ShapeableImageView ivFilter = (ShapeableImageView) bindings[10];
    LinearLayout relToolbar = (LinearLayout) bindings[2];
    HDSToolbar toolBar = (HDSToolbar) bindings[1];
    TextView tvAllEventsTag = (TextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view after the root's layout tag is cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets one bit so hasPendingBindings reports work until the scheduled executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true whenever a rebind is still pending; false only after executeBindings has
        // run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views here, so the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field id falls to the default case, so no observable change causes a rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout defines no variables, so this always returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
