/*
 * Holds references to the views of a poll editing panel with question input, progress area,
 * show/hide and publish controls, and save and cancel actions. mapBindings fills a 21-slot array
 * from the id table in the static block, and the private constructor passes 17 of those slots to
 * the superclass by index. The binding takes no variables and observes no fields; invalidateAll
 * raises one dirty bit and executeBindings clears it without changing any view.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class PollEditBinding extends FormSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PollEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots give indices 0 to 20, and tvCancel is put at 20, the highest index in the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private PollEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Casts must agree with the table: edtCreatePoll is put at 8, so objArr[8] is passed first
        // as the edit text, and tvCancel at 20 is passed as the ninth argument.
        super(bindingComponent, root,
                (CustomThemeEditText) objArr[8],
                (CustomThemeImageView) objArr[7],
                (LinearLayout) objArr[11],
                (CustomThemeLinearLayout) objArr[2],
                (CustomThemeLinearLayout) objArr[9],
                (LinearLayout) objArr[17],
                (LinearLayout) objArr[12],
                (RelativeLayout) objArr[14],
                (CustomThemeTextView) objArr[20],
                (CustomThemeTextView) objArr[18],
                (HDSCustomThemeButton) objArr[13],
                (HDSCaptionTextView) objArr[5],
                (HDSCustomThemeButton) objArr[16],
                (CustomThemeTextView) objArr[19],
                (CustomThemeTextView) objArr[1],
                (HDSCustomThemeButton) objArr[15],
                (HDSCaptionTextView) objArr[4]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view.
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks the flag under lock so a value set by invalidateAll on another thread is visible.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set outside the lock, so the scheduled pass already sees the
        // dirty bit.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind; no view text or state is set here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots 1 through 20 are assigned in order; each value must stay unique so two views never
        // share an array slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvStageMsg, 1);
        sViewsWithIds.put(ViewIds.linPollMain, 2);
        sViewsWithIds.put(ViewIds.relPoll, 3);
        sViewsWithIds.put(ViewIds.txtVotes, 4);
        sViewsWithIds.put(ViewIds.tvPollStatus, 5);
        sViewsWithIds.put(ViewIds.txtTimeLeft, 6);
        sViewsWithIds.put(ViewIds.ivPollHostMoreOption, 7);
        sViewsWithIds.put(ViewIds.edtCreatePoll, 8);
        sViewsWithIds.put(ViewIds.linPollProgress, 9);
        sViewsWithIds.put(ViewIds.progressBar, 10);
        sViewsWithIds.put(ViewIds.linEditPoll, 11);
        sViewsWithIds.put(ViewIds.lvPollShowHide, 12);
        sViewsWithIds.put(ViewIds.tvPollShowHide, 13);
        sViewsWithIds.put(ViewIds.lvUnPublishedPoll, 14);
        sViewsWithIds.put(ViewIds.tvUnPublishPoll, 15);
        sViewsWithIds.put(ViewIds.tvPublishAndEndPoll, 16);
        sViewsWithIds.put(ViewIds.lvEditOption, 17);
        sViewsWithIds.put(ViewIds.tvPollQuestionCount, 18);
        sViewsWithIds.put(ViewIds.tvSaveChanges, 19);
        sViewsWithIds.put(ViewIds.tvCancel, 20);
    }

    /**
     * No variable id is accepted, so the caller always gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Always false, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
