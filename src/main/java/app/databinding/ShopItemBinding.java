/*
 * Binds a layout without variables holding one button: mapBindings fills two slots, the superclass
 * gets the button at slot 1, and the root at slot 0 is only cast so its tag can be cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ShopItemBinding extends ActionButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llShopItem, 1);
  }

  public ShopItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view at llShopItem's slot is cast to HDSCustomThemeButton, so the view with that id must
    // be of that button type.
    super(bindingComponent, root
        , (HDSCustomThemeButton) bindings[1]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets one pending rebind, which executeBindings ends by zeroing the flags.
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
