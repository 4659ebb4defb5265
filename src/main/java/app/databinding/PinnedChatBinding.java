/*
 * Concrete binding for a pinned-chat layout rooted in an AppBarLayout, with three LinearLayouts, a
 * circular image view and four text views found by id. Only the AppBarLayout goes to the base
 * binding; the other eight views are cast and not kept. The binding accepts no variables and
 * observes no fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public final class PinnedChatBinding extends AppBarBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8 are for the eight ids, and mapBindings reserves slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMainPinned, 1);
    sViewsWithIds.put(R.id.collapsedPinChat, 2);
    sViewsWithIds.put(R.id.txtUserProfileName, 3);
    sViewsWithIds.put(R.id.txtPinnedConversation, 4);
    sViewsWithIds.put(R.id.expandedPinChat, 5);
    sViewsWithIds.put(R.id.imgProfile, 6);
    sViewsWithIds.put(R.id.txtPinnedBy, 7);
    sViewsWithIds.put(R.id.txtPinnedMessage, 8);
  }

  public long mDirtyFlags = -1L;

  public PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 9 is 8 ids plus the root. The array goes to the private constructor so that both the super
    // call and the casts below read the same mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[0]);
    // Views the base binding does not keep are still cast to their layout types.
    LinearLayout collapsedPinChat = (LinearLayout) bindings[2];
    LinearLayout expandedPinChat = (LinearLayout) bindings[5];
    CircularImageView imgProfile = (CircularImageView) bindings[6];
    LinearLayout linMainPinned = (LinearLayout) bindings[1];
    CustomThemeTextView txtPinnedBy = (CustomThemeTextView) bindings[7];
    CustomThemeTextView txtPinnedConversation = (CustomThemeTextView) bindings[4];
    CustomThemeTextView txtPinnedMessage = (CustomThemeTextView) bindings[8];
    CustomThemeTextView txtUserProfileName = (CustomThemeTextView) bindings[3];
    // The tag is cleared before root stores the binding under R.id.dataBinding. invalidateAll then
    // asks for the first pass, which, with no variables, only zeroes mDirtyFlags.
    this.appBarView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
