/*
 * Concrete binding for an empty-state layout: the root LinearLayout goes to the base binding,
 * while an image and a text view are found by id. No variables are accepted and no fields are
 * observed, so each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class EmptyStateBinding2 extends ContainerBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array: imgEmpty lands in slot 1 and txtEmpty in
    // slot 2, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgEmpty, 1);
    sViewsWithIds.put(R.id.txtEmpty, 2);
  }

  public long mDirtyFlags = -1L;

  public EmptyStateBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The slot count of 3 is the root plus the two ids above; the array is built here so the
    // private constructor can both hand it to super and read it afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmptyStateBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // Views the base binding does not keep are still cast to their layout types.
    CustomThemeImageView imgEmpty = (CustomThemeImageView) bindings[1];
    HDSBodyTextView txtEmpty = (HDSBodyTextView) bindings[2];
    this.containerView.setTag(null);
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
