/*
 * Maps the like-and-comment row of a feed item, six slots with no includes, into the base class
 * fields. It declares no variables, so its dirty flag only records that invalidateAll ran.
 * executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FeedLikeCommentBinding extends CaptionRowBinding2  {

  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ivLike, 1);
    VIEW_IDS.put(R.id.tvLikeCount, 2);
    VIEW_IDS.put(R.id.llComment, 3);
    VIEW_IDS.put(R.id.ivComment, 4);
    VIEW_IDS.put(R.id.tvCommentCounts, 5);
  }

  public FeedLikeCommentBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root LinearLayout at 0 and the five VIEW_IDS entries at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private FeedLikeCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as a LinearLayout alongside the like and comment views.
    super(bindingComponent, root, (CustomThemeImageView) bindings[1], (LinearLayout) bindings[0],
      (LinearLayout) bindings[3], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[2]);
    CustomThemeImageView ivComment = (CustomThemeImageView) bindings[4];
    // leftLayout is a base class field, and its tag is cleared once mapBindings has read it.
    leftLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // The flag is set under the same lock that executeBindings takes.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
