package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Three-slot binding: slot 0 is the root linear layout, slot 1 the select image and slot 2 the
 * value text.
 */
public final class OptionItemBinding extends ThemedLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.ivSelect, 1);
    sViewsWithIds.put(R.ViewIds.tvValue, 2);
  }

  public long mDirtyFlags = -1L;

  public OptionItemBinding(androidx.databinding.d bindingComponent, View root) {
    // Slot indices come from sViewsWithIds, so a renumbering there must be mirrored in the casts
    // below.
    final Object[] bindings = ViewDataBinding.O(bindingComponent, root, 3, null, sViewsWithIds);
    super(bindingComponent, root, (CustomThemeImageView) bindings[1]
        , (CustomThemeLinearLayout) bindings[0]
        , (CustomThemeTextView) bindings[2]
        );
    // Tags the root with this binding after clearing its layout tag, then forces the first bind.
    this.rootLayout.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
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
