/*
 * Concrete binding that maps a LinearLayout root and one title text view into a two-slot array,
 * gives only the root to SingleViewBinding2, and keeps a dirty flag as its only binding state.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class TabTitleBinding3 extends SingleViewBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTabTitle, 1);
  }

  public long mDirtyFlags = -1L;

  public TabTitleBinding3(DataBindingComponent bindingComponent, View root) {
    // There are two slots: index 0 is the root, found by its layout tag, and index 1 is tvTabTitle
    // from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TabTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 0 reaches the superclass; the title view in slot 1 is cast but not passed on.
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    LinearLayout rootLayout = (LinearLayout) bindings[0];
    HDSBodyTextView tvTabTitle = (HDSBodyTextView) bindings[1];
    ((LinearLayout) this.rootView).setTag(null);
    // Storing the binding on the root under the dataBinding key lets callers get it back from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    // The rebind runs on a later frame; until then hasPendingBindings returns true.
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
        // Resetting the flag to 0 is the entire pass, since no value is bound to the title.
        mDirtyFlags = 0x0l;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
