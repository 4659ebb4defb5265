/*
 * Binds a layout of a heading, a body text, two button rows and three themed buttons. The
 * constructor collects the views into an array through the id map below and passes seven of them
 * to the superclass. It then tags the root with this binding and requests a first rebind. The
 * layout declares no variables and observes no fields, so a rebind pass only clears dirtyFlags.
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
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class AppUpdateDialogBinding extends AppUpdateBinding {
  /**
   * Set to 1 by invalidateAll() and reset to 0 by executeBindings(); any nonzero value means a
   * rebind is still owed, and the methods below touch it only under the instance lock.
   */
  public long dirtyFlags = -1L;

  public AppUpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The count 9 sizes the bindings array. Slot 0 is the root, which the id map leaves out, and
    // slots 1 to 8 come from the map, so a new mapped view needs its own index and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdToIndex));
  }

  private AppUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (CustomThemeLinearLayout) bindings[6], (CustomThemeLinearLayout) bindings[4],
        (HDSBodyTextView) bindings[3], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8],
        (HDSCustomThemeButton) bindings[5]);
    LinearLayout container = (LinearLayout) bindings[0];
    CustomThemeLinearLayout buttonsLayout = (CustomThemeLinearLayout) bindings[6];
    CustomThemeLinearLayout compulsoryButtonsLayout = (CustomThemeLinearLayout) bindings[4];
    RelativeLayout notchLayout = (RelativeLayout) bindings[1];
    HDSBodyTextView descriptionText = (HDSBodyTextView) bindings[3];
    HDSHeadingTextView titleText = (HDSHeadingTextView) bindings[2];
    // The notch layout and title are read but not passed on. Buttons go in the order 7, 8, 5, not
    // index order; keep them matched to the superclass parameters.
    // Clears the root's tag before this binding tags the root.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // View ids mapped to their index in the bindings array
  public static final SparseIntArray sViewIdToIndex;
  static {
    sViewIdToIndex = new SparseIntArray();
    sViewIdToIndex.put(R.id.relNotch, 1);
    sViewIdToIndex.put(R.id.tvAppUpdateTitle, 2);
    sViewIdToIndex.put(R.id.tvAppUpdateDescription, 3);
    sViewIdToIndex.put(R.id.linButtonsCompulsory, 4);
    sViewIdToIndex.put(R.id.tvUpdateCompulsory, 5);
    sViewIdToIndex.put(R.id.linButtons, 6);
    sViewIdToIndex.put(R.id.tvNoThanks, 7);
    sViewIdToIndex.put(R.id.tvUpdate, 8);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // requestRebind() schedules executeBindings() rather than running it at once, so
    // hasPendingBindings() stays true until that pass has run.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * The layout declares no variables, so every id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No observable is registered, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
