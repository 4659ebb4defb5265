/*
 * Concrete binding for a layout of a LinearLayout root at slot 0 holding one HDSCustomRadioButton
 * at slot 1, found by id. The radio button goes to RadioButtonBinding's constructor, the root's
 * tag is cleared, and the binding is stored on the root view. No variables are bound, so
 * invalidateAll sets a flag that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class RadioOptionBinding extends RadioButtonBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1L;
    public RadioOptionBinding(
      final DataBindingComponent bindingComponent, @NonNull final View root
  ) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
        viewIdMap));
  }
  private RadioOptionBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings
  ) {
      super(bindingComponent, root, (com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton) bindings[1]
      );

          ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

                             @Override
                             public final boolean hasPendingBindings() {
          synchronized(this) {
              if (dirtyFlags != 0) {
                  return true;
              }
          }
      return false;
  }

      @Override
      public final void invalidateAll() {
          synchronized(this) {
                  dirtyFlags = 1;
              }
          requestRebind();
  }

      @Override
      public final void executeBindings() {
          synchronized(this) {
                  dirtyFlags = 0;
              }
  }

  static {
      viewIdMap = new SparseIntArray();
    // Slot 1 is the highest index the count of 2 given to mapBindings allows.
    viewIdMap.put(R.id.rBtnOption, 1);
  }

                             @Override
                             public boolean setVariable(int variableId, Object variable) { return false; }

                             @Override
                             protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
