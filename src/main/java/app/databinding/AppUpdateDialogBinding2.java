/*
 * Binds an inflated update dialog. mapBindings fills nine slots: slot 0 plus the eight ids in
 * viewIdMap. Seven of them go to UpdateBaseBinding, while relNotch and tvAppUpdateTitle are cast
 * into locals only. The binding holds no variables. dirtyFlags is set to 1 by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class AppUpdateDialogBinding2 extends UpdateBaseBinding {
  /**
   * Fills slots 1 to 8. Slot 0 is left for the view the map does not name, which gives the array
   * size 9 used below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.relNotch, 1);
    viewIdMap.put(R.id.tvAppUpdateTitle, 2);
    viewIdMap.put(R.id.tvAppUpdateDescription, 3);
    viewIdMap.put(R.id.linButtonsCompulsory, 4);
    viewIdMap.put(R.id.tvUpdateCompulsory, 5);
    viewIdMap.put(R.id.linButtons, 6);
    viewIdMap.put(R.id.tvNoThanks, 7);
    viewIdMap.put(R.id.tvUpdate, 8);
  }

  public long dirtyFlags = -1L;

  public AppUpdateDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private AppUpdateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Slot 0 is passed first. The three buttons come last in slot order 7, 8, 5, so tvNoThanks,
    // tvUpdate, then tvUpdateCompulsory. A wrongly typed view throws ClassCastException here.
    super(bindingComponent, root, (LinearLayout) componentViews[0], (LinearLayout) componentViews[6],
        (LinearLayout) componentViews[4], (HDSBodyTextView) componentViews[3],
        (HDSCustomThemeButton) componentViews[7], (HDSCustomThemeButton) componentViews[8],
        (HDSCustomThemeButton) componentViews[5]);

    // views the base binding does not keep
    final RelativeLayout relNotch = (RelativeLayout)componentViews[1];
    final HDSHeadingTextView tvAppUpdateTitle = (HDSHeadingTextView)componentViews[2];

    ((LinearLayout) componentViews[0]).setTag(null);

    // Attaches this binding to the root under R.id.dataBinding so it can be found from the view.
    root.setTag(R.id.dataBinding, this);

    // Overwrites the initial -1 with 1 and asks ViewDataBinding to schedule a rebind, which later
    // runs executeBindings.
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
    // A rebind only resets the flag, because there are no variables or observed fields to apply.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
