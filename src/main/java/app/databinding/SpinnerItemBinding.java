package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public final class SpinnerItemBinding extends DividerItemBinding {
  public long dirtyFlags = -1L;

  /**
   * Four slots: root at 0 plus the three mapped ids at 1 to 3.
   */
  public SpinnerItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdToIndex));
  }

  private SpinnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomThemeDividerLine) bindings[3],
        (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[0],
        (HDSBodyTextView) bindings[1]);
    // Argument order is divider, selected image, root, text, which differs from the index order;
    // keep the casts matched to their indices.
    // Clears the root's tag before the binding claims the root below.
    relativeLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Forces the initial rebind by setting the dirty flag.
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.spinnerText, 1);
    sViewIdToIndex.put(R.id.imgSelected, 2);
    sViewIdToIndex.put(R.id.divider, 3);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
