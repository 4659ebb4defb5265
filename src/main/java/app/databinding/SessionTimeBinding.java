/*
 * Concrete binding for a layout with a body text and a caption under a themed LinearLayout root;
 * it accepts no variables and observes no fields, so each rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SessionTimeBinding extends CaptionBodyBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTimeSlots, 1);
    sViewsWithIds.put(R.id.tvSessionCount, 2);
  }

  public long mDirtyFlags = -1L;

  public SessionTimeBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 3 slots: the root at 0, tvTimeSlots at 1 and tvSessionCount at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SessionTimeBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The base takes the caption from slot 2 before the body text from slot 1, so the argument
    // order is the reverse of slot order. The root is not passed on; it is cast only so that its
    // tag can be cleared.
    super(bindingComponent, root, (HDSCaptionTextView) bindings[2], (HDSBodyTextView) bindings[1]);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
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
