/*
 * Binds the file upload row card by mapping four child views and the root into a five-slot array
 * for the base class. It holds no variables, so its only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binds a file-upload row card; the CardView root is passed to the base class, which exposes it as
 * rightView.
 */
public final class FileUploadItemBinding extends CardRowBinding {
  /**
   * Maps the row's view ids to slots 1 to 4; the root card fills slot 0.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.linFileUploadLayout, 1);
    VIEWS_WITH_IDS.put(R.id.linFileNameLayout, 2);
    VIEWS_WITH_IDS.put(R.id.tvUploadedFileName, 3);
    VIEWS_WITH_IDS.put(R.id.imageFileDelete, 4);
  }

  public FileUploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root plus four ids; this layout has no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view mapped to index n in VIEWS_WITH_IDS
  private FileUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is passed through as the base constructor's third argument. The casts then follow its
    // parameter order: the delete icon in slot 4, the upload layout in slot 1, the root card in
    // slot 0 and the file name text in slot 3.
    super(bindingComponent, root, 0, (CustomThemeImageView) bindings[4], (LinearLayout) bindings[1],
        (CardView) bindings[0], (CustomThemeTextView) bindings[3]);
    LinearLayout linFileNameLayout = (LinearLayout) bindings[2];
    // Clears the root card's layout tag before setRootTag stores this binding there.
    this.rightView.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so a first pass runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks a pass pending; the value only needs to be non-zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns false only when no invalidation is waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing to bind, the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are never observed here, so none request a rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row layout has no variables, so any id is rejected.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
