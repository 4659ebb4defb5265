/*
 * Concrete binding that finds a root frame and twelve views by id through a thirteen-slot mapping,
 * builds its AnswerHandlingFragment base, and tags the root with itself. With no variables and no
 * observed fields, its rebind cycle is only a dirty flag: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.badges.HDSCustomBadge;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.FaceBookShimmerEffectHelper;

/**
 * Only the barrier and the root frame go to AnswerHandlingFragment; the other views found here are cast
 * to confirm their types but are not stored.
 */
public final class FeedSectionBinding extends AnswerHandlingFragment {
  /**
   * Id-to-slot table for mapBindings: slots 1 to 12 follow this order, and slot 0 is the root
   * frame.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.linMain, 1);
    sViewsWithIds.put(R.ViewIds.constraintMain, 2);
    sViewsWithIds.put(R.ViewIds.txtLive, 3);
    sViewsWithIds.put(R.ViewIds.txtHeading, 4);
    sViewsWithIds.put(R.ViewIds.linCreateFeedContainer, 5);
    sViewsWithIds.put(R.ViewIds.imgAvatar, 6);
    sViewsWithIds.put(R.ViewIds.txtDate, 7);
    sViewsWithIds.put(R.ViewIds.barrier, 8);
    sViewsWithIds.put(R.ViewIds.recyclerViewSection, 9);
    sViewsWithIds.put(R.ViewIds.btnViewAll, 10);
    sViewsWithIds.put(R.ViewIds.linShimmer, 11);
    sViewsWithIds.put(R.ViewIds.shimmerEffect, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll sets the flag to 1, so the binding
   * counts as pending from the start.
   */
  public long mDirtyFlags = -1L;

  public FeedSectionBinding(DataBindingComponent bindingComponent, View root) {
    // The count 13 is the highest slot in sViewsWithIds plus one, so shimmerEffect at index 12 has
    // a place in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FeedSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The barrier comes from slot 8 and the frame from slot 0, in the order the superclass
    // constructor takes them.
    super(bindingComponent, root, (Barrier) bindings[8], (CustomThemeFrameLayout) bindings[0]);
    Barrier barrier = (Barrier) bindings[8];
    HDSCustomThemeButton btnViewAll = (HDSCustomThemeButton) bindings[10];
    CustomThemeConstraintLayout constraintMain = (CustomThemeConstraintLayout) bindings[2];
    CustomThemeFrameLayout rootFrame = (CustomThemeFrameLayout) bindings[0];
    HDSCustomAvatarCircularImageView imgAvatar = (HDSCustomAvatarCircularImageView) bindings[6];
    CustomThemeConstraintLayout linCreateFeedContainer = (CustomThemeConstraintLayout) bindings[5];
    LinearLayoutCompat linMain = (LinearLayoutCompat) bindings[1];
    CustomThemeLinearLayout linShimmer = (CustomThemeLinearLayout) bindings[11];
    RecyclerView recyclerViewSection = (RecyclerView) bindings[9];
    FaceBookShimmerEffectHelper shimmerEffect = (FaceBookShimmerEffectHelper) bindings[12];
    HDSCaptionTextView txtDate = (HDSCaptionTextView) bindings[7];
    HDSHeadingTextView txtHeading = (HDSHeadingTextView) bindings[4];
    HDSCustomBadge txtLive = (HDSCustomBadge) bindings[3];
    ((CustomThemeFrameLayout) this.secondaryView).setTag(null);
    // Tagging the root with this binding lets it be found from the view alone.
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    // A rebind is posted for later rather than run inline, so several invalidations before it runs
    // lead to a single executeBindings.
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
        // Nothing is written to the views, so resetting the flag to 0 is all this pass does; after
        // it, hasPendingBindings returns false.
        mDirtyFlags = 0x0l;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
