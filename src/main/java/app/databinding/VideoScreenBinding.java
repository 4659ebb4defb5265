/*
 * Maps a video screen layout into the base class fields, including a toolbar, a spectator list,
 * chat, people and info icons and a view-as-spectator bar. It also holds two nested layouts, one
 * for the main content and one for the bottom sheet. The public constructor collects twenty-five
 * slots with mapBindings. The private constructor casts them, registers both nested bindings, tags
 * the root and invalidates. invalidateAll, hasPendingBindings and executeBindings handle the local
 * flag first, then footerInclude, then headerInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class VideoScreenBinding extends ProfileCardBinding3  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(25);
    // Both includes hang directly off the root in slot 0: the main-content layout in slot 1 and
    // the bottom-sheet layout in slot 2.
    INCLUDES.setIncludes(0, new String[] {"layout_video_screen_content_main", "layout_video_screen_bottomsheet_content"}, new int[] {1, 2}, new int[] {R.layout.layout_video_screen_content_main,
      R.layout.layout_video_screen_bottomsheet_content});
    // VIEW_IDS covers slots 3 to 24, so with the root and the two includes the array needs 25
    // entries.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolBar, 3);
    VIEW_IDS.put(R.id.relToolbar, 4);
    VIEW_IDS.put(R.id.imgCancel, 5);
    VIEW_IDS.put(R.id.toolBarTitle, 6);
    VIEW_IDS.put(R.id.lvLogo, 7);
    VIEW_IDS.put(R.id.imgExhibitorLogo, 8);
    VIEW_IDS.put(R.id.linSpectator, 9);
    VIEW_IDS.put(R.id.imgEye, 10);
    VIEW_IDS.put(R.id.linSpectators, 11);
    VIEW_IDS.put(R.id.rvSpectatorList, 12);
    VIEW_IDS.put(R.id.linIcons, 13);
    VIEW_IDS.put(R.id.relChat, 14);
    VIEW_IDS.put(R.id.imgChat, 15);
    VIEW_IDS.put(R.id.imgChatBadge, 16);
    VIEW_IDS.put(R.id.relPeople, 17);
    VIEW_IDS.put(R.id.imgSpectator, 18);
    VIEW_IDS.put(R.id.relInfo, 19);
    VIEW_IDS.put(R.id.imgInfo, 20);
    VIEW_IDS.put(R.id.viewBG, 21);
    VIEW_IDS.put(R.id.relViewAsSpectatorView, 22);
    VIEW_IDS.put(R.id.txtViewAsSpectator, 23);
    VIEW_IDS.put(R.id.imgClose, 24);
  }

  public VideoScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 25 entries give indices 0 to 24. Slot 24, imgClose, is the highest one used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
  }

  private VideoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor: bindings[2] (bottom sheet) comes first and
    // bindings[1] (main content) tenth. A cast throws ClassCastException if an inflated view has
    // another type.
    super(bindingComponent, root, (BottomSheetBinding) bindings[2], (CustomThemeImageView) bindings[5], (CustomThemeImageView) bindings[16], (ImageView) bindings[24], (HDSCustomAvatarCircularImageView) bindings[8], (CustomThemeImageView) bindings[20],
      (LinearLayout) bindings[9], (LinearLayout) bindings[11], (CustomThemeLinearLayout) bindings[7], (HostListBinding) bindings[1], (RelativeLayout) bindings[14], (RelativeLayout) bindings[19], (RelativeLayout) bindings[17], (RelativeLayout) bindings[22],
      (HDSBodyTextView) bindings[6], (View) bindings[21]);
    BottomSheetBinding bottomSheetInclude = (BottomSheetBinding) bindings[2];
    CustomThemeImageView imgCancel = (CustomThemeImageView) bindings[5];
    CustomThemeImageView imgChat = (CustomThemeImageView) bindings[15];
    CustomThemeImageView imgChatBadge = (CustomThemeImageView) bindings[16];
    ImageView imgClose = (ImageView) bindings[24];
    HDSCustomAvatarCircularImageView imgExhibitorLogo = (HDSCustomAvatarCircularImageView) bindings[8];
    CustomThemeImageView imgEye = (CustomThemeImageView) bindings[10];
    CustomThemeImageView imgInfo = (CustomThemeImageView) bindings[20];
    CustomThemeImageView imgSpectator = (CustomThemeImageView) bindings[18];
    LinearLayout linIcons = (LinearLayout) bindings[13];
    LinearLayout linSpectator = (LinearLayout) bindings[9];
    LinearLayout linSpectators = (LinearLayout) bindings[11];
    CustomThemeLinearLayout lvLogo = (CustomThemeLinearLayout) bindings[7];
    HostListBinding contentMainInclude = (HostListBinding) bindings[1];
    RelativeLayout relChat = (RelativeLayout) bindings[14];
    RelativeLayout relInfo = (RelativeLayout) bindings[19];
    RelativeLayout relPeople = (RelativeLayout) bindings[17];
    RelativeLayout relToolbar = (RelativeLayout) bindings[4];
    RelativeLayout relViewAsSpectatorView = (RelativeLayout) bindings[22];
    RecyclerView rvSpectatorList = (RecyclerView) bindings[12];
    HDSToolbar toolBar = (HDSToolbar) bindings[3];
    HDSBodyTextView toolBarTitle = (HDSBodyTextView) bindings[6];
    TextView txtViewAsSpectator = (TextView) bindings[23];
    // Slots 10, 12, 13, 15, 18, 20 and 23 are cast above but not handed to the base constructor;
    // slot 21 is passed as a plain View.
    // Registering the nested bindings lets this binding's lifecycle reach them; invalidateAll and
    // executeBindings below assume both are registered.
    setContainedBinding(headerInclude);
    setContainedBinding(footerInclude);
    ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just above, and storing this binding under the dataBinding id
    // lets it be fetched from the root later.
    root.setTag(R.id.dataBinding, this);
    // Runs after both registrations, since it calls into both nested bindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero flag counts as pending, and 0x4 is the only value set.
        mDirtyFlags = 0x4L;
    }
    // Footer first, then header; executeBindings uses the same order.
    footerInclude.invalidateAll();
    headerInclude.invalidateAll();
    // The rebind is scheduled, not immediate, so the bind happens in a later pass.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Nested work keeps the screen pending even when its own flag is 0.
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // The flag is cleared before the nested bindings run, so a mid-pass invalidateAll is not
        // lost.
        mDirtyFlags = 0;
    }
    // Each nested binding executes its pending work within this pass.
    executeBindingsOn(footerInclude);
    executeBindingsOn(headerInclude);
  }

  /**
   * No variables are declared, so every id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No observable fields are tracked, so no change triggers a rebind from here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
