/*
 * Binds a small profile header layout made of a root, a header container and a profile picture.
 * The constructor maps three slots, passes slots 1 and 2 to the superclass, clears the root's
 * lookup tag, stores this binding on the root and marks it dirty. There are no variables or
 * observed fields, so a bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileHeaderBinding3 extends AvatarBinding3 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // llHeader maps to slot 1 and profilePic to slot 2; these are the two view arguments, in that
    // order.
    sViewsWithIds.put(R.id.llHeader, 1);
    sViewsWithIds.put(R.id.profilePic, 2);
  }

  /**
   * Nonzero until the first executeBindings, so the binding counts as pending from the start.
   */
  public long dirtyFlags = -1;

  public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root in slot 0 plus the two ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
        , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root for later lookup by view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a bind as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions to apply, a bind pass only resets the flags.
        dirtyFlags = 0L;
    }
  }

  /**
   * No variables are supported.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No fields are observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
