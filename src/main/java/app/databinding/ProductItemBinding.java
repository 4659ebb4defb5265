/*
 * Binds a list item made of a background container, an image, two text views and a smaller image.
 * The static table gives each id a slot, mapBindings fills a six-entry array from the root, and
 * the private constructor passes four of those views to its base binding. With no variables
 * declared, the only later work is the dirty-flag cycle, in which invalidateAll schedules a rebind
 * and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ProductItemBinding extends ImageCaptionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llProductAndServiceBackground, 1);
    sViewsWithIds.put(R.id.ivProduct, 2);
    sViewsWithIds.put(R.id.tvProductName, 3);
    sViewsWithIds.put(R.id.tvProductDescription, 4);
    sViewsWithIds.put(R.id.ivMore, 5);
  }

  public long mDirtyFlags = -1L;

  public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProductItemBinding(DataBindingComponent base, View root, Object[] bindings) {
    // The slots are passed in the order 5, 2, 4, 3 because the argument order follows the base
    // constructor's parameters, not the id table.
    super(base, root
        , (CustomThemeImageView) bindings[5]
        , (CustomThemePorterShapeImageView) bindings[2]
        , (HDSCaptionTextView) bindings[4]
        , (HDSBodyTextView) bindings[3]
        );
    // bound view that the base binding does not keep
    CustomThemeRelativeLayout backgroundLayout = (CustomThemeRelativeLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // This runs after slot 0's plain tag is cleared just above, and the dataBinding key is how
    // this instance is found from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
