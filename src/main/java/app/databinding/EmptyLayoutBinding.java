/*
 * Binds a layout whose only mapped view is its root. With no ids, variables or expressions, the
 * class just tags the root with itself and runs the dirty-flag cycle, where invalidateAll marks a
 * rebind and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EmptyLayoutBinding extends BaseLayoutBinding {
  public long mDirtyFlags = -1L;

  public EmptyLayoutBinding(DataBindingComponent bindingComponent,
      View root) {
    // With a null id table and a count of one, the returned array holds only the root view in slot
    // 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyLayoutBinding(DataBindingComponent base, View root, Object[] bindings) {
    super(root, base);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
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

  /**
   * Returns false for every field id, because this class registers no observable fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
