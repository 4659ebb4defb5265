/*
 * Binds the survey screen. The constructor maps 18 slots through the id table and passes eleven of
 * the views to the superclass: the root, back, next and previous buttons, progress indicator,
 * list, submit button, three text views and the confetti view. It then clears the lookup tag on
 * block0_loungeList and stores this binding on the root. The flag methods only track whether a
 * bind is pending, because no variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SurveyBinding extends ShimmerKonfettiBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots. For example, ivNext lands in slot 16 and is passed third, ivPrev
    // lands in slot 14 and is passed fourth, and viewKonfetti lands in slot 17 and is passed last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.rlTop, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.topLayout, 6);
    sViewsWithIds.put(R.id.surveyHeading, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.txtProgress, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.rvSurveysList, 11);
    sViewsWithIds.put(R.id.dividerBottom, 12);
    sViewsWithIds.put(R.id.bottomLayout, 13);
    sViewsWithIds.put(R.id.ivPrev, 14);
    sViewsWithIds.put(R.id.submit, 15);
    sViewsWithIds.put(R.id.ivNext, 16);
    sViewsWithIds.put(R.id.viewKonfetti, 17);
  }

  /**
   * Nonzero at construction, so hasPendingBindings reports true before the first bind.
   */
  public long dirtyFlags = -1;

  public SurveyBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots: the root in slot 0 plus the 17 ids in the table; there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private SurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[16]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[14]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[11]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[15]
        , (com.torritra.hdscomponents.textview.HDSCustomThemeTextView) bindings[7]
        , (com.torritra.hdscomponents.textview.HDSCustomThemeTextView) bindings[5]
        , (com.torritra.hdscomponents.textview.HDSCustomThemeTextView) bindings[9]
        , (nl.dionsegijn.konfetti.KonfettiView) bindings[17]
        );
    // Clears the lookup tag on block0_loungeList after mapping.
    this.block0_loungeList.setTag(null);
    // Stores this binding on the root for lookup by view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a bind is pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // A bind pass only resets the flags, because no expressions are bound.
        dirtyFlags = 0L;
    }
  }

  /**
   * No variables are accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * No fields are observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
