/*
 * Maps the views of an inflated chat-message layout into typed fields, including a media view and
 * one nested reaction-emoji layout, and tracks pending work in a dirty-flag word. The public
 * constructor collects the views with mapBindings. The private constructor casts each slot, hands
 * the views to the base class, tags the root and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags first and then on
 * mediaInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public final class ChatMessageBinding3 extends GifMediaPostBinding  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    // There are 19 slots: 0 is the root, 1 and 2 come from the include, and VIEW_IDS fills 3 to
    // 18. This count must match the one given to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    // The view in slot 1 hosts the layout_reaction_emoji_scrollview include, whose binding lands
    // in slot 2.
    INCLUDES.setIncludes(1, new String[] {"layout_reaction_emoji_scrollview"}, new int[] {2}, new int[] {R.layout.layout_reaction_emoji_scrollview});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tvStageMsg, 3);
    VIEW_IDS.put(R.id.relSend, 4);
    VIEW_IDS.put(R.id.ivUserProfilePicture, 5);
    VIEW_IDS.put(R.id.messageInfoParent, 6);
    VIEW_IDS.put(R.id.txtUserName, 7);
    VIEW_IDS.put(R.id.txtTime, 8);
    VIEW_IDS.put(R.id.txtRepliedUserName, 9);
    VIEW_IDS.put(R.id.msgTime, 10);
    VIEW_IDS.put(R.id.linRepliedMessage, 11);
    VIEW_IDS.put(R.id.progress, 12);
    VIEW_IDS.put(R.id.rounded, 13);
    VIEW_IDS.put(R.id.gifView, 14);
    VIEW_IDS.put(R.id.txtRepliedMessage, 15);
    VIEW_IDS.put(R.id.txtSentMessage, 16);
    VIEW_IDS.put(R.id.imgSmily, 17);
    VIEW_IDS.put(R.id.imgOptions, 18);
  }

  public ChatMessageBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns the 19-slot array that the private
    // constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
  }

  private ChatMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. A cast throws
    // ClassCastException if the view in that slot has another type.
    super(bindingComponent, root, (GPHMediaView) bindings[14], (CustomThemeImageView) bindings[18], (HDSCustomAvatarCircularImageView) bindings[5], (CustomThemeLinearLayout) bindings[6], (HDSCaptionTextView) bindings[10], (ProgressBar) bindings[12],
      (LinearBaseBinding2) bindings[2], (RelativeLayout) bindings[4], (RoundedView) bindings[13], (MentionTextView) bindings[15], (HDSCaptionTextView) bindings[9]);
    GPHMediaView gifView = (GPHMediaView) bindings[14];
    CustomThemeImageView imgOptions = (CustomThemeImageView) bindings[18];
    CustomThemeImageView imgSmily = (CustomThemeImageView) bindings[17];
    HDSCustomAvatarCircularImageView ivUserProfilePicture = (HDSCustomAvatarCircularImageView) bindings[5];
    CustomThemeLinearLayout linRepliedMessage = (CustomThemeLinearLayout) bindings[11];
    CustomThemeLinearLayout messageInfoParent = (CustomThemeLinearLayout) bindings[6];
    HDSCaptionTextView msgTime = (HDSCaptionTextView) bindings[10];
    ProgressBar progress = (ProgressBar) bindings[12];
    LinearBaseBinding2 reactionInclude = (LinearBaseBinding2) bindings[2];
    RelativeLayout relSend = (RelativeLayout) bindings[4];
    RoundedView rounded = (RoundedView) bindings[13];
    CustomThemeTextView tvStageMsg = (CustomThemeTextView) bindings[3];
    MentionTextView txtRepliedMessage = (MentionTextView) bindings[15];
    HDSCaptionTextView txtRepliedUserName = (HDSCaptionTextView) bindings[9];
    HDSBodyTextView txtSentMessage = (HDSBodyTextView) bindings[16];
    HDSCaptionTextView txtTime = (HDSCaptionTextView) bindings[8];
    HDSCaptionTextView txtUserName = (HDSCaptionTextView) bindings[7];
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setContainedBinding(mediaInclude);
    // Lets a lookup of the root's dataBinding tag, as DataBindingUtil.getBinding does, return this
    // instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero value counts as pending, and 0x2 is the only bit set here.
        mDirtyFlags = 0x2L;
    }
    mediaInclude.invalidateAll();
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A nested binding with pending work makes this one pending even when its own flags are 0.
    if (mediaInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // Flags are cleared before the work runs, so an invalidateAll during the pass sets them
        // again and causes another rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mediaInclude);
  }

  /**
   * No layout variables exist here, so every id is reported as not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
