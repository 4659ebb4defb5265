/*
 * Binds an inflated product form. The public constructor has ViewDataBinding.mapBindings fill
 * twelve slots: slot 0 plus the eleven ids in viewIdMap. The private constructor casts those slots
 * and hands eight of them to EventFormBinding3. Binding state is the single dirtyFlags field.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0 without
 * touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class AddProductBinding extends EventFormBinding3 {
  /**
   * Maps each layout id to its slot in the array mapBindings fills. Slots run from 1 to 11, and
   * slot 0 is never assigned through this map, so the array size passed below must stay 12. Adding
   * an id means raising that 12.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.llAddProductInfo, 1);
    viewIdMap.put(R.id.bottomSheetNestedScroll, 2);
    viewIdMap.put(R.id.flProductImage, 3);
    viewIdMap.put(R.id.ivProduct, 4);
    viewIdMap.put(R.id.llProductUpload, 5);
    viewIdMap.put(R.id.edtProductTitle, 6);
    viewIdMap.put(R.id.edtProductDescription, 7);
    viewIdMap.put(R.id.edtButtonLabel, 8);
    viewIdMap.put(R.id.edtButtonUrl, 9);
    viewIdMap.put(R.id.tvButtonError, 10);
    viewIdMap.put(R.id.llSaveChangesBottomView, 11);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it with 1 before the binding is
   * returned. A value of 0 means nothing is pending.
   */
  public long dirtyFlags = -1L;

  public AddProductBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private AddProductBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Arguments follow the base constructor's order, not slot order: slots 8, 9, 7 and 6 come
    // first. For example, edtButtonLabel maps to 8, so it is the first view passed. An id missing
    // from the layout leaves its slot null and the cast passes null through. A view of another
    // type throws ClassCastException.
    super(bindingComponent, root, (HDSSuffixTextField) componentViews[8], (HDSSuffixTextField) componentViews[9],
        (HDSTextAreaTextField) componentViews[7], (HDSSuffixTextField) componentViews[6],
        (PorterShapeImageView) componentViews[4], (LinearLayout) componentViews[5],
        (CustomThemeFrameLayout) componentViews[11], (CustomThemeTextView) componentViews[10]);

    // views the base binding does not keep
    final NestedScrollView bottomSheetNestedScroll = (NestedScrollView)componentViews[2];
    final CustomThemeFrameLayout flProductImage = (CustomThemeFrameLayout)componentViews[3];
    final CustomThemeLinearLayout llAddProductInfo = (CustomThemeLinearLayout)componentViews[1];

    ((CustomThemeRelativeLayout) componentViews[0]).setTag(null);

    // Stores this binding on the root under R.id.dataBinding so it can be looked up from that view
    // later.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings write under.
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
      // Clearing the flag is the whole rebind, since setVariable accepts no variable and
      // onFieldChange observes nothing.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
