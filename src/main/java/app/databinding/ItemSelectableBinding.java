/*
 * Binds a selectable list row and keeps only dirty state: the constructor maps three slots, hands
 * the selected-state image and the root layout to the superclass and schedules a first pass.
 * mDirtyFlags alone records whether a pass is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class ItemSelectableBinding extends ItemSelectableBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tvItemName, 1);
    sViewsWithIds.put(R.id.ivSelected, 2);
  }

public ItemSelectableBinding(DataBindingComponent bindingComponent, View root) {
  // Three slots: 0 for the root, 1 and 2 for the views found by id.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
}
private ItemSelectableBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
  // The 0 is the count of observable local fields; the slot casts must match the superclass
  // parameter types in order.
  super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      );
  this.headerView.setTag(null);
  root.setTag(R.id.dataBinding, this);
  invalidateAll();
}

@Override
public final void invalidateAll() {
  synchronized(this) {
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
