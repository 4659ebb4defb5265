/*
 * Maps an invoice row layout that nests an empty-screen layout into the base class fields, and
 * keeps the nested binding's state in line with its own. The constructor registers emptyScreen,
 * clears tags and calls invalidateAll. The three lifecycle methods handle the local flag first and
 * then emptyScreen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class InvoiceItemBinding extends InvoiceItemBaseBinding  {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    // The RelativeLayout in slot 1 hosts layout_empty_screen, whose binding lands in slot 2.
    INCLUDES.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {2}, new int[] {R.layout.layout_empty_screen});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.relMain, 3);
    VIEW_IDS.put(R.id.imgFile, 4);
    VIEW_IDS.put(R.id.tvInvoiceNumber, 5);
    VIEW_IDS.put(R.id.tvPurchaseDateAmount, 6);
    VIEW_IDS.put(R.id.imgMore, 7);
  }

  public InvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are 8 slots: the root at 0, the include at 1 and 2, and the VIEW_IDS entries at 3 to
    // 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private InvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor, not slot numbers: slots 2, 7, 1, 3, 5 and 6 in turn.
    super(bindingComponent, root, (AbstractImageTextBinding) bindings[2], (CustomThemeImageView) bindings[7], (RelativeLayout) bindings[1],
      (CustomThemeRelativeLayout) bindings[3], (HDSBodyTextView) bindings[5], (HDSCaptionTextView) bindings[6]);
    AbstractImageTextBinding emptyScreenInclude = (AbstractImageTextBinding) bindings[2];
    ImageView imgFile = (ImageView) bindings[4];
    // Slot 4 is cast but not passed to the base constructor.
    // The base class exposes the include at slot 2 as emptyScreen, which must be registered here
    // before invalidateAll uses it.
    setContainedBinding(emptyScreen);
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    // emptyLayout is a base class field, and its tag is cleared after mapping.
    emptyLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated before requestRebind, so the scheduled pass also covers
    // the nested views.
    emptyScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true while the nested empty-screen binding still has work, even if this flag is 0.
    if (emptyScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    // Runs after the flag is cleared, binding the nested layout in the same pass.
    executeBindingsOn(emptyScreen);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
