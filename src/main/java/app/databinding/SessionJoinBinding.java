/*
 * Binds a join-session layout and keeps only dirty state: the constructor maps two slots, hands
 * the root linear layout to the superclass, stores itself on the root and schedules a first pass.
 * mDirtyFlags is its only state; invalidateAll sets it to 0x1, hasPendingBindings reports true
 * while it is nonzero, and executeBindings resets it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class SessionJoinBinding extends SessionJoinBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txtJoinSession, 1);
  }

public SessionJoinBinding(DataBindingComponent bindingComponent,
    View root) {
  // Two slots: the root at 0 and txtJoinSession at 1.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
}
private SessionJoinBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
  super(bindingComponent, root
      , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
      );
  this.rootLayout.setTag(null);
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
