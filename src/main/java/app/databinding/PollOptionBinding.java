/*
 * Binds an inflated poll option row. mapBindings fills six slots: slot 0 plus the five ids in
 * viewIdMap. Three of them go to SuffixFieldButtonsBinding, while rlActionContainer and
 * suffixTextInputLayoutSmall are kept only as locals. With no variables or observed fields, a
 * rebind just clears dirtyFlags, which invalidateAll sets to 1 and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

public final class PollOptionBinding extends SuffixFieldButtonsBinding {
  /**
   * Fills slots 1 to 5. The 6 passed to mapBindings covers these plus slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.suffixTextInputLayoutSmall, 1);
    viewIdMap.put(R.id.etPollTitle, 2);
    viewIdMap.put(R.id.rlActionContainer, 3);
    viewIdMap.put(R.id.ivRemove, 4);
    viewIdMap.put(R.id.ivAdd, 5);
  }

  public long dirtyFlags = -1L;

  public PollOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private PollOptionBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // The text field goes first, then ivAdd (slot 5) before ivRemove (slot 4). Swapping the two
    // casts would swap which button each base field points to.
    super(bindingComponent, root, (HDSSuffixTextField) componentViews[2], (HDSCustomThemeButton) componentViews[5],
        (HDSCustomThemeButton) componentViews[4]);

    // views the base binding does not keep
    final RelativeLayout rlActionContainer = (RelativeLayout)componentViews[3];
    final HDSSuffixTextInputLayout suffixTextInputLayoutSmall = (HDSSuffixTextInputLayout)componentViews[1];

    ((RelativeLayout) componentViews[0]).setTag(null);

    // Makes the binding retrievable from its root view through the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);

    // Marks the binding dirty with 1 and schedules a rebind through ViewDataBinding.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1l;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag changes, because no variable or observable feeds any view.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
