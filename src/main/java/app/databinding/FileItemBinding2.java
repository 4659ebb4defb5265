/*
 * Concrete binding with no variables for a layout of two images and two text views. It maps the
 * view tree into six slots and passes four typed views to ImageTextBinding4. It keeps the one-bit
 * dirty-flag cycle in which invalidateAll() schedules a rebind and executeBindings() only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FileItemBinding2 extends ImageTextBinding4 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relMain, 1);
    sViewsWithIds.put(R.id.imgFile, 2);
    sViewsWithIds.put(R.id.txtFileName, 3);
    sViewsWithIds.put(R.id.txtFileType, 4);
    sViewsWithIds.put(R.id.imgMore, 5);
  }

  /**
   * -1 has every bit set, so hasPendingBindings() reports true even before the constructor's
   * invalidateAll() narrows the value to 0x1.
   */
  public long mDirtyFlags = -1;

  public FileItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the superclass in its parameter order (slots 2, 5, 3, 4), and each cast must
    // match the inflated view type at that id.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (CustomThemeImageView) bindings[5]
        , (HDSBodyTextView) bindings[3]
        , (HDSCaptionTextView) bindings[4]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // The tag lets a later binding lookup on root find this instance; it is set only after super()
    // has stored the view fields.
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

  // Nothing is bound, so only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
