/*
 * Binds a loading-placeholder layout for comments that has no data variables. It maps the root and
 * two id-mapped views, passes those two to the parent, tags the root with this binding and keeps
 * one dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class CommentsShimmerBinding extends ShimmerContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.rvComments, 2);
  }

  public CommentsShimmerBinding(DataBindingComponent bindingComponent, View root) {
    // Array size 3 covers slot 0 for the root LinearLayout plus relNotch in slot 1 and rvComments
    // in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped once so they can be passed on to the parent constructor.
  private CommentsShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does here, because setVariable accepts no id and
        // onFieldChange observes nothing.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
