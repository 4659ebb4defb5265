/*
 * Concrete binding for a social links form of six left-icon text fields and a bottom save bar,
 * with no variables or expressions. The constructor maps eight slots, hands the typed slots to the
 * base class and marks the binding dirty. After that, the dirty flags follow a set-on-invalidate,
 * clear-on-execute cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SocialLinksBindingImpl extends FragmentWeldeTecSocialLinksBinding {
  /**
   * Slots 1 to 6 are the text fields and slot 7 is the save bar; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtFacebook, 1);
    sViewsWithIds.put(R.id.edtTwitter, 2);
    sViewsWithIds.put(R.id.edtLinkedIn, 3);
    sViewsWithIds.put(R.id.edtInstagram, 4);
    sViewsWithIds.put(R.id.edtWhatssapp, 5);
    sViewsWithIds.put(R.id.edtWebsite, 6);
    sViewsWithIds.put(R.id.llSaveChangesBottomView, 7);
  }

  public SocialLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots and no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Views are mapped once and the same array feeds the base binding and the root tag.
  private SocialLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base constructor order differs from slot order: edtInstagram (slot 4) comes second and
    // edtTwitter (slot 2) fourth.
    super(bindingComponent, root, (HDSLeftIconTextField) bindings[1], (HDSLeftIconTextField) bindings[4], (HDSLeftIconTextField) bindings[3], (HDSLeftIconTextField) bindings[2], (HDSLeftIconTextField) bindings[6], (HDSLeftIconTextField) bindings[5], (CustomThemeFrameLayout) bindings[7]);
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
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
                    // A single bit is enough because setVariable and onFieldChange never mark
                    // anything dirty, so only a full invalidation can.
                    this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
                    this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
