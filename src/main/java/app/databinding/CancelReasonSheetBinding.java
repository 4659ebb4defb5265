/*
 * Binds a sheet layout holding an image button, a text-area field and a themed button. mapBindings
 * fills an array from the root using the static id table, the private constructor casts the slots
 * and hands seven of them to the base binding, and the root is then tagged with this instance.
 * There are no variables or observed fields, so setVariable rejects every id and executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class CancelReasonSheetBinding extends CancelReasonBaseBinding {
  /**
   * Ids map to slots 1 to 11. Slot 0 holds the root, which is found by its binding tag rather than
   * by id, so the array needs the 12 entries requested in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.relNotch, 1);
    sViewsWithIds.put(R.ViewIds.linTop, 2);
    sViewsWithIds.put(R.ViewIds.linMain, 3);
    sViewsWithIds.put(R.ViewIds.appBarLayout, 4);
    sViewsWithIds.put(R.ViewIds.profileLayout, 5);
    sViewsWithIds.put(R.ViewIds.cancelBtn, 6);
    sViewsWithIds.put(R.ViewIds.txtTitle, 7);
    sViewsWithIds.put(R.ViewIds.bottomSheetNestedScroll, 8);
    sViewsWithIds.put(R.ViewIds.StandardTextInputLayoutSmall, 9);
    sViewsWithIds.put(R.ViewIds.edtCancelReason, 10);
    sViewsWithIds.put(R.ViewIds.txtSubmit, 11);
  }

  /**
   * All bits are set at the start, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to a single bit.
   */
  public long mDirtyFlags = -1L;

  public CancelReasonSheetBinding(DataBindingComponent bindingComponent,
      View root) {
    // A slot whose view is not found stays null, and the casts in the private constructor pass
    // that null on unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CancelReasonSheetBinding(DataBindingComponent base, View root, Object[] bindings) {
    super(base, root, (RelativeLayout) bindings[4], (LinearLayout) bindings[0], (ImageButton) bindings[6], (HDSTextAreaTextField) bindings[10], (CustomThemeLinearLayout) bindings[2], (RelativeLayout) bindings[1], (HDSCustomThemeButton) bindings[11]);
    // bound views that the base binding does not keep
    HDSStandardTextInputLayout textInputLayout = (HDSStandardTextInputLayout) bindings[9];
    NestedScrollView scrollView = (NestedScrollView) bindings[8];
    RelativeLayout mainLayout = (RelativeLayout) bindings[3];
    LinearLayout profileLayout = (LinearLayout) bindings[5];
    HDSHeadingTextView titleText = (HDSHeadingTextView) bindings[7];
    // contentLayout is the field the base set from slot 0, so the root's tag is cleared through it.
    contentLayout.setTag(null);
    // Lets the data binding utilities return this instance later when asked for the root view's
    // binding.
    root.setTag(R.ViewIds.dataBinding, this);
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

  /**
   * With no expressions to evaluate, this only resets the flags, after which hasPendingBindings
   * returns false.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
