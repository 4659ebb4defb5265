/*
 * Concrete binding for a layout with two included layouts. It maps twenty-four slots, two of which
 * hold the bindings of the included layouts, hands seventeen of them to SearchFilterBinding2,
 * links both included bindings to itself and tags the root. Its dirty-flag methods also drive the
 * two children: invalidateAll invalidates both, hasPendingBindings is true if this binding or
 * either child has pending work, and executeBindings clears its own flag and then runs each
 * child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public final class TimezoneSettingsBinding extends SearchFilterBinding2 {
  /**
   * Records which parent slots contain include tags and which slots receive the included bindings;
   * it is sized 24 to match the binding count.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The view in slot 1 includes timezone_recommended_layout, and mapBindings puts that layout's
    // binding in slot 3.
    sIncludes.setIncludes(
        1, new String[] {"timezone_recommended_layout"}, new int[] {3}, new int[] {R.layout.timezone_recommended_layout});
    // In the same way, slot 2 includes layout_empty_screen, whose binding goes into slot 4.
    sIncludes.setIncludes(
        2, new String[] {"layout_empty_screen"}, new int[] {4}, new int[] {R.layout.layout_empty_screen});
    // Plain id lookups fill slots 5 to 23; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.relNotch, 5);
    sViewsWithIds.put(R.ViewIds.frmCancel, 6);
    sViewsWithIds.put(R.ViewIds.imgClose, 7);
    sViewsWithIds.put(R.ViewIds.tvHeader, 8);
    sViewsWithIds.put(R.ViewIds.line, 9);
    sViewsWithIds.put(R.ViewIds.rlParent, 10);
    sViewsWithIds.put(R.ViewIds.tvLanguage, 11);
    sViewsWithIds.put(R.ViewIds.etLanguage, 12);
    sViewsWithIds.put(R.ViewIds.txtOnlyOneLanguage, 13);
    sViewsWithIds.put(R.ViewIds.tvTimeZon, 14);
    sViewsWithIds.put(R.ViewIds.etTimeZone, 15);
    sViewsWithIds.put(R.ViewIds.ll_time_format, 16);
    sViewsWithIds.put(R.ViewIds.swOnOff24HrTimeFormat, 17);
    sViewsWithIds.put(R.ViewIds.ll_button_layout, 18);
    sViewsWithIds.put(R.ViewIds.tvSetUpLater, 19);
    sViewsWithIds.put(R.ViewIds.tvSave, 20);
    sViewsWithIds.put(R.ViewIds.etTxtSearch, 21);
    sViewsWithIds.put(R.ViewIds.rvLanguages, 22);
    sViewsWithIds.put(R.ViewIds.tvDone, 23);
  }

  /**
   * All bits are set at first; invalidateAll replaces the value with 4, and any nonzero value
   * counts as pending.
   */
  public long mDirtyFlags = -1L;

  public TimezoneSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Passing sIncludes makes mapBindings bind the two included layouts as well, so slots 3 and 4
    // hold bindings rather than views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private TimezoneSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7, 9, 11, 14, 16 and 18 are not passed on, and the seventeen casts must follow the
    // superclass's parameter order.
    super(bindingComponent, root, (AbstractImageTextBinding) bindings[4]
        , (CustomThemeEditText) bindings[12]
        , (CustomThemeEditText) bindings[15]
        , (HDSSearchView) bindings[21]
        , (CustomThemeFrameLayout) bindings[6]
        , (ThemeDividerBinding) bindings[3]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[10]
        , (ShimmerRecyclerView) bindings[22]
        , (CustomThemeSwitchCompatView) bindings[17]
        , (HDSCustomThemeButton) bindings[23]
        , (HDSHeadingTextView) bindings[8]
        , (CustomThemeTextView) bindings[20]
        , (CustomThemeTextView) bindings[19]
        , (CustomThemeTextView) bindings[13]
        );
    AbstractImageTextBinding emptyScreen = (AbstractImageTextBinding) bindings[4];
    CustomThemeEditText etLanguage = (CustomThemeEditText) bindings[12];
    CustomThemeEditText etTimeZone = (CustomThemeEditText) bindings[15];
    HDSSearchView etTxtSearch = (HDSSearchView) bindings[21];
    CustomThemeFrameLayout frmCancel = (CustomThemeFrameLayout) bindings[6];
    CustomThemeImageView imgClose = (CustomThemeImageView) bindings[7];
    CustomThemeDividerLine line = (CustomThemeDividerLine) bindings[9];
    LinearLayout llButtonLayout = (LinearLayout) bindings[18];
    CustomThemeLinearLayout llTimeFormat = (CustomThemeLinearLayout) bindings[16];
    ThemeDividerBinding timeZoneRecommended = (ThemeDividerBinding) bindings[3];
    RelativeLayout optionsLayout = (RelativeLayout) bindings[2];
    RelativeLayout relNotch = (RelativeLayout) bindings[5];
    LinearLayout headerLayout = (LinearLayout) bindings[1];
    RelativeLayout rlParent = (RelativeLayout) bindings[10];
    ShimmerRecyclerView rvLanguages = (ShimmerRecyclerView) bindings[22];
    CustomThemeSwitchCompatView swOnOff24HrTimeFormat = (CustomThemeSwitchCompatView) bindings[17];
    HDSCustomThemeButton tvDone = (HDSCustomThemeButton) bindings[23];
    HDSHeadingTextView tvHeader = (HDSHeadingTextView) bindings[8];
    CustomThemeTextView tvLanguage = (CustomThemeTextView) bindings[11];
    CustomThemeTextView tvSave = (CustomThemeTextView) bindings[20];
    CustomThemeTextView tvSetUpLater = (CustomThemeTextView) bindings[19];
    CustomThemeTextView tvTimeZon = (CustomThemeTextView) bindings[14];
    // Included bindings point back to the binding that contains them.
    ViewDataBinding emptyStateBinding = this.emptyState;
    // Only a non-null included binding is registered as contained.
    if (emptyStateBinding != null) {
        setContainedBinding(emptyStateBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // The second included binding is registered the same way, after the root's plain tag is
    // cleared.
    ViewDataBinding recommendedBinding = this.toolbarBinding;
    if (recommendedBinding != null) {
        setContainedBinding(recommendedBinding);
    }
    this.optionsLayout.setTag(null);
    this.headerLayout.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    // invalidateAll here also calls into both included bindings, so both fields must already be
    // set when the constructor reaches this call.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4l;
    }
    // Each child is marked dirty too, so the next pass rebinds it along with this binding.
    toolbarBinding.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child's pending work makes the whole binding pending even when its own flag is clear.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0l;
    }
    // executeBindingsOn runs each child's pending bindings within this pass, toolbarBinding first
    // and then emptyState.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(emptyState);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
