package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for a reply message whose only bound view is the root LinearLayout. The other views are
 * reached only through the id table.
 */
public final class ReplyMessageBinding3 extends LinearContainerBinding3 {

  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so the entries
   * run from 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linReplyDocument, 1);
    sViewsWithIds.put(R.id.imgDocument, 2);
    sViewsWithIds.put(R.id.tvDocumentName, 3);
    sViewsWithIds.put(R.id.linReplyImage, 4);
    sViewsWithIds.put(R.id.imgMessage, 5);
    sViewsWithIds.put(R.id.relReplyVideo, 6);
    sViewsWithIds.put(R.id.imgVideoThumbnail, 7);
    sViewsWithIds.put(R.id.relReplyText, 8);
    sViewsWithIds.put(R.id.tvTextMessage, 9);
  }

  /**
   * Starts at -1 so every bit reads as set before invalidateAll() first runs.
   */
  public long mDirtyFlags = -1;

  public ReplyMessageBinding3(DataBindingComponent bindingComponent, View root) {
    // The count of 10 covers root slot 0 plus the nine id slots. Adding an id to the table means
    // raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ReplyMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        );
    // Clears the root's tag before the binding is stored on it.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty once, so the first pass runs after construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending work. With only 0x1 in use, this is true from invalidateAll()
        // until executeBindings() clears it.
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
