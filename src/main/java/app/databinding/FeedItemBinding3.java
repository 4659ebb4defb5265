/*
 * Maps the views of an inflated feed item into typed fields, with three nested layouts for the
 * name title, like count and comment, and keeps those nested bindings in step with this binding's
 * dirty flag. The constructor casts the ten slots into the base class, registers the three nested
 * bindings, tags the root and invalidates everything. invalidateAll, hasPendingBindings and
 * executeBindings each cover the local flag and then header, reactionBar and avatarBlock, in that
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding3 extends MentionInputBinding  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    // The view in slot 1 hosts all three includes: feed_name_title in slot 2,
    // feed_like_count_layout in slot 3 and feed_comment in slot 4.
    INCLUDES.setIncludes(1, new String[] {"feed_name_title", "feed_like_count_layout", "feed_comment"}, new int[] {2, 3, 4}, new int[] {R.layout.feed_name_title,
      R.layout.feed_like_count_layout, R.layout.feed_comment});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.feedTime, 5);
    VIEW_IDS.put(R.id.rlVideoContainer, 6);
    VIEW_IDS.put(R.id.ivVideoImage, 7);
    VIEW_IDS.put(R.id.ivFeedImage, 8);
    VIEW_IDS.put(R.id.ivPlay, 9);
  }

  public FeedItemBinding3(DataBindingComponent bindingComponent, View root) {
    // There are 10 slots: the root at 0, the include host at 1, the includes at 2 to 4 and the
    // VIEW_IDS entries at 5 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }

  private FeedItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included bindings go in as the base types of slots 3, 2 and 4, following the argument
    // order rather than slot order.
    super(bindingComponent, root, (ImageCaptionBinding2) bindings[3], (CommentItemBinding4) bindings[2], (MentionTextView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7],
      (AvatarBinding2) bindings[4], (RelativeLayout) bindings[0]);
    ImageCaptionBinding2 likeCountInclude = (ImageCaptionBinding2) bindings[3];
    CommentItemBinding4 nameTitleInclude = (CommentItemBinding4) bindings[2];
    MentionTextView feedTime = (MentionTextView) bindings[5];
    AppCompatImageView ivFeedImage = (AppCompatImageView) bindings[8];
    AppCompatImageView ivPlay = (AppCompatImageView) bindings[9];
    AppCompatImageView ivVideoImage = (AppCompatImageView) bindings[7];
    AvatarBinding2 commentInclude = (AvatarBinding2) bindings[4];
    RelativeLayout mainLayout = (RelativeLayout) bindings[0];
    ConstraintLayout rlVideoContainer = (ConstraintLayout) bindings[6];
    // The base class exposes the included bindings as reactionBar, header and
    // avatarBlock; the registrations below use those fields.
    setContainedBinding(reactionBar);
    setContainedBinding(header);
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    setContainedBinding(avatarBlock);
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x8 is the only bit this class sets, and any nonzero value means pending.
        mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    reactionBar.invalidateAll();
    avatarBlock.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first nested binding that still has work.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (reactionBar.hasPendingBindings()) {
        return true;
    }
    if (avatarBlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // The flag is cleared first, so an invalidation during the pass is kept for the next one.
        mDirtyFlags = 0;
    }
    // Each nested binding runs its own pending bindings inside this pass.
    executeBindingsOn(header);
    executeBindingsOn(reactionBar);
    executeBindingsOn(avatarBlock);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
