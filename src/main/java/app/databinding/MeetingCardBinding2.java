/*
 * Concrete binding with no variables for a card layout. It maps the view tree into 14 slots and
 * passes two plain divider views, an avatar-with-badge image, the card root and a caption text to
 * ContainerBinding, along with a 0. It keeps a one-bit dirty-flag cycle: invalidateAll() schedules
 * a rebind, hasPendingBindings() reports the flag, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public final class MeetingCardBinding2 extends ContainerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chipMeetingStatus, 1);
    sViewsWithIds.put(R.id.tvSessionTime, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.tvMeetingWith, 4);
    sViewsWithIds.put(R.id.ivUserProfile, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.tvUserDesignation, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.chipLocation, 9);
    sViewsWithIds.put(R.id.tvSessionLocation, 10);
    sViewsWithIds.put(R.id.tvSessionDescription, 11);
    sViewsWithIds.put(R.id.btnPositive, 12);
    sViewsWithIds.put(R.id.btnNegative, 13);
  }

  public long mDirtyFlags = -1;

  public MeetingCardBinding2(DataBindingComponent bindingComponent, View root) {
    // 14 is one more than the highest index in sViewsWithIds, which is 13, so slots 0 to 13 exist
    // and slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private MeetingCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to CustomThemeCardView, so the layout's root must be that type or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[8]
        , (HDSCustomAvatarWithBadgeImageView) bindings[5]
        , (CustomThemeCardView) bindings[0]
        , (HDSCaptionTextView) bindings[4]
        );
    ((CustomThemeCardView) this.containerEnd).setTag(null);
    // containerEnd's plain tag is cleared first, and only then is this instance attached to root
    // under R.id.dataBinding for later binding lookups.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule a rebind; the scheduled pass ends in executeBindings(),
    // which zeroes the flag set just above.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings() clears the flag.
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
