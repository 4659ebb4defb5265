/*
 * Concrete binding for a layout that declares no variables. It maps the inflated view tree into a
 * 14-slot array and hands the typed views to ProfileHeaderBinding6. It then runs a one-bit
 * dirty-flag cycle: invalidateAll() sets the flag and schedules a rebind, hasPendingBindings()
 * reports it, and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class DorteRexBinding2 extends ProfileHeaderBinding6 {

  /**
   * Layout id to bindings-array slot. Slot 0 is the root content layout and slots 1 to 13 are
   * named views. Slot 1 (relDorteRexBanner) is mapped here but not passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relDorteRexBanner, 1);
    sViewsWithIds.put(R.id.relShaped, 2);
    sViewsWithIds.put(R.id.ivDorteRexBanner, 3);
    sViewsWithIds.put(R.id.tvSponsorCategory, 4);
    sViewsWithIds.put(R.id.lvViewMore, 5);
    sViewsWithIds.put(R.id.relDorteRexSponsorImage, 6);
    sViewsWithIds.put(R.id.emptyProfileLogo, 7);
    sViewsWithIds.put(R.id.llSponsor, 8);
    sViewsWithIds.put(R.id.tvSponsorName, 9);
    sViewsWithIds.put(R.id.ivLive, 10);
    sViewsWithIds.put(R.id.lvUsers, 11);
    sViewsWithIds.put(R.id.rvActiveUser, 12);
    sViewsWithIds.put(R.id.tvUser, 13);
  }

  /**
   * Starts at -1 so it reads as dirty before invalidateAll() resets it to the single 0x1 flag.
   */
  public long mDirtyFlags = -1;

  public DorteRexBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root and stores each view whose id appears in
    // sViewsWithIds at its mapped index, with the layout root at index 0. The size 14 covers
    // indexes 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private DorteRexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order rather than slot order, for example slot 11
    // first and slot 2 second. Each cast must match the view type inflated at that id, or a
    // ClassCastException is thrown here.
    super(root
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[12]
        , (HDSCustomThemeButton) bindings[5]
        , (HDSCustomAvatarCircularImageView) bindings[7]
        , (HDSCustomAvatarCircularImageView) bindings[6]
        , (HDSCaptionTextView) bindings[10]
        , (HDSCaptionTextView) bindings[4]
        , (HDSCountTextView) bindings[13]
        , (HDSHeadingTextView) bindings[9]
        , bindingComponent
        );
    // Clears the view's plain tag, then registers this instance on root under R.id.dataBinding so
    // a later binding lookup on root returns it instead of creating another.
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used; setting it here replaces the initial -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Nothing is bound, so only the dirty flags are cleared.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
