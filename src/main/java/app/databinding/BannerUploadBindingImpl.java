/*
 * Concrete binding for a banner upload layout with no variables or expressions. The constructor
 * maps the view tree once into a 17-slot array, hands the typed slots to the base class fields,
 * and then marks everything dirty. The dirty flags drive the rebind cycle: invalidateAll sets them
 * and schedules a rebind, executeBindings clears them, and hasPendingBindings reports whether they
 * are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class BannerUploadBindingImpl extends ActionButtonsBinding {
  /**
   * Maps view ids to array slots 1 to 16; slot 0 is reserved for the root layout.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so a rebind is already pending from construction; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
    sViewsWithIds.put(R.id.txtUploadSize, 2);
    sViewsWithIds.put(R.id.flWeldeTecLargeBanner, 3);
    sViewsWithIds.put(R.id.ivLargeBanner, 4);
    sViewsWithIds.put(R.id.llUploadBanner, 5);
    sViewsWithIds.put(R.id.llReplaceBanner, 6);
    sViewsWithIds.put(R.id.ivReplaceBanner, 7);
    sViewsWithIds.put(R.id.ivRemoveBanner, 8);
    sViewsWithIds.put(R.id.txtFileSize, 9);
    sViewsWithIds.put(R.id.flWeldeTecSmallBanner, 10);
    sViewsWithIds.put(R.id.ivSmallBanner, 11);
    sViewsWithIds.put(R.id.llUploadSmallBanner, 12);
    sViewsWithIds.put(R.id.llReplaceSmallBanner, 13);
    sViewsWithIds.put(R.id.ivReplaceSmallBanner, 14);
    sViewsWithIds.put(R.id.ivRemoveSmallBanner, 15);
    sViewsWithIds.put(R.id.llUploadBannerBottomView, 16);
  }

  public BannerUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 17 slots, the root plus sixteen id-mapped views, and null means there are no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // Views are mapped once and the same array feeds the base binding and the root tag.
  private BannerUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 8 (ivRemoveBanner) comes
    // second and slot 15 (ivRemoveSmallBanner) third.
    super(bindingComponent, root, (PorterShapeImageView) bindings[4], (HDSCustomThemeButton) bindings[8], (HDSCustomThemeButton) bindings[15], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[14], (PorterShapeImageView) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (CustomThemeFrameLayout) bindings[16], (LinearLayout) bindings[12], (HDSBodyTextView) bindings[9], (HDSBodyTextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tagging the root lets a later binding lookup on this view return this instance instead of
    // building another.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
                    this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
                    // Only resets the flags; with no expressions there are no views to update.
                    this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
