/*
 * Binds the contest list item layout, which has no includes. The constructor collects 17 view
 * slots through mapBindings, using the id table. It passes twelve of those views to the superclass
 * in its parameter order, which differs from slot order. It then clears the root's lookup tag and
 * stores this binding on the root. The flag methods only track whether a bind is pending, because
 * there are no variables or observed fields to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ContestItemBinding extends ProfileInfoBinding {

  /**
   * Maps view ids to slots. For example, ivContestImage goes to slot 2, which the constructor
   * passes as the first view argument, and tvEntries goes to slot 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llItemParent, 1);
    sViewsWithIds.put(R.id.ivContestImage, 2);
    sViewsWithIds.put(R.id.tvContestTitle, 3);
    sViewsWithIds.put(R.id.tvContestStatusTag, 4);
    sViewsWithIds.put(R.id.rlWinnerAnnounced, 5);
    sViewsWithIds.put(R.id.tvWinnerText, 6);
    sViewsWithIds.put(R.id.ivWinnerIcon, 7);
    sViewsWithIds.put(R.id.llStatusContainer, 8);
    sViewsWithIds.put(R.id.llDaysContainer, 9);
    sViewsWithIds.put(R.id.tvEndInDays, 10);
    sViewsWithIds.put(R.id.llHoursContainer, 11);
    sViewsWithIds.put(R.id.tvEndInHours, 12);
    sViewsWithIds.put(R.id.llMinsContainer, 13);
    sViewsWithIds.put(R.id.tvEndInMins, 14);
    sViewsWithIds.put(R.id.llEntriesContainer, 15);
    sViewsWithIds.put(R.id.tvEntries, 16);
  }

  /**
   * Nonzero from the start, so the binding counts as pending until its first executeBindings.
   */
  public long dirtyFlags = -1;

  public ContestItemBinding(DataBindingComponent bindingComponent, View root) {
    // Passes null for includes, because this layout has none; 17 is one slot for the root plus one
    // for each of the 16 ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ContestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.torritra.customview.RoundishImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[8]
        , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[5]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[10]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[12]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[14]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
        );
    ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
    // Lets data binding lookups by root view find this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero dirty marker and then requests a rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while dirtyFlags is nonzero.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a pass only clears the flags.
        dirtyFlags = 0L;
    }
  }

  /**
   * No variable ids are supported, so the method always returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * There are no observed fields, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
