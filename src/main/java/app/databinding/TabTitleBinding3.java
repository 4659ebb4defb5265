package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * Two slots, the root layout at 0 and the tab title text at 1; only the root is passed to the
 * superclass.
 */
public final class TabTitleBinding3 extends SingleViewBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.tvTabTitle, 1);
  }

  public long mDirtyFlags = -1L;

  public TabTitleBinding3(androidx.databinding.d bindingComponent, View root) {
    final Object[] bindings = ViewDataBinding.O(bindingComponent, root, 2, null, sViewsWithIds);
    LinearLayout rootLayout = (LinearLayout) bindings[0];
    HDSBodyTextView tvTabTitle = (HDSBodyTextView) bindings[1];
    super(bindingComponent, root, rootLayout);
    ((LinearLayout) this.rootView).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    // Setting the 0x1 bit and requesting a rebind makes sure the tab is bound before it is first
    // drawn.
    H();
  }

  @Override
  public final void H() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    P();
  }

  @Override
  public final boolean B() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void d() {
    synchronized(this) {
        mDirtyFlags = 0x0l;
    }
  }

}
