/*
 * Concrete binding with no variables for a menu layout whose root is a LinearLayout. It maps seven
 * slots and passes only the root to LinearBaseBinding. It runs a one-bit dirty-flag cycle in which
 * invalidateAll() schedules a rebind and executeBindings() just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfilePicMenuBinding extends LinearBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuTakeProfilePic, 1);
    sViewsWithIds.put(R.id.tvTakeProfilePic, 2);
    sViewsWithIds.put(R.id.menuSelectProfilePic, 3);
    sViewsWithIds.put(R.id.tvSelectProfilePic, 4);
    sViewsWithIds.put(R.id.menuRemoveProfilePic, 5);
    sViewsWithIds.put(R.id.tvRemoveProfilePic, 6);
  }

  public long mDirtyFlags = -1;

  public ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover the root at 0 and the six menu ids at 1 to 6; any id missing from the
    // layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        );
    this.linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so that the tags are already in place when the rebind is scheduled.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x1 is ever set, so any nonzero value means a rebind is still outstanding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  // Nothing is bound, so only the dirty flags are cleared.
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
