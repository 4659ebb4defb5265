/*
 * Concrete binding with no variables for a layout rooted in a CustomThemeConstraintLayout.
 * mapBindings fills eight slots, and five typed views go to SectionListBinding2. The rest of the
 * class is the one-bit dirty-flag cycle: invalidateAll() sets 0x1 and schedules a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class SessionBadgeBinding extends SectionListBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notchView, 1);
    sViewsWithIds.put(R.id.linearContainer, 2);
    sViewsWithIds.put(R.id.badgeLayout, 3);
    sViewsWithIds.put(R.id.liveBadge, 4);
    sViewsWithIds.put(R.id.tvSessionTime, 5);
    sViewsWithIds.put(R.id.tvSessionCount, 6);
    sViewsWithIds.put(R.id.rvAllSessions, 7);
  }

  public long mDirtyFlags = -1;

  public SessionBadgeBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots hold the root at 0 and the ids at 1 to 7. For example, rvAllSessions lands at
    // index 7 and becomes the RecyclerView argument below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SessionBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the superclass parameter order, slots 3, 1, 7, 6, 5, not in slot
    // order.
    super(bindingComponent, root
        , (LinearLayout) bindings[3]
        , (View) bindings[1]
        , (RecyclerView) bindings[7]
        , (HDSCaptionTextView) bindings[6]
        , (HDSHeadingTextView) bindings[5]
        );
    ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
    // Slot 0 was cast to CustomThemeConstraintLayout just before this, so a different root type in
    // the layout fails with ClassCastException before this tag is set.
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
        // True from construction until executeBindings() zeroes the flags.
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
