package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for a banner layout made of one image inside a themed linear linearLayout.
 */
public final class EventBannerBinding extends ImageLinearBinding {

  /**
   * The banner image takes slot 1, and slot 0 is left for the root.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
  static {

    idIndexMap.put(R.id.imgEventBanner, 1);
  }

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll() runs in the constructor.
   */
  public long dirtyFlags = -1L;

  public EventBannerBinding(DataBindingComponent bindingComponent, View root) {
    // The size 2 is one more than the largest index in idIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
  }

  private EventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be an ImageView and slot 0 a CustomThemeLinearLayout, or these casts fail.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1],
        (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
      );
    linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs once at construction so that hasPendingBindings() reports a dirty state before anything else has run.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero value counts as pending, including the initial -1.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
