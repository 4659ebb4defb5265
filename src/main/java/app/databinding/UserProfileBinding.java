/*
 * Binds an inflated user profile row. mapBindings fills four slots: slot 0 plus the three ids in
 * viewIdMap. ImageCardBinding receives the avatar and tvEntityType, while tvName is kept only as a
 * local. There are no variables, so rebinding just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class UserProfileBinding extends ImageCardBinding {
  /**
   * Fills slots 1 to 3. Slot 0 is left out of the map, so mapBindings is asked for 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ivUserProfilePic, 1);
    viewIdMap.put(R.id.tvName, 2);
    viewIdMap.put(R.id.tvEntityType, 3);
  }

  public long dirtyFlags = -1L;

  public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Slots 1 and 3 are passed but not slot 2, so the base binding has no field for tvName. A
    // wrongly typed view throws ClassCastException here.
    super(bindingComponent, root, 0, (HDSCustomAvatarCircularImageView) componentViews[1],
        (HDSBodyTextView) componentViews[3]);

    // view the base binding does not keep
    final HDSBodyTextView tvName = (HDSBodyTextView)componentViews[2];

    ((RelativeLayout) componentViews[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);

    // Overwrites the initial -1 with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1l;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag is reset, since setVariable takes nothing and no view is bound.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
