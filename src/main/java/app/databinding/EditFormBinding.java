/*
 * Binds a form layout that has no binding variables: mapBindings fills an array of views by the
 * slots in sViewsWithIds, the private constructor hands them to the superclass fields, and
 * mDirtyFlags only records whether the one pending rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class EditFormBinding extends SuffixTextFormBinding {
  /**
   * Slots 1 to 6 come from this table; slot 0, which has no id entry, is the root RelativeLayout,
   * and the 7 passed to mapBindings is the highest slot plus one.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
    sViewsWithIds.put(R.id.edtTitle, 2);
    sViewsWithIds.put(R.id.edtDescription, 3);
    sViewsWithIds.put(R.id.edtButtonLabel, 4);
    sViewsWithIds.put(R.id.edtButtonUrl, 5);
    sViewsWithIds.put(R.id.llSaveChangesBottomView, 6);
  }

  public EditFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order:
    // edtButtonLabel at slot 4 goes first and edtTitle at slot 2 fourth; a cast to an unrelated
    // view type throws ClassCastException.
    super(bindingComponent, root
        , (HDSSuffixTextField) bindings[4]
        , (HDSSuffixTextField) bindings[5]
        , (HDSTextAreaTextField) bindings[3]
        , (HDSSuffixTextField) bindings[2]
        , (CustomThemeFrameLayout) bindings[6]
        );
    // the scroll view is bound by id but not kept in a field
    NestedScrollView bottomSheetNestedScroll = (NestedScrollView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves mDirtyFlags at 1 so the first rebind still runs; executeBindings has nothing to
    // evaluate and only clears it to 0, which hasPendingBindings reads as done.
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
