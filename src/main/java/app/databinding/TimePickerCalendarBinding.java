/*
 * Concrete binding for the calendar and time picker sheet. A static table places the named views
 * in slots 1 to 19, and mapBindings fills a 20-slot array from the root. The private constructor
 * casts the slots into the superclass's parameter order. It then clears the right panel's tag,
 * registers itself on the root and requests a rebind. executeBindings only clears the dirty flag,
 * because the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public final class TimePickerCalendarBinding extends CalendarPickerBinding {

  /**
   * To add a view, give its id the next slot and raise the count passed to mapBindings to one
   * above it. With slot 19 the highest, the count is 20.
   */
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.relNotch, 1);
    viewIdIndexes.put(R.id.linMain, 2);
    viewIdIndexes.put(R.id.appBarLayout, 3);
    viewIdIndexes.put(R.id.bottomSheetNestedScroll, 4);
    viewIdIndexes.put(R.id.calendarView, 5);
    viewIdIndexes.put(R.id.frmPrevHour, 6);
    viewIdIndexes.put(R.id.imgPrevHour, 7);
    viewIdIndexes.put(R.id.txtHour, 8);
    viewIdIndexes.put(R.id.frmNextHour, 9);
    viewIdIndexes.put(R.id.imgNextHour, 10);
    viewIdIndexes.put(R.id.txtColun, 11);
    viewIdIndexes.put(R.id.frmPrevMinu, 12);
    viewIdIndexes.put(R.id.imgPrevMinute, 13);
    viewIdIndexes.put(R.id.txtMinute, 14);
    viewIdIndexes.put(R.id.frmNextMinu, 15);
    viewIdIndexes.put(R.id.imgNextMinute, 16);
    viewIdIndexes.put(R.id.radioGrpAMPM, 17);
    viewIdIndexes.put(R.id.radioAM, 18);
    viewIdIndexes.put(R.id.radioPM, 19);
  }

  public TimePickerCalendarBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // the layout's views are mapped once, before the superclass is built
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexes));
  }

  private TimePickerCalendarBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so each position must be
    // checked against that constructor. For example, slot 9 (frmNextHour) comes fourth and slot 6
    // (frmPrevHour) comes sixth. A view whose layout type differs from its cast throws
    // ClassCastException here.
    super(bindingComponent, root,
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[0],
        (CalendarView) bindings[5],
        (FrameLayout) bindings[9],
        (FrameLayout) bindings[15],
        (FrameLayout) bindings[6],
        (FrameLayout) bindings[12],
        (ImageView) bindings[10],
        (ImageView) bindings[16],
        (ImageView) bindings[7],
        (ImageView) bindings[13],
        (RadioButton) bindings[18],
        (RadioGroup) bindings[17],
        (RadioButton) bindings[19],
        (RelativeLayout) bindings[1],
        (DigitTextView) bindings[8],
        (DigitTextView) bindings[14]);
    // The -1 is overwritten with 1 by invalidateAll below.
    this.dirtyFlags = -1L;
    this.rightPanel.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // invalidateAll marks the binding dirty and calls requestRebind, which schedules
    // executeBindings instead of running it at once.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
