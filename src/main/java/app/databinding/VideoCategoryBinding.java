/*
 * Binds an inflated video category form. mapBindings fills five slots: slot 0 plus the four ids in
 * viewIdMap. PrefixFormBinding receives slot 0, the llEmbed button and the prefix text field,
 * while linMain and topNotch are cast to locals only. No variables exist, so executeBindings only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class VideoCategoryBinding extends PrefixFormBinding {
  /**
   * Fills slots 1 to 4. With slot 0 that makes the 5 passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.topNotch, 1);
    viewIdMap.put(R.id.linMain, 2);
    viewIdMap.put(R.id.videoCategory, 3);
    viewIdMap.put(R.id.llEmbed, 4);
  }

  public long dirtyFlags = -1L;

  public VideoCategoryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private VideoCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Passes slots in the order 0, 4, 3. A missing id leaves null in its slot, and a differently
    // typed view throws ClassCastException.
    super(bindingComponent, root, (LinearLayout) componentViews[0], (HDSCustomThemeButton) componentViews[4],
        (HDSPrefixTextField) componentViews[3]);

    // views the base binding does not keep
    final LinearLayout linMain = (LinearLayout)componentViews[2];
    final CustomThemeLinearLayout topNotch = (CustomThemeLinearLayout)componentViews[1];

    ((LinearLayout) componentViews[0]).setTag(null);

    // Lets code recover this binding from the root view via the R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);

    // Changes dirtyFlags from -1 to 1 and schedules a rebind.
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
      // Clearing the flag is all a rebind does here, as nothing is bound to the views.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
