/*
 * Concrete binding for a meeting card layout: mapBindings finds the root and 18 id-mapped views,
 * 14 of those views go to the base binding's constructor and the other five are only cast. No
 * variables are accepted and no fields are observed, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class MeetingCardBinding extends ButtonGroupBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the bindings array. The constructor reads slots by these
    // numbers, so changing one here means changing the matching index and cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chipMeetingStatus, 1);
    sViewsWithIds.put(R.id.txtMeetingTime, 2);
    sViewsWithIds.put(R.id.btnAddToCalendar, 3);
    sViewsWithIds.put(R.id.statusDivider, 4);
    sViewsWithIds.put(R.id.txtMeetingWith, 5);
    sViewsWithIds.put(R.id.imgUser, 6);
    sViewsWithIds.put(R.id.linUserName, 7);
    sViewsWithIds.put(R.id.txtUserName, 8);
    sViewsWithIds.put(R.id.txtDesignation, 9);
    sViewsWithIds.put(R.id.userBarier, 10);
    sViewsWithIds.put(R.id.statusUser, 11);
    sViewsWithIds.put(R.id.btnLocation, 12);
    sViewsWithIds.put(R.id.txtLocation, 13);
    sViewsWithIds.put(R.id.grpLocation, 14);
    sViewsWithIds.put(R.id.locationBarrier, 15);
    sViewsWithIds.put(R.id.txtMeetingDescription, 16);
    sViewsWithIds.put(R.id.btnAccept, 17);
    sViewsWithIds.put(R.id.btnCancel, 18);
  }

  public long mDirtyFlags = -1L;

  public MeetingCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 19 slots: 18 ids plus the root view in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private MeetingCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the list starts
    // with slot 17 (btnAccept) and then slot 3 (btnAddToCalendar), and the root from slot 0 is
    // passed eighth.
    super(bindingComponent, root
        , (HDSCustomThemeButton) bindings[17], (HDSCustomThemeButton) bindings[3], (HDSCustomThemeButton) bindings[18], (HDSCustomThemeButton) bindings[12], (HDSDefaultChip) bindings[1], (Group) bindings[14], (HDSCustomAvatarCircularImageView) bindings[6], (CustomThemeLinearLayout) bindings[0], (HDSCaptionTextView) bindings[9], (HDSCaptionTextView) bindings[13], (HDSBodyTextView) bindings[16], (HDSCaptionTextView) bindings[2], (HDSCaptionTextView) bindings[5], (HDSBodyTextView) bindings[8]);
    // Views the base binding does not keep are still cast to their layout types.
    LinearLayoutCompat linUserName = (LinearLayoutCompat) bindings[7];
    Barrier locationBarrier = (Barrier) bindings[15];
    CustomThemeDividerLine statusDivider = (CustomThemeDividerLine) bindings[4];
    CustomThemeDividerLine statusUser = (CustomThemeDividerLine) bindings[11];
    Barrier userBarrier = (Barrier) bindings[10];
    // Clears the view's plain tag once mapping is done. The binding object itself is kept under
    // the separate R.id.dataBinding key on root.
    this.containerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last so the first rebind is requested only after every field and tag is in place.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
    if (mDirtyFlags != 0) {
    return true;
    }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
