/*
 * Concrete binding for a layout whose only mapped view is its root LinearLayoutCompat; it accepts
 * no variables and observes nothing, so each rebind pass only clears the dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torritra.geckocon24.R;

public final class ContainerBinding5 extends SingleViewBinding2 {
  /**
   * All bits set at construction keep hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ContainerBinding5(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings is asked for one slot and given no id table, so the array holds just the root at
    // index 0.
    super(bindingComponent, root
        , (LinearLayoutCompat) mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((LinearLayoutCompat) this.rootView).setTag(null);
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
