/*
 * Binds a one-item layout with no variables: mapBindings puts the root at slot 0 and menuItem at
 * slot 1, the superclass receives both, and the dirty flag only records whether the first rebind
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class MenuItemBinding2 extends TextLinearLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.menuItem, 1);
  }

  public MenuItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers slots 0 and 1; an id given a higher slot would need a larger count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text view at slot 1 comes first because the superclass constructor takes it before the
    // layout.
    super(bindingComponent, root
        , (HDSBodyTextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which here only resets the flags to 0.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
