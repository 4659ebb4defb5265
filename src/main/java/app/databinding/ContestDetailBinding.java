/*
 * Binds the contest detail screen's layout. The static table gives each view id a slot,
 * mapBindings walks the root view once to fill a 30-slot array, and the private constructor passes
 * the typed views to the base class. The layout has no variables or observed fields, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it. The
 * constructor calls invalidateAll, which sets the flag and uses requestRebind to schedule
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class ContestDetailBinding extends EventDetailBinding4 {
  /**
   * Maps view resource ids to slot indexes in the bindings array. Slot 0 is left out because it
   * holds the layout root, so the highest slot, 29, sets the array size of 30.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.relNotch, 1);
    VIEWS_WITH_IDS.put(R.id.linMain, 2);
    VIEWS_WITH_IDS.put(R.id.appBarLayout, 3);
    VIEWS_WITH_IDS.put(R.id.frmCancel, 4);
    VIEWS_WITH_IDS.put(R.id.cancelBtn, 5);
    VIEWS_WITH_IDS.put(R.id.nameToolbar, 6);
    VIEWS_WITH_IDS.put(R.id.nestedScroll, 7);
    VIEWS_WITH_IDS.put(R.id.ivContestImage, 8);
    VIEWS_WITH_IDS.put(R.id.tvContestTitle, 9);
    VIEWS_WITH_IDS.put(R.id.tvContestDescription, 10);
    VIEWS_WITH_IDS.put(R.id.tvContestStatusTag, 11);
    VIEWS_WITH_IDS.put(R.id.rlWinnerAnnounced, 12);
    VIEWS_WITH_IDS.put(R.id.tvWinnerText, 13);
    VIEWS_WITH_IDS.put(R.id.ivWinnerIcon, 14);
    VIEWS_WITH_IDS.put(R.id.llStatusContainer, 15);
    VIEWS_WITH_IDS.put(R.id.llDaysContainer, 16);
    VIEWS_WITH_IDS.put(R.id.tvEndInDays, 17);
    VIEWS_WITH_IDS.put(R.id.llHoursContainer, 18);
    VIEWS_WITH_IDS.put(R.id.tvEndInHours, 19);
    VIEWS_WITH_IDS.put(R.id.llMinsContainer, 20);
    VIEWS_WITH_IDS.put(R.id.tvEndInMins, 21);
    VIEWS_WITH_IDS.put(R.id.rlEntriesContainer, 22);
    VIEWS_WITH_IDS.put(R.id.tvEntriesCount, 23);
    VIEWS_WITH_IDS.put(R.id.rlRuleBookContainer, 24);
    VIEWS_WITH_IDS.put(R.id.tvViewBooks, 25);
    VIEWS_WITH_IDS.put(R.id.ivDocument, 26);
    VIEWS_WITH_IDS.put(R.id.linMyEntry, 27);
    VIEWS_WITH_IDS.put(R.id.tvMyEntry, 28);
    VIEWS_WITH_IDS.put(R.id.rvContestsList, 29);
  }

  public ContestDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is one more than the highest slot in VIEWS_WITH_IDS; a smaller count would leave the last
    // views without a slot. No include table is passed because this layout includes no other
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, VIEWS_WITH_IDS));
  }

  // bindings[n] holds the view mapped to index n in VIEWS_WITH_IDS
  private ContestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. A view whose id
    // maps to a slot but whose type differs in the layout throws ClassCastException here.
    super(bindingComponent, root, (AppBarLayout) bindings[3], (FrameLayout) bindings[4],
        (RoundishImageView) bindings[8], (AppCompatImageView) bindings[14], (LinearLayout) bindings[27],
        (CustomThemeLinearLayout) bindings[15], (NestedScrollView) bindings[7], (RelativeLayout) bindings[1],
        (CustomThemeRelativeLayout) bindings[24], (RelativeLayout) bindings[12],
        (ShimmerRecyclerView) bindings[29], (HDSBodyTextView) bindings[10], (HDSCaptionTextView) bindings[11],
        (HDSHeadingTextView) bindings[9], (HDSBodyTextView) bindings[17], (HDSBodyTextView) bindings[19],
        (HDSBodyTextView) bindings[21], (HDSBodyTextView) bindings[23], (HDSCaptionTextView) bindings[13]);
    CustomThemeImageView cancelBtn = (CustomThemeImageView) bindings[5];
    CustomThemeImageView ivDocument = (CustomThemeImageView) bindings[26];
    RelativeLayout linMain = (RelativeLayout) bindings[2];
    LinearLayout llDaysContainer = (LinearLayout) bindings[16];
    LinearLayout llHoursContainer = (LinearLayout) bindings[18];
    LinearLayout llMinsContainer = (LinearLayout) bindings[20];
    CustomThemeTextView nameToolbar = (CustomThemeTextView) bindings[6];
    CustomThemeRelativeLayout rlEntriesContainer = (CustomThemeRelativeLayout) bindings[22];
    CustomThemeTextView tvMyEntry = (CustomThemeTextView) bindings[28];
    HDSBodyTextView tvViewBooks = (HDSBodyTextView) bindings[25];
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's layout tag is cleared just above so the view tag is free for other use;
    // setRootTag then stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means work is pending; one bit is enough because no variable has its
        // own bit. The lock keeps this write ordered with the clear in executeBindings.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flag is checked, because the layout has no included bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all the work here: there are no variables or expressions to push
        // into the views.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report returns false and triggers no
    // rebind.
    switch (localFieldId) {
      default:
        return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so any id is rejected and false tells the caller
        // nothing was set.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
