/*
 * Binds a layout of a themed tab layout and view pager under a themed linear root. The constructor
 * maps three views and passes the tab layout and pager to the superclass. It then clears the
 * root's own tag, stores this binding under R.id.dataBinding and flags a rebind whose pass only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public final class TabPagerBinding3 extends TabPagerBinding2 {
  public long dirtyFlags = -1L;

  public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, tabLayout at 1 and viewPager at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdToIndex));
  }

  private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomThemeTabLayout) bindings[1],
        (CustomThemeViewPager) bindings[2]);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    // Storing this object under R.id.dataBinding lets the data binding library find the existing
    // binding for this root view instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.tabLayout, 1);
    sViewIdToIndex.put(R.id.viewPager, 2);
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
