/*
 * Binds a tabbed screen layout that includes three other layouts, each with its own binding
 * object. INCLUDES tells mapBindings which layout sits under which parent slot and where to store
 * its binding, and VIEWS_WITH_IDS maps five plain views to slots 7 to 11. After construction the
 * parent registers each included binding as contained. invalidateAll, hasPendingBindings and
 * executeBindings then pass each call on to the three children after handling the parent's own
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public final class EventTabsBinding extends TabPagerBinding4 {
  /**
   * Describes included layouts: for each parent slot, the included layout's name, the slot that
   * receives its binding, and its layout resource.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // 12 is the size of the bindings array, matching the count passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    // The sponsor ad layout included under the view in slot 1 gets its binding in slot 4, which
    // the constructor casts to ViewPagerBinding2.
    INCLUDES.setIncludes(1, 
        new String[] {"layout_sponsor_ad_viewpager"},
        new int[] {4},
        new int[] {com.torritra.geckocon24.R.layout.layout_sponsor_ad_viewpager});
    // The title layout under slot 2 goes to slot 5, which is cast to HeadingFrameBinding.
    INCLUDES.setIncludes(2, 
        new String[] {"screen_title_layout"},
        new int[] {5},
        new int[] {com.torritra.geckocon24.R.layout.screen_title_layout});
    // The empty-screen layout under slot 3 goes to slot 6, which is cast to
    // AbstractImageTextBinding.
    INCLUDES.setIncludes(3, 
        new String[] {"layout_empty_screen"},
        new int[] {6},
        new int[] {com.torritra.geckocon24.R.layout.layout_empty_screen});
    // Plain views take slots 7 to 11, after the three include slots 4 to 6.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar_layout, 7);
    VIEWS_WITH_IDS.put(R.id.toolbar_layout, 8);
    VIEWS_WITH_IDS.put(R.id.tabLayout, 9);
    VIEWS_WITH_IDS.put(R.id.tabDivider, 10);
    VIEWS_WITH_IDS.put(R.id.viewPager, 11);
  }

  public EventTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing INCLUDES makes mapBindings build child binding objects for slots 4 to 6 instead of
    // storing raw views there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view or included binding mapped to index n
  private EventTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 to 6 are bindings and are cast to binding classes; the root in slot 0 is also passed
    // in as tabContainer.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (AbstractImageTextBinding) bindings[6],
        (RelativeLayout) bindings[3], (HeadingFrameBinding) bindings[5], (ViewPagerBinding2) bindings[4],
        (CustomThemeDividerLine) bindings[10], (CustomThemeTabLayout) bindings[9], (ViewPager) bindings[11]);
    // Slot 0 is passed to the base class as a CoordinatorLayout, so the layout root must be that
    // type.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[8];
    this.tabContainer.setTag(null);
    // setContainedBinding marks an included binding as owned by this one, so that child's rebind
    // requests go through this parent.
    setContainedBinding(this.toolbar);
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.tabContent);
    setContainedBinding(this.dividerBinding);
    // Attaches this binding to the root view once all layout tags have been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets a single bit, 0x8; any non-zero value makes hasPendingBindings true.
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so the parent's next pass also rebinds every included layout.
    dividerBinding.invalidateAll();
    tabContent.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts as pending for the whole screen; the checks stop at the
    // first true.
    if (dividerBinding.hasPendingBindings()) {
        return true;
    }
    if (tabContent.hasPendingBindings()) {
        return true;
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The parent's flag is cleared under the lock before the children run, so an invalidateAll
        // arriving during the pass is not lost.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings as part of the parent's pass.
    executeBindingsOn(dividerBinding);
    executeBindingsOn(tabContent);
    executeBindingsOn(toolbar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes never cause a rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is refused.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
