/*
 * Concrete binding with no variables for a layout rooted in a CustomThemeLinearLayout. It maps
 * four slots and passes a FrameLayout and two themed text views to FrameTextBinding. It runs the
 * one-bit dirty-flag cycle, where invalidateAll() schedules a rebind and executeBindings() only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SurveyQuestionBinding extends FrameTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surveyQuestion, 1);
    sViewsWithIds.put(R.id.quizQuestionMarks, 2);
    sViewsWithIds.put(R.id.answerLayout, 3);
  }

  public long mDirtyFlags = -1;

  public SurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root at 0 plus surveyQuestion, quizQuestionMarks and answerLayout at 1
    // to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in reverse order (3, 2, 1) to match the superclass parameters. Both text views
    // share a type, so swapping them would still compile.
    super(bindingComponent, root
        , (FrameLayout) bindings[3]
        , (HDSCustomThemeTextView) bindings[2]
        , (HDSCustomThemeTextView) bindings[1]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  // Nothing is bound, so only the dirty flags are cleared.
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
