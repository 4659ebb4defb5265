/*
 * Binds a room card layout with three mapped views and no includes, so its only state is
 * dirtyFlags, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class RoomCardBinding extends SingleViewBinding2 {
  public static final SparseIntArray
      viewsWithIds;

  /**
   * Starts at -1, so a new binding reads as pending.
   */
  public long dirtyFlags = -1l;

  static {
    viewsWithIds =  new SparseIntArray();
    viewsWithIds.put(R.id.cardRoomMain, 1);
    viewsWithIds.put(R.id.relMainBorder, 2);
  }

  public RoomCardBinding(DataBindingComponent bindingComponent, View root ) {
    // null is passed for the include table because the layout nests no other layouts; the slots
    // are root 0, card 1 and border 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private RoomCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CardView) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;

      }
    }
    // With no children, the result depends only on dirtyFlags.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Nothing else is bound, so a pass just clears the flags.
    synchronized(this) {
      dirtyFlags = 0l;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
