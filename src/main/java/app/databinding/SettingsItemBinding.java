/*
 * Binds a row layout without variables: mapBindings returns three slots, the root at 0 and two
 * views with ids at 1 and 2, all handed to the superclass, and the dirty flag tracks only the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class SettingsItemBinding extends ThemedItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvItemValue, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
  }

  public SettingsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the icon at slot 2, then the root at slot 0, then the value text at
    // slot 1; each cast throws ClassCastException if the layout uses an unrelated view type.
    super(bindingComponent, root
        , (CustomThemeImageView) bindings[2]
        , (CustomThemeLinearLayout) bindings[0]
        , (CustomThemeTextView) bindings[1]
        );
    this.containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The all-ones start value is replaced by 1, so exactly one rebind is pending after
    // construction.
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
