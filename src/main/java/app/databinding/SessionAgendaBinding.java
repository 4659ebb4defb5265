/*
 * Binds a session agenda page by mapping 22 slots and handing them to the base class as typed
 * fields. One view hosts an included banner layout with its own binding, and another is a ViewStub
 * wrapped in a ViewStubProxy so its layout can be inflated later. invalidateAll and
 * executeBindings work on this binding's dirtyFlags under the instance lock and then on the
 * banner, and executeBindings also runs the stub's binding once it exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class SessionAgendaBinding extends PageLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts
      includedLayouts;

  public static final SparseIntArray
      viewsWithIds;

  public long dirtyFlags = -1l;

  static {
    includedLayouts =  new ViewDataBinding.IncludedLayouts(22);
    // The banner include sits in the FrameLayout at slot 1, and its binding fills slot 2.
    includedLayouts.setIncludes(1, new String[]{ "layout_sponsor_ad_viewpager"}, new int[]{2,}, new int[]{ R.layout.layout_sponsor_ad_viewpager});
    viewsWithIds =  new SparseIntArray();
    // IDs map to slots 3 through 21, with slot 0 the root CoordinatorLayout.
    viewsWithIds.put(R.id.progress, 3);
    viewsWithIds.put(R.id.app_bar_layout, 4);
    viewsWithIds.put(R.id.linDateToggleContainer, 5);
    viewsWithIds.put(R.id.sessionHeaderLayout, 6);
    viewsWithIds.put(R.id.tvAgendaHeading, 7);
    viewsWithIds.put(R.id.searchIcon, 8);
    viewsWithIds.put(R.id.btnCalendarAnchor, 9);
    viewsWithIds.put(R.id.dividerLine, 10);
    viewsWithIds.put(R.id.rvSessionDates, 11);
    viewsWithIds.put(R.id.ivFilterSession, 12);
    viewsWithIds.put(R.id.dividerLineTwo, 13);
    viewsWithIds.put(R.id.rvSessionFilters, 14);
    viewsWithIds.put(R.id.nestedScroll, 15);
    viewsWithIds.put(R.id.rvSessionSlots, 16);
    viewsWithIds.put(R.id.lnNextPreviousButton, 17);
    viewsWithIds.put(R.id.btnPrevious, 18);
    viewsWithIds.put(R.id.btnNext, 19);
    viewsWithIds.put(R.id.noSearchData, 20);
    viewsWithIds.put(R.id.btnMoveToCTA, 21);
  }

  public SessionAgendaBinding(DataBindingComponent bindingComponent, View root ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private SessionAgendaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 20 holds the raw ViewStub, wrapped in a proxy so its inflated view and binding can be
    // reached once the stub inflates.
    super(bindingComponent, root
      , (HDSCustomThemeButton) bindings[9]
      , (HDSCustomThemeButton) bindings[21]
      , (HDSCustomThemeButton) bindings[19]
      , (HDSCustomThemeButton) bindings[18]
      , (HDSCustomThemeButton) bindings[12]
      , (RelativeLayout) bindings[17]
      , (NestedScrollView) bindings[15]
      , new androidx.databinding.ViewStubProxy((ViewStub) bindings[20])
      , (CoordinatorLayout) bindings[0]
      , (ProgressBar) bindings[3]
      , (RecyclerView) bindings[11]
      , (RecyclerView) bindings[14]
      , (RecyclerView) bindings[16]
      , (CustomThemeImageView) bindings[8]
      , (CustomThemeConstraintLayout) bindings[6]
      , (ViewPagerBinding2) bindings[2]
      );
    ((FrameLayout) bindings[1]).setTag(null);
    // Registers this as the parent of whatever binding the stub produces when it inflates.
    this.includedLayout.setContainingBinding(this);
    this.coordinatorLayout.setTag(null);
    // Links the banner binding only when slot 2 held one.
    if (this.includedBanner != null) {
      setContainedBinding(this.includedBanner);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;

      }
    }
    if(includedBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 2, marks this binding pending until executeBindings sets it to
        // 0.
        dirtyFlags = 2;
    }
    // The banner is invalidated too, so it refreshes in the queued pass.
    includedBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
    executeBindingsOn(includedBanner);
    // Before the stub inflates, getBinding returns null and the stub is skipped; afterwards its
    // binding runs in the same pass as the banner.
    if ( this.includedLayout.getBinding() != null) {
      executeBindingsOn(this.includedLayout.getBinding());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
