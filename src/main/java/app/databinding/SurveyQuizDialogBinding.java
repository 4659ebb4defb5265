/*
 * Binds a rounded dialog layout with a survey row and a quiz row, each holding a history image and
 * a start text, placed below a notch area. The public constructor maps nine slots, and the private
 * constructor casts seven of them into the superclass, clears the tag on the LinearLayout root,
 * stores this binding on the root and requests a first rebind. There are no variables or
 * observable fields, so the lifecycle only toggles dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SurveyQuizDialogBinding extends QuizSurveyBottomSheetBinding {
    /**
     * Ids map to slots 1 to 8, so mapBindings needs nine; slot 2 (lnRoundedDialog) is mapped but
     * not passed to the superclass.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.relNotch, 1);
        viewIdIndexes.put(R.id.lnRoundedDialog, 2);
        viewIdIndexes.put(R.id.llSurveyLabel, 3);
        viewIdIndexes.put(R.id.imSurveyHistory, 4);
        viewIdIndexes.put(R.id.startSurvey, 5);
        viewIdIndexes.put(R.id.llQuizLabel, 6);
        viewIdIndexes.put(R.id.imQuizHistory, 7);
        viewIdIndexes.put(R.id.tvStartQuiz, 8);
    }

    public SurveyQuizDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private SurveyQuizDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Quiz views come before survey views here: views[7] and views[4] are the quiz and survey
        // history images, and views[6] and views[3] are their label rows.
        super(bindingComponent, root, (CustomThemeImageView) views[7], (CustomThemeImageView) views[4], (CustomThemeLinearLayout) views[6], (CustomThemeLinearLayout) views[3], (RelativeLayout) views[1], (HDSBodyTextView) views[5], (HDSBodyTextView) views[8]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
