/*
 * Concrete binding that maps a themed linear root, a selection image and a value text into a
 * three-slot array and passes all three to ThemedLabelBinding. It declares no variables and
 * watches no fields, so its dirty flag is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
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

public final class OptionItemBinding extends ThemedLabelBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSelect, 1);
    sViewsWithIds.put(R.id.tvValue, 2);
  }

  public long mDirtyFlags = -1L;

  public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order: the image from slot 1, the container root from
    // slot 0 and the text from slot 2.
    super(bindingComponent, root, (CustomThemeImageView) bindings[1]
        , (CustomThemeLinearLayout) bindings[0]
        , (CustomThemeTextView) bindings[2]
        );
    this.containerLayout.setTag(null);
    // Registers this binding on the root so that a lookup by view returns it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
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
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag ends the pass; no view property is written.
        mDirtyFlags = 0x0l;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
