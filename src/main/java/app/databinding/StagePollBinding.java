/*
 * Binds a stage panel that holds poll, chat and Q&A sections and a vote row. mapBindings finds 16
 * views by id plus the root and returns them in a 17-slot array. The constructor passes ten of
 * them to the ThemedCardBinding base and casts the rest to check their types. There are no
 * variables or includes, so the binding methods only keep one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class StagePollBinding extends ThemedCardBinding {
    /**
     * Maps view ids to slots 1 to 16, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.txtShowingOnStage, 1);
        viewIdMap.put(R.id.cancelIpBtn, 2);
        viewIdMap.put(R.id.mainStagePollLayout, 3);
        viewIdMap.put(R.id.pollMainLayout, 4);
        viewIdMap.put(R.id.pollFrame, 5);
        viewIdMap.put(R.id.mainStageChatLayout, 6);
        viewIdMap.put(R.id.chatMainLayout, 7);
        viewIdMap.put(R.id.chatMainframe, 8);
        viewIdMap.put(R.id.mainStageQnALayout, 9);
        viewIdMap.put(R.id.qnaMainLayout, 10);
        viewIdMap.put(R.id.qnaframe, 11);
        viewIdMap.put(R.id.linVotes, 12);
        viewIdMap.put(R.id.txtVotes, 13);
        viewIdMap.put(R.id.upvoteLayout, 14);
        viewIdMap.put(R.id.imgUpArrow, 15);
        viewIdMap.put(R.id.upvoteAction, 16);
    }

    public StagePollBinding(DataBindingComponent bindingComponent, View view) {
        // The array size of 17 is one more than the highest slot, 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private StagePollBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go in the base's order: 2, 12, 6, 3, 9, 10, 1, 13, 16 and 14. Slots 4, 5, 7, 8, 11
        // and 15 only go through the casts below.
        super(
                bindingComponent, view,
                (CustomThemeImageView) objArr[2],
                (RelativeLayout) objArr[12],
                (CustomThemeLinearLayout) objArr[6],
                (CustomThemeLinearLayout) objArr[3],
                (CustomThemeLinearLayout) objArr[9],
                (CustomThemeCardView) objArr[10],
                (HDSBodyTextView) objArr[1],
                (CustomThemeTextView) objArr[13],
                (HDSBodyTextView) objArr[16],
                (CustomThemeLinearLayout) objArr[14]
        );
        // The casts check the type of each mapped view.
        CustomThemeImageView cancelIpBtn = (CustomThemeImageView) objArr[2];
        // If a view's type differs from the layout, a ClassCastException is thrown here, at
        // construction, instead of on first use.
        CustomThemeCardView chatMainLayout = (CustomThemeCardView) objArr[7];
        CustomThemeFrameLayout chatMainframe = (CustomThemeFrameLayout) objArr[8];
        CustomThemeImageView imgUpArrow = (CustomThemeImageView) objArr[15];
        RelativeLayout linVotes = (RelativeLayout) objArr[12];
        CustomThemeLinearLayout mainStageChatLayout = (CustomThemeLinearLayout) objArr[6];
        CustomThemeLinearLayout mainStagePollLayout = (CustomThemeLinearLayout) objArr[3];
        CustomThemeLinearLayout mainStageQnALayout = (CustomThemeLinearLayout) objArr[9];
        CustomThemeFrameLayout pollFrame = (CustomThemeFrameLayout) objArr[5];
        CustomThemeCardView pollMainLayout = (CustomThemeCardView) objArr[4];
        CustomThemeCardView qnaMainLayout = (CustomThemeCardView) objArr[10];
        CustomThemeFrameLayout qnaframe = (CustomThemeFrameLayout) objArr[11];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The root is a ConstraintLayout whose binding tag was cleared just above; it now holds
        // this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Starts dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value means pending until executeBindings resets it.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so the pass only resets the flag.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
