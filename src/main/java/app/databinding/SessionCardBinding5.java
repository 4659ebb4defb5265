/*
 * Binds a card layout without variables: mapBindings gathers the root LinearLayout at slot 0 and
 * four views with ids at slots 1 to 4, and the constructor hands those four to the superclass in
 * reverse slot order. The root itself is only cast and has its tag cleared; no field keeps it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class SessionCardBinding5 extends RecyclerHeadingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSessionTime, 1);
    sViewsWithIds.put(R.id.tvSessionDate, 2);
    sViewsWithIds.put(R.id.tvSessionCount, 3);
    sViewsWithIds.put(R.id.sessionItemRecyclerView, 4);
  }

  public SessionCardBinding5(DataBindingComponent bindingComponent, View root) {
    // The count 5 fits slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SessionCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reverse order is set by the superclass parameters: the RecyclerView at slot 4 first, then
    // the two body texts, then the HDSHeadingTextView at slot 1.
    super(bindingComponent, root
        , (RecyclerView) bindings[4]
        , (HDSBodyTextView) bindings[3]
        , (HDSBodyTextView) bindings[2]
        , (HDSHeadingTextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flags go from all ones to 1 here and to 0 once executeBindings runs.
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

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
