/*
 * Binds a reply message row whose only nested layout is a reaction emoji strip included inside
 * slot 1. The constructor maps sixteen slots, passes them to the superclass as typed views,
 * registers includedReplyTag as a child and requests a first pass. invalidateAll,
 * hasPendingBindings and executeBindings each work on mDirtyFlags first and then on
 * includedReplyTag, so pending work in the include also counts as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ReplyMessageBinding2 extends ReplyMessageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Container slot 1 holds layout_reaction_emoji_scrollview, whose binding is stored at slot 2;
    // plain views found by id then start at slot 3.
    sIncludes.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"},
        new int[]{2},
        new int[]{R.layout.layout_reaction_emoji_scrollview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relSend, 3);
    sViewsWithIds.put(R.id.ivUserProfilePicture, 4);
    sViewsWithIds.put(R.id.txtUserName, 5);
    sViewsWithIds.put(R.id.txtTime, 6);
    sViewsWithIds.put(R.id.txtRepliedUserName, 7);
    sViewsWithIds.put(R.id.msgTime, 8);
    sViewsWithIds.put(R.id.linRepliedMessage, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.rounded, 11);
    sViewsWithIds.put(R.id.gifView, 12);
    sViewsWithIds.put(R.id.txtRepliedMessage, 13);
    sViewsWithIds.put(R.id.txtSentMessage, 14);
    sViewsWithIds.put(R.id.imgSmily, 15);
  }

public ReplyMessageBinding2(DataBindingComponent bindingComponent, View root) {
  // 16 covers slots 0 to 15, the highest id slot being imgSmily at 15.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
}
private ReplyMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root
      , (com.giphy.sdk.ui.views.GPHMediaView) bindings[12]
      , (com.torritra.theme.views.CustomThemeImageView) bindings[15]
      , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[4]
      , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[9]
      , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
      , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[8]
      , (android.widget.ProgressBar) bindings[10]
      , (LinearBaseBinding2) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.torritra.theme.views.RoundedView) bindings[11]
      , (com.torritra.theme.views.MentionTextView) bindings[13]
      , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[7]
      );
  this.contentContainer.setTag(null);
  ((LinearLayout) bindings[1]).setTag(null);
  // Makes this binding the parent of the included binding; the tags on slots 0 and 1 were cleared
  // just above, once mapping had found those views.
  setContainedBinding(this.includedReplyTag);
  root.setTag(R.id.dataBinding, this);
  invalidateAll();
}

@Override
public final void invalidateAll() {
  synchronized(this) {
      mDirtyFlags = 0x2L;
  }
  // The include keeps its own dirty state, so it is invalidated separately before this binding
  // schedules its pass.
  includedReplyTag.invalidateAll();
  requestRebind();
}

@Override
public final boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  // Reached only with the local flags at zero, so the answer then depends solely on the include.
  if (includedReplyTag.hasPendingBindings()) {
      return true;
  }
  return false;
}

@Override
public final void executeBindings() {
  synchronized(this) {
      mDirtyFlags = 0;
  }
  executeBindingsOn(includedReplyTag);
}

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
