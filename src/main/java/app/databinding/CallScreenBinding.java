/*
 * Binds a call screen layout by mapping its views into a 36-slot array once and handing them to
 * the base binding class as typed fields. The static tables tell the mapper which view IDs go to
 * which slots, and that the view in slot 1 hosts an included layout whose binding fills slot 2.
 * There are no layout variables, so the only state is dirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock, and all
 * three also reach the included header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public final class CallScreenBinding extends BottomSheetBinding {
  public static final ViewDataBinding.IncludedLayouts
      includedLayouts;

  public static final SparseIntArray
      viewsWithIds;

  /**
   * Starts at -1, all bits set, so the binding reports pending work even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1l;

  static {
    includedLayouts =  new ViewDataBinding.IncludedLayouts(36);
    // The single include sits in the view at slot 1, and its binding is stored at slot 2, which
    // the constructor casts to AppBarBinding2.
    includedLayouts.setIncludes(1, new String[]{ "layout_pinned_chat"}, new int[]{2,}, new int[]{ R.layout.layout_pinned_chat});
    viewsWithIds =  new SparseIntArray();
    // Each put links a view ID to an array slot; slots 3 through 35 are filled this way, with slot
    // 0 the root and slots 1 and 2 coming from the include table.
    viewsWithIds.put(R.id.linMainNotch, 3);
    viewsWithIds.put(R.id.linBottomControls, 4);
    viewsWithIds.put(R.id.relExitCall, 5);
    viewsWithIds.put(R.id.relRaisedHand, 6);
    viewsWithIds.put(R.id.relMuteAudio, 7);
    viewsWithIds.put(R.id.relMuteVideo, 8);
    viewsWithIds.put(R.id.relDiscussion, 9);
    viewsWithIds.put(R.id.tvDiscussion, 10);
    viewsWithIds.put(R.id.relSwitchCamera, 11);
    viewsWithIds.put(R.id.relScreenShare, 12);
    viewsWithIds.put(R.id.relMore, 13);
    viewsWithIds.put(R.id.imgMore, 14);
    viewsWithIds.put(R.id.relTime, 15);
    viewsWithIds.put(R.id.linBottomShapeMain, 16);
    viewsWithIds.put(R.id.linMain, 17);
    viewsWithIds.put(R.id.appBarLayout, 18);
    viewsWithIds.put(R.id.linNotch, 19);
    viewsWithIds.put(R.id.relNotch, 20);
    viewsWithIds.put(R.id.notchView, 21);
    viewsWithIds.put(R.id.titleLayout, 22);
    viewsWithIds.put(R.id.txtTitle, 23);
    viewsWithIds.put(R.id.tabLoungeRoom, 24);
    viewsWithIds.put(R.id.viewPager, 25);
    viewsWithIds.put(R.id.frame_spectator, 26);
    viewsWithIds.put(R.id.linearPostCommentMain, 27);
    viewsWithIds.put(R.id.linReply, 28);
    viewsWithIds.put(R.id.txtUserName, 29);
    viewsWithIds.put(R.id.imgCloseReply, 30);
    viewsWithIds.put(R.id.txtComma, 31);
    viewsWithIds.put(R.id.txtDuplicateMessage, 32);
    viewsWithIds.put(R.id.linearPostComment, 33);
    viewsWithIds.put(R.id.etAskQue, 34);
    viewsWithIds.put(R.id.btnPost, 35);
  }

  public CallScreenBinding(DataBindingComponent bindingComponent, View root ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private CallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor takes, so if the inflated layout's views
    // differ, the cast throws ClassCastException here.
    super(bindingComponent, root
      , (LinearLayoutCompat) bindings[0]
      , (CustomThemeImageView) bindings[35]
      , (KeyboardEditText) bindings[34]
      , (CustomThemeFrameLayout) bindings[26]
      , (CustomThemeImageView) bindings[30]
      , (ImageView) bindings[14]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[28]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[27]
      , (CustomThemeDividerLine) bindings[21]
      , (AppBarBinding2) bindings[2]
      , (RelativeLayout) bindings[9]
      , (HDSCustomThemeButton) bindings[5]
      , (RelativeLayout) bindings[13]
      , (HDSCustomThemeButton) bindings[7]
      , (HDSCustomThemeButton) bindings[8]
      , (HDSCustomThemeButton) bindings[6]
      , (HDSCustomThemeButton) bindings[12]
      , (HDSCustomThemeButton) bindings[11]
      , (HDSBodyTextView) bindings[15]
      , (CustomThemeTabLayout) bindings[24]
      , (CustomThemeLinearLayout) bindings[22]
      , (HDSCustomThemeButton) bindings[10]
      , (TextView) bindings[23]
      , (BottomSheetViewPager) bindings[25]
      );
    this.headerLayout.setTag(null);
    this.rightContainer.setTag(null);
    // Links the included binding as a child only when slot 2 actually held a binding.
    if (this.includedHeader != null) {
      setContainedBinding(this.includedHeader);
    }
    // Storing this under the dataBinding tag lets the root view be mapped back to this binding
    // later; invalidateAll then marks it dirty and queues the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means this binding itself has work, and the header is asked only when this
      // binding is clean.
      if(dirtyFlags != 0) {
        return true;

      }
    }
    if(includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending: after this line hasPendingBindings returns true
        // until executeBindings resets the flags to 0.
        dirtyFlags = 2;
    }
    includedHeader.invalidateAll();
    // Queues a pass that ends in executeBindings rather than binding right away.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the header runs, so an invalidateAll that lands during the pass
      // leaves them nonzero again instead of being wiped.
      dirtyFlags = 0l;
    }
    executeBindingsOn(includedHeader);
  }

  /**
   * No layout variables exist, so every variable ID is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
