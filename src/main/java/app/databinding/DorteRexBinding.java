/*
 * Concrete binding that maps the root and thirteen id-bearing views into a fourteen-slot array,
 * passes twelve of them to ProfileListBinding, and then tags the root with itself. It declares no
 * variables and observes no fields, so invalidateAll, hasPendingBindings and executeBindings share
 * only mDirtyFlags, under the object's lock.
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

public final class DorteRexBinding extends ProfileListBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
   * mapBindings finds by its layout tag rather than by an id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.rlVBView, 1);
    sViewsWithIds.put(R.ViewIds.relDorteRexBanner, 2);
    sViewsWithIds.put(R.ViewIds.ivDorteRexBanner, 3);
    sViewsWithIds.put(R.ViewIds.tvSponsorCategory, 4);
    sViewsWithIds.put(R.ViewIds.lvViewMore, 5);
    sViewsWithIds.put(R.ViewIds.relDorteRexSponsorImage, 6);
    sViewsWithIds.put(R.ViewIds.emptyProfileLogo, 7);
    sViewsWithIds.put(R.ViewIds.llSponsor, 8);
    sViewsWithIds.put(R.ViewIds.tvSponsorName, 9);
    sViewsWithIds.put(R.ViewIds.ivLive, 10);
    sViewsWithIds.put(R.ViewIds.lvUsers, 11);
    sViewsWithIds.put(R.ViewIds.rvActiveUser, 12);
    sViewsWithIds.put(R.ViewIds.tvUser, 13);
  }

  /**
   * Starts with all bits set, so the binding reads as pending from construction; invalidateAll
   * then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DorteRexBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree under root and returns a 14-element array: index 0 holds the
    // root, and indexes 1 to 13 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private DorteRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 8 are not passed on. The twelve casts must follow ProfileListBinding's
    // parameter order, and a view of another type in the layout fails here with a
    // ClassCastException.
    super(root, (LinearLayout) bindings[11], (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3], (RecyclerView) bindings[12], (HDSCustomThemeButton) bindings[5],
        (HDSCustomAvatarCircularImageView) bindings[7], (HDSCustomAvatarCircularImageView) bindings[6], (HDSCaptionTextView) bindings[10], (HDSCaptionTextView) bindings[4],
        (HDSCountTextView) bindings[13], (HDSHeadingTextView) bindings[9], bindingComponent);
    HDSCustomAvatarCircularImageView emptyProfileLogo = (HDSCustomAvatarCircularImageView) bindings[7];
    HDSCaptionTextView ivLive = (HDSCaptionTextView) bindings[10];
    AppCompatImageView ivDorteRexBanner = (AppCompatImageView) bindings[3];
    LinearLayout llSponsor = (LinearLayout) bindings[8];
    LinearLayout lvUsers = (LinearLayout) bindings[11];
    HDSCustomThemeButton lvViewMore = (HDSCustomThemeButton) bindings[5];
    RelativeLayout relDorteRexBanner = (RelativeLayout) bindings[2];
    HDSCustomAvatarCircularImageView relDorteRexSponsorImage = (HDSCustomAvatarCircularImageView) bindings[6];
    RelativeLayout headerLayout = (RelativeLayout) bindings[0];
    RelativeLayout rlVBView = (RelativeLayout) bindings[1];
    RecyclerView rvActiveUser = (RecyclerView) bindings[12];
    HDSCaptionTextView tvSponsorCategory = (HDSCaptionTextView) bindings[4];
    HDSHeadingTextView tvSponsorName = (HDSHeadingTextView) bindings[9];
    // Clears the plain tag on the superclass's headerLayout view once mapping is done.
    this.headerLayout.setTag(null);
    // Storing the binding under the dataBinding tag key lets code that only has the root view look
    // it up.
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it now.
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expression writes to a view, so clearing the flag is the whole pass.
        mDirtyFlags = 0x0l;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
