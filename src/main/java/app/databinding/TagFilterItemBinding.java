/*
 * Binds a filter row made of a container, a tag name and a check icon. mapBindings places the
 * three views in slots 1 to 3 and the LinearLayout root in slot 0. With no variables, only a dirty
 * flag changes: invalidateAll sets it, and executeBindings clears it in the scheduled pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class TagFilterItemBinding extends CaptionItemBinding {
  /**
   * Maps the row's view ids to slots 1 to 3.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.llFilterRowContainer, 1);
    VIEWS_WITH_IDS.put(R.id.tvTagName, 2);
    VIEWS_WITH_IDS.put(R.id.ivCheck, 3);
  }

  public TagFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root plus three ids; no layouts are included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view mapped to index n in VIEWS_WITH_IDS
  private TagFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order: the check icon in slot 3, the container in
    // slot 1 and the name text in slot 2.
    super(bindingComponent, root, (CustomThemeImageView) bindings[3], (CustomThemeLinearLayout) bindings[1],
        (HDSCaptionTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after clearing its layout tag just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Any non-zero value marks a pending pass.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's flag matters, since the row has no included layouts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so change reports always return false.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so any id is refused.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
