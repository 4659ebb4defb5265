/*
 * Concrete binding for a week day cell. Two text view ids get slots 1 and 2, mapBindings fills a
 * 3-slot array with the root in slot 0, and the private constructor passes the root and the month
 * date text to the superclass. It then clears the container's tag, registers itself on the root
 * and requests a first rebind. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class WeekDayBinding2 extends ImageCardBinding {

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.tvWeekDay, 1);
    viewIdIndexes.put(R.id.tvMonthDate, 2);
  }

  public WeekDayBinding2(final DataBindingComponent bindingComponent, final View root) {
    // the layout's views are mapped once, before the superclass is built
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
  }

  private WeekDayBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 0 is the observable local field count. Slot 1 (tvWeekDay) is filled by mapBindings but
    // is not passed on here.
    super(bindingComponent, root, 0,
        (CustomThemeConstraintLayout) bindings[0],
        (HDSBodyTextView) bindings[2]);
    this.dirtyFlags = -1L;
    ((CustomThemeConstraintLayout) this.containerLayout).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use, so a change
    // made on another thread is seen here.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
