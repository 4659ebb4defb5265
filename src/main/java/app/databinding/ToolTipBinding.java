/*
 * Concrete binding for a tooltip layout: a themed LinearLayout at slot 0 and a themed text view at
 * slot 1, both passed to LabelBinding. The constructor clears the layout's binding tag, stores the
 * binding on the root view and marks itself dirty. With no variables, executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class ToolTipBinding extends LabelBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so the binding is pending until executeBindings clears it; invalidateAll sets
     * 1.
     */
    public long dirtyFlags = -1L;
    public ToolTipBinding(
      final DataBindingComponent bindingComponent, @NonNull final View root
  ) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
        viewIdMap));
  }
  private ToolTipBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings
  ) {
      super(bindingComponent, root, (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
          , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
      );

          this.block0_labelRow.setTag(null);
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
    // Only the message view is found by id; the root at slot 0 is found by its tag, which gives
    // the count of 2.
    viewIdMap.put(R.id.toolTipMessage, 1);
  }

                             @Override
                             public boolean setVariable(int variableId, Object variable) { return false; }

                             @Override
                             protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
