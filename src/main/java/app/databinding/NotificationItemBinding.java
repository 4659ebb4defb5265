package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Binds the notification row layout; sViewsWithIds maps each view id to its slot in the bindings
 * array.
 */
public final class NotificationItemBinding extends AvatarHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root view; mapBindings is sized 9 to hold
    // slots 0 through 8.
    sViewsWithIds.put(R.id.profilePic, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.linNotificationCount, 4);
    sViewsWithIds.put(R.id.tvNotificationCount, 5);
    sViewsWithIds.put(R.id.linTimeAndDots, 6);
    sViewsWithIds.put(R.id.tvPostTime, 7);
    sViewsWithIds.put(R.id.imgThreeDots, 8);
  }

  /**
   * Starts with every bit set so the binding counts as dirty before the first invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts must match the layout's actual view types, or construction throws ClassCastException.
    super(bindingComponent, root, (CustomThemeImageView) bindings[8], (LinearLayout) bindings[4],
        (LinearLayout) bindings[0], (HDSCustomAvatarWithBadgeImageView) bindings[1],
        (HDSBodyTextView) bindings[3], (HDSCaptionTextView) bindings[5],
        (HDSCaptionTextView) bindings[7], (HDSBodyTextView) bindings[2]);
    // Views the base binding does not keep are still cast to their layout types.
    LinearLayoutCompat linTimeAndDots = (LinearLayoutCompat) bindings[6];
    // The root tag is cleared, then the root view is tagged with this binding so it can be found
    // again from the view.
    this.rightContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
    // Reports pending work while any dirty bit is still set.
    if (mDirtyFlags != 0) {
    return true;
    }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit and asks for a rebind through requestRebind().
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the same lock as hasPendingBindings() and invalidateAll() keeps a concurrent invalidate from
      // being lost halfway.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
