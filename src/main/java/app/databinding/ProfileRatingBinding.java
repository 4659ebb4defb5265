/*
 * Binds a profile rating form layout that has no data variables. The public constructor maps
 * sixteen id-mapped views plus the root into one array. The private constructor reorders those
 * slots into the parent's parameter order, tags the root view with this binding and marks it
 * dirty. A single dirty flag is guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.utils.CircularImageView;

public final class ProfileRatingBinding extends RatingFormBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding reports pending work from construction onward.
   */
  public long mDirtyFlags = -1;

  static {
    // Sixteen id-mapped views in slots 1 to 16, with slot 0 for the rootLayout, which gives the array
    // size of 17 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relNotch, 1);
    sViewsWithIds.put(R.id.linMain, 2);
    sViewsWithIds.put(R.id.profileLayout, 3);
    sViewsWithIds.put(R.id.imgProfileBg, 4);
    sViewsWithIds.put(R.id.imgProfile, 5);
    sViewsWithIds.put(R.id.txtName, 6);
    sViewsWithIds.put(R.id.txtDesignation, 7);
    sViewsWithIds.put(R.id.btnViewFullProfile, 8);
    sViewsWithIds.put(R.id.tvYouRated, 9);
    sViewsWithIds.put(R.id.linRating, 10);
    sViewsWithIds.put(R.id.ratingBar, 11);
    sViewsWithIds.put(R.id.ivAddNote, 12);
    sViewsWithIds.put(R.id.rgLeadCategory, 13);
    sViewsWithIds.put(R.id.rbHot, 14);
    sViewsWithIds.put(R.id.rbWarm, 15);
    sViewsWithIds.put(R.id.rbCold, 16);
  }

  public ProfileRatingBinding(DataBindingComponent bindingComponent, View rootLayout) {
    this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 17, null, sViewsWithIds));
  }

  // Receives the views mapped once so they can be passed on to the parent constructor.
  private ProfileRatingBinding(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
    // Slots are reordered to match the parent's parameters. For example, ivAddNote sits at slot 12
    // and goes in fifth, cast to HDSCustomThemeButton, and the radio buttons go in as slots 16, 14
    // and 15 (rbCold, rbHot, rbWarm). Slots 2, 3, 9 and 10 are mapped but not passed on.
    super(bindingComponent, rootLayout, (LinearLayout) bindings[0], (HDSCustomThemeButton) bindings[8],
        (CircularImageView) bindings[5], (PorterShapeImageView) bindings[4], (HDSCustomThemeButton) bindings[12],
        (HDSRatingBar) bindings[11], (HDSCustomRadioButton) bindings[16], (HDSCustomRadioButton) bindings[14],
        (HDSCustomRadioButton) bindings[15], (RelativeLayout) bindings[1], (RadioGroup) bindings[13],
        (HDSCaptionTextView) bindings[7], (HDSHeadingTextView) bindings[6]);
    // Clears the rootLayout tag before it is used for the binding tag, so no stale tag value remains.
    this.rootLayout.setTag(null);
    // Here the rootLayout parameter is the root view handed to the public constructor;
    // this.rootLayout, cleared just above, is the parent's field filled from slot 0.
    rootLayout.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since setVariable rejects every id and onFieldChange reports no
        // change.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
