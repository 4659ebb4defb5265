/*
 * Binds a user row with an avatar, two text views, an options container and three themed buttons.
 * The static table maps ids to slots, mapBindings fills a nine-entry array from the root, and the
 * private constructor passes eight views to its base binding before tagging the root with this
 * instance. There are no variables, so setVariable returns false for every id and executeBindings
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class UserMeetingItemBinding extends AttendeeActionBinding {
  /**
   * Ids take slots 1 to 8, and slot 0 is the root RelativeLayout, which is why nine entries are
   * requested.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.linMain, 1);
    viewsWithIds.put(R.id.imgProfile, 2);
    viewsWithIds.put(R.id.txtUserName, 3);
    viewsWithIds.put(R.id.txtDesignation, 4);
    viewsWithIds.put(R.id.linUserMeetOptions, 5);
    viewsWithIds.put(R.id.ivBookmark, 6);
    viewsWithIds.put(R.id.llSetMeeting, 7);
    viewsWithIds.put(R.id.lvChat, 8);
  }

  public long mDirtyFlags = -1L;

  public UserMeetingItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private UserMeetingItemBinding(DataBindingComponent base, View root, Object[] bindings) {
    // Slots reach the base in its parameter order. Slots 6, 7 and 8 are all HDSCustomThemeButton,
    // so a swap among them would compile yet bind the wrong button.
    super(base, root, (HDSCustomAvatarCircularImageView) bindings[2], (HDSCustomThemeButton) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (HDSCaptionTextView) bindings[4], (HDSBodyTextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      default:
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
