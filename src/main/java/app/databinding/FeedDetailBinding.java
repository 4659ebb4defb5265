/*
 * Binds a feed detail screen whose layout nests nine included layouts inside five container rows.
 * The static block tells mapBindings which slots hold includes and which hold plain views found by
 * id. The constructor passes the resulting array to the superclass as typed views and nested
 * bindings, registers each include as a child and requests a first pass. invalidateAll,
 * hasPendingBindings and executeBindings act on this binding's own mDirtyFlags and then fan out to
 * all nine included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FeedDetailBinding extends ProfileEditBinding {
  /**
   * Sized to the 47 slots given to mapBindings, with one entry per slot that can contain includes.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(47);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Container slot 1 holds feed_name_title and feed_like_count_layout, whose bindings land in
    // slots 6 and 7; slots 2, 3 and 5 repeat the pair at 8-9, 10-11 and 13-14, and slot 4 holds
    // feed_introduction at 12. The three arrays are parallel, so names, slots and layout ids must
    // stay in the same order.
    sIncludes.setIncludes(1, new String[]{"feed_name_title", "feed_like_count_layout"},
        new int[]{6, 7},
        new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout});
    sIncludes.setIncludes(2, new String[]{"feed_name_title", "feed_like_count_layout"},
        new int[]{8, 9},
        new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout});
    sIncludes.setIncludes(3, new String[]{"feed_name_title", "feed_like_count_layout"},
        new int[]{10, 11},
        new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout});
    sIncludes.setIncludes(4, new String[]{"feed_introduction"},
        new int[]{12},
        new int[]{R.layout.feed_introduction});
    sIncludes.setIncludes(5, new String[]{"feed_name_title", "feed_like_count_layout"},
        new int[]{13, 14},
        new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout});
    // Plain views are found by id and placed in slots 15 through 46, after the root at 0, the
    // containers at 1-5 and the include slots at 6-14, so no two entries share a slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 15);
    sViewsWithIds.put(R.id.ivBack, 16);
    sViewsWithIds.put(R.id.tvTitle, 17);
    sViewsWithIds.put(R.id.ivMore, 18);
    sViewsWithIds.put(R.id.nsvDetailScroll, 19);
    sViewsWithIds.put(R.id.tvFeedContentText, 20);
    sViewsWithIds.put(R.id.feedTime, 21);
    sViewsWithIds.put(R.id.rlVideoContainer, 22);
    sViewsWithIds.put(R.id.vvVideo, 23);
    sViewsWithIds.put(R.id.ivVideoFeed, 24);
    sViewsWithIds.put(R.id.ivImageFeed, 25);
    sViewsWithIds.put(R.id.ivPlay, 26);
    sViewsWithIds.put(R.id.tvLinkFeedText, 27);
    sViewsWithIds.put(R.id.llLinkDetailContainer, 28);
    sViewsWithIds.put(R.id.ivLinkThumb, 29);
    sViewsWithIds.put(R.id.tvLinkTitle, 30);
    sViewsWithIds.put(R.id.tvLinkDescription, 31);
    sViewsWithIds.put(R.id.llFeedPollContainer, 32);
    sViewsWithIds.put(R.id.rlPollContainer, 33);
    sViewsWithIds.put(R.id.feedQuestionEnd, 34);
    sViewsWithIds.put(R.id.llPollEndContainer, 35);
    sViewsWithIds.put(R.id.tvPollEndVotes, 36);
    sViewsWithIds.put(R.id.tvEndTime, 37);
    sViewsWithIds.put(R.id.tvFeedPollQuestion, 38);
    sViewsWithIds.put(R.id.linPollProgress, 39);
    sViewsWithIds.put(R.id.progressBar, 40);
    sViewsWithIds.put(R.id.rvComments, 41);
    sViewsWithIds.put(R.id.bottomLine, 42);
    sViewsWithIds.put(R.id.rlAddCommentContainer, 43);
    sViewsWithIds.put(R.id.edtAddComment, 44);
    sViewsWithIds.put(R.id.ivSend, 45);
    sViewsWithIds.put(R.id.tvMentionHint, 46);
  }

public FeedDetailBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
}
private FeedDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Arguments must follow the superclass constructor's parameter order; each cast names the view
  // or binding type expected in that slot, and a slot holding a different type throws
  // ClassCastException here.
  super(bindingComponent, root
      , (com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter) bindings[44]
      , (app.databinding.MentionCardBinding) bindings[12]
      , (CommentItemBinding4) bindings[10]
      , (CommentItemBinding4) bindings[6]
      , (com.torritra.theme.views.MentionTextView) bindings[34]
      , (com.torritra.theme.views.MentionTextView) bindings[21]
      , (CommentItemBinding4) bindings[8]
      , (com.torritra.theme.views.CustomThemeImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
      , (com.torritra.customview.RoundishImageView) bindings[29]
      , (com.torritra.theme.views.CustomThemeImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
      , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[45]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
      , (android.widget.LinearLayout) bindings[39]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.LinearLayout) bindings[2]
      , (ImageCaptionBinding2) bindings[9]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (ImageCaptionBinding2) bindings[11]
      , (android.widget.LinearLayout) bindings[1]
      , (ImageCaptionBinding2) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[19]
      , (ImageCaptionBinding2) bindings[14]
      , (CommentItemBinding4) bindings[13]
      , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[41]
      , (com.torritra.hdscomponents.toolbar.HDSToolbar) bindings[15]
      , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[37]
      , (com.torritra.theme.views.MentionTextView) bindings[20]
      , (com.torritra.theme.views.MentionTextView) bindings[38]
      , (com.torritra.theme.views.MentionTextView) bindings[31]
      , (com.torritra.theme.views.MentionTextView) bindings[27]
      , (com.torritra.theme.views.MentionTextView) bindings[30]
      , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[36]
      , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[17]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[23]
      );
  // setContainedBinding makes this binding the parent of an included binding; all nine includes
  // are registered, interleaved with the tag clearing.
  setContainedBinding(this.secondInclude);
  setContainedBinding(this.fifthInclude);
  setContainedBinding(this.sixthInclude);
  setContainedBinding(this.ownerInclude);
  // Clears tags on the container rows, and on slots 0 and 5 just below, after mapBindings has used
  // them to locate those views.
  this.seventhRow.setTag(null);
  setContainedBinding(this.eighthInclude);
  this.fifthRow.setTag(null);
  this.thirdRow.setTag(null);
  setContainedBinding(this.thirdInclude);
  this.sixthRow.setTag(null);
  setContainedBinding(this.seventhInclude);
  ((CoordinatorLayout) bindings[0]).setTag(null);
  ((LinearLayout) bindings[5]).setTag(null);
  setContainedBinding(this.fourthInclude);
  setContainedBinding(this.firstInclude);
  // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
  // recover it from the view.
  root.setTag(R.id.dataBinding, this);
  invalidateAll();
}

@Override
public final void invalidateAll() {
  synchronized(this) {
      mDirtyFlags = 0x200L;
  }
  // Each include is invalidated as well, because its dirty state is kept separately and would
  // otherwise stay clean.
  sixthInclude.invalidateAll();
  seventhInclude.invalidateAll();
  ownerInclude.invalidateAll();
  eighthInclude.invalidateAll();
  fifthInclude.invalidateAll();
  thirdInclude.invalidateAll();
  secondInclude.invalidateAll();
  firstInclude.invalidateAll();
  fourthInclude.invalidateAll();
  requestRebind();
}

@Override
public final boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  // Reached only when the local flags are zero; the first include that reports pending work ends
  // the scan with true, and false means this binding and all nine children are clean.
  if (sixthInclude.hasPendingBindings()) {
      return true;
  }
  if (seventhInclude.hasPendingBindings()) {
      return true;
  }
  if (ownerInclude.hasPendingBindings()) {
      return true;
  }
  if (eighthInclude.hasPendingBindings()) {
      return true;
  }
  if (fifthInclude.hasPendingBindings()) {
      return true;
  }
  if (thirdInclude.hasPendingBindings()) {
      return true;
  }
  if (secondInclude.hasPendingBindings()) {
      return true;
  }
  if (firstInclude.hasPendingBindings()) {
      return true;
  }
  if (fourthInclude.hasPendingBindings()) {
      return true;
  }
  return false;
}

@Override
public final void executeBindings() {
  synchronized(this) {
      // Clearing the flag before the child passes means an invalidateAll arriving during them
      // leaves a fresh nonzero value for the next pass.
      mDirtyFlags = 0;
  }
  // Brings each include's bindings up to date, in the same order the includes are invalidated.
  executeBindingsOn(sixthInclude);
  executeBindingsOn(seventhInclude);
  executeBindingsOn(ownerInclude);
  executeBindingsOn(eighthInclude);
  executeBindingsOn(fifthInclude);
  executeBindingsOn(thirdInclude);
  executeBindingsOn(secondInclude);
  executeBindingsOn(firstInclude);
  executeBindingsOn(fourthInclude);
}

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
