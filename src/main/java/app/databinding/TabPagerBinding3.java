package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public final class TabPagerBinding3 extends TabPagerBinding2 {
  public long dirtyFlags = -1L;

  /**
   * Three slots: the root layout at 0, tab layout at 1, pager at 2.
   */
  public TabPagerBinding3(androidx.databinding.d bindingComponent, View root) {
    Object[] bindings = ViewDataBinding.O(bindingComponent, root, 3, null, sViewIdToIndex);
    super(bindingComponent, root, (CustomThemeTabLayout) bindings[1],
        (CustomThemeViewPager) bindings[2]);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and requests the first rebind.
    H();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.tabLayout, 1);
    sViewIdToIndex.put(R.id.viewPager, 2);
  }

  @Override
  public final boolean B() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void H() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    P();
  }

  @Override
  public final void d() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
