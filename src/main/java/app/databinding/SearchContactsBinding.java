/*
 * Maps a contact search screen into the base class fields: a swipe-refresh root, an app bar
 * hosting a search-bar include, and a layout hosting an empty-screen include. The constructor
 * casts the eleven slots into the base class, clears tags, registers both nested bindings and
 * invalidates. The lifecycle methods check or clear the local flag, then includedEmptyState, then
 * includedToolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public final class SearchContactsBinding extends ScreenWithAppBarBinding  {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1, the app bar, hosts search_layout_with_back in slot 3.
    INCLUDES.setIncludes(1, new String[] {"search_layout_with_back"}, new int[] {3}, new int[] {R.layout.search_layout_with_back});
    // Slot 2, the RelativeLayout, hosts layout_empty_screen in slot 4.
    INCLUDES.setIncludes(2, new String[] {"layout_empty_screen"}, new int[] {4}, new int[] {R.layout.layout_empty_screen});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.frmCancel, 5);
    VIEW_IDS.put(R.id.cancelBtn, 6);
    VIEW_IDS.put(R.id.nameToolbar, 7);
    VIEW_IDS.put(R.id.imgThreeDots, 8);
    VIEW_IDS.put(R.id.tvSuggested, 9);
    VIEW_IDS.put(R.id.rvContactList, 10);
  }

  public SearchContactsBinding(DataBindingComponent bindingComponent, View root) {
    // There are 11 slots: the root at 0, the include hosts at 1 and 2, the includes at 3 and 4,
    // and VIEW_IDS at 5 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private SearchContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CustomThemeAppBarLayout) bindings[1], (AbstractImageTextBinding) bindings[4], (FrameLayout) bindings[5], (RelativeLayout) bindings[2],
      (ShimmerRecyclerView) bindings[10], (SearchBarBinding) bindings[3], (SwipeRefreshLayout) bindings[0],
      (CustomThemeTextView) bindings[9]);
    CustomThemeAppBarLayout appBarLayout = (CustomThemeAppBarLayout) bindings[1];
    CustomThemeImageView cancelBtn = (CustomThemeImageView) bindings[6];
    AbstractImageTextBinding emptyScreenInclude = (AbstractImageTextBinding) bindings[4];
    FrameLayout frmCancel = (FrameLayout) bindings[5];
    ImageView imgThreeDots = (ImageView) bindings[8];
    HDSBodyTextView nameToolbar = (HDSBodyTextView) bindings[7];
    // The argument order must follow the ScreenWithAppBarBinding constructor; slot 0, the
    // SwipeRefreshLayout, is the root.
    // Clearing the tags on the bound layouts keeps mapBindings from treating them as unmapped
    // again on a later pass.
    this.appBarLayout.setTag(null);
    // Registered so the toolbar binding follows this binding's lifecycle, since invalidateAll
    // calls into it.
    setContainedBinding(includedToolbar);
    this.progressContainer.setTag(null);
    setContainedBinding(includedEmptyState);
    swipeRefresh.setTag(null);
    // Stores this binding on the root view under the dataBinding id.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero value reads as pending in hasPendingBindings, and 0x4 is the only bit set
        // here.
        mDirtyFlags = 0x4L;
    }
    includedEmptyState.invalidateAll();
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Either nested binding with work left keeps the screen pending.
    if (includedEmptyState.hasPendingBindings()) {
        return true;
    }
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // The flag is cleared before the nested work, so an invalidation mid-pass triggers a later
        // rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedEmptyState);
    executeBindingsOn(includedToolbar);
  }

  /**
   * This binding declares no variables, so any id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No observable fields are watched, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
