/*
 * Binds an inflated contest card. mapBindings fills seventeen slots: slot 0 plus the sixteen ids
 * in viewIdMap. Thirteen of them, including slot 0 itself, go to ListItemBinding. llDaysContainer,
 * llHoursContainer, llMinsContainer and llEntriesContainer are only cast to locals. There are no
 * variables. dirtyFlags is 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ContestCardBinding extends ListItemBinding {
  /**
   * Fills slots 1 to 16. Adding an id here means raising the 17 passed to mapBindings, or the new
   * slot would fall outside the array.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ivContestImage, 1);
    viewIdMap.put(R.id.tvContestTitle, 2);
    viewIdMap.put(R.id.tvContestStatusTag, 3);
    viewIdMap.put(R.id.tvContestDescription, 4);
    viewIdMap.put(R.id.rlWinnerAnnounced, 5);
    viewIdMap.put(R.id.tvWinnerText, 6);
    viewIdMap.put(R.id.ivWinnerIcon, 7);
    viewIdMap.put(R.id.llStatusContainer, 8);
    viewIdMap.put(R.id.llDaysContainer, 9);
    viewIdMap.put(R.id.tvEndInDays, 10);
    viewIdMap.put(R.id.llHoursContainer, 11);
    viewIdMap.put(R.id.tvEndInHours, 12);
    viewIdMap.put(R.id.llMinsContainer, 13);
    viewIdMap.put(R.id.tvEndInMins, 14);
    viewIdMap.put(R.id.llEntriesContainer, 15);
    viewIdMap.put(R.id.tvEntries, 16);
  }

  public long dirtyFlags = -1L;

  public ContestCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private ContestCardBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Slot 0, which the map does not name, is passed third. For example, tvEndInDays is slot 10
    // and sits ninth in the list. A slot left null by a missing id is passed as null, and a wrong
    // view type throws ClassCastException here.
    super(bindingComponent, root, (RoundishImageView) componentViews[1], (AppCompatImageView) componentViews[7],
        (CustomThemeLinearLayout) componentViews[0], (CustomThemeLinearLayout) componentViews[8],
        (RelativeLayout) componentViews[5], (HDSBodyTextView) componentViews[4],
        (HDSCaptionTextView) componentViews[3], (HDSBodyTextView) componentViews[2],
        (HDSBodyTextView) componentViews[10], (HDSBodyTextView) componentViews[12],
        (HDSCaptionTextView) componentViews[14], (HDSBodyTextView) componentViews[16],
        (HDSCaptionTextView) componentViews[6]);

    // views the base binding does not keep
    final LinearLayout llDaysContainer = (LinearLayout)componentViews[9];
    final CustomThemeLinearLayout llEntriesContainer = (CustomThemeLinearLayout)componentViews[15];
    final LinearLayout llHoursContainer = (LinearLayout)componentViews[11];
    final LinearLayout llMinsContainer = (LinearLayout)componentViews[13];

    ((CustomThemeLinearLayout) componentViews[0]).setTag(null);

    // Stores the binding on the root so it can be recovered from the view by its R.id.dataBinding
    // tag.
    root.setTag(R.id.dataBinding, this);

    // Turns the initial -1 into 1 and requests a rebind. It must come after the super call,
    // because it relies on the fields the base constructor sets.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1l;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound to any view, so resetting the flag is all executeBindings does.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
