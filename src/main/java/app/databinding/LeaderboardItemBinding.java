/*
 * Binds a layout whose root is a LinearLayoutCompat and which declares no variables. Construction
 * resolves the tagged views, hands the root to the parent as its container and marks the binding
 * dirty. executeBindings then only clears the flags, under a lock shared by the three flag
 * methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class LeaderboardItemBinding extends LinearContainerBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * these ids run from 1 to 16.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  static {

    idIndexMap.put(R.id.linOthers, 1);
    idIndexMap.put(R.id.imgMedal, 2);
    idIndexMap.put(R.id.constraintMain, 3);
    idIndexMap.put(R.id.imgUser, 4);
    idIndexMap.put(R.id.linDetail, 5);
    idIndexMap.put(R.id.txtUserName, 6);
    idIndexMap.put(R.id.txtAttendeesCount, 7);
    idIndexMap.put(R.id.txtPoints, 8);
    idIndexMap.put(R.id.linYou, 9);
    idIndexMap.put(R.id.txtRank, 10);
    idIndexMap.put(R.id.constraintYourMain, 11);
    idIndexMap.put(R.id.imgYourUser, 12);
    idIndexMap.put(R.id.linYourDetail, 13);
    idIndexMap.put(R.id.txtYourUserName, 14);
    idIndexMap.put(R.id.txtYourAttendeesCount, 15);
    idIndexMap.put(R.id.txtYourPoints, 16);
  }

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public LeaderboardItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 17 slots cover indices 0 to 16, one more than the largest index in idIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, idIndexMap));
  }

  private LeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      );
    container.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code holding only the view can
    // get the binding back.
    root.setTag(R.id.dataBinding, this);
    // Runs once at construction so the first check through hasPendingBindings() sees a dirty state.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock is shared with hasPendingBindings() and executeBindings(), so the flag changes stay consistent across threads.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Clears the flags without touching any view, since there are no variables to push. After this,
   * hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  /**
   * Returns false for every id, telling callers this layout has no variable to set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
