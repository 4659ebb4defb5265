/*
 * Binds a blocked-users screen layout that has no data variables. The public constructor maps the
 * view tree once, hands four of the found views to the parent, tags the root with this binding and
 * marks it dirty. The dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it, since there is no variable or observed field to push into
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class BlockedUsersBinding extends RecyclerFrameBinding {
  /**
   * Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the root
   * layout, so ten ids give an array size of 11.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
   * constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.appbarLayout, 1);
    sViewsWithIds.put(R.ViewIds.toolBar, 2);
    sViewsWithIds.put(R.ViewIds.relToolbar, 3);
    sViewsWithIds.put(R.ViewIds.frmCancel, 4);
    sViewsWithIds.put(R.ViewIds.cancelBtn, 5);
    sViewsWithIds.put(R.ViewIds.toolBarTitle, 6);
    sViewsWithIds.put(R.ViewIds.lvBlockedUsers, 7);
    sViewsWithIds.put(R.ViewIds.rvBlockedUsers, 8);
    sViewsWithIds.put(R.ViewIds.ivNoBlockedUsers, 9);
    sViewsWithIds.put(R.ViewIds.tvNoUsersBlocked, 10);
  }

  public BlockedUsersBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped once so they can be passed on to the parent constructor.
  private BlockedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 4, 9, 8 and 10 (frmCancel, ivNoBlockedUsers, rvBlockedUsers, tvNoUsersBlocked)
    // reach the parent, in its parameter order; slot 0 is the root layout, whose tag is cleared
    // next.
    super(bindingComponent, root, (FrameLayout) bindings[4], (CustomThemeImageView) bindings[9],
        (RecyclerView) bindings[8], (HDSCaptionTextView) bindings[10]);
    ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flag is read and written under the instance lock, so a check from another thread sees
    // the value last set by invalidateAll or executeBindings.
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
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
