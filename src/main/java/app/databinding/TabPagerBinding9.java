/*
 * Binds a tab layout and view pager with no variables: mapBindings fills three slots, the tab
 * layout and pager at 1 and 2 go to TabPagerBinding8, and the root at 0 is cast only to clear its
 * tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public final class TabPagerBinding9 extends TabPagerBinding8 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  public TabPagerBinding9(DataBindingComponent bindingComponent, View root) {
    // 3 is the number of slots, 0 to 2; adding an id at slot 3 would need 4 here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TabPagerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts require the layout to use CustomThemeTabLayout and the androidx ViewPager for
    // these ids, or construction throws ClassCastException.
    super(bindingComponent, root
        , (CustomThemeTabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // After this the flags read 1, so hasPendingBindings is true until executeBindings zeroes
    // them.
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
