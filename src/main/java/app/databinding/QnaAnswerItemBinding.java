/*
 * Builds a 26-slot view array for a question-and-answer item. The item has the asker's avatar,
 * name and question text, a reply indicator, and an answer editor with a counter and cancel and
 * submit buttons. It also has vote controls and accept, answer and delete actions. The public
 * constructor fills the array through mapBindings, and the private constructor casts 23 of the
 * slots into the superclass constructor. The root RelativeLayout in slot 0 is not passed on, so
 * its tag is cleared directly from the array before the binding registers itself and marks itself
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

public final class QnaAnswerItemBinding extends CommentComposerBinding {
    /**
     * Slots 4 (linQuestionMain) and 10 (repliedIcon) are filled but are not passed to the
     * superclass.
     */
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;


    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvStageMsg, 1);
        viewIdToIndex.put(R.id.linMain, 2);
        viewIdToIndex.put(R.id.imgProfile, 3);
        viewIdToIndex.put(R.id.linQuestionMain, 4);
        viewIdToIndex.put(R.id.txtUserName, 5);
        viewIdToIndex.put(R.id.imgOptions, 6);
        viewIdToIndex.put(R.id.txtQuestion, 7);
        viewIdToIndex.put(R.id.linAnswer, 8);
        viewIdToIndex.put(R.id.rlReplyTextIcon, 9);
        viewIdToIndex.put(R.id.repliedIcon, 10);
        viewIdToIndex.put(R.id.txtRepliedBy, 11);
        viewIdToIndex.put(R.id.edtQNAAnswer, 12);
        viewIdToIndex.put(R.id.tvQNAAnswerCountSubmit, 13);
        viewIdToIndex.put(R.id.linVotes, 14);
        viewIdToIndex.put(R.id.imgUpArrow, 15);
        viewIdToIndex.put(R.id.txtVotes, 16);
        viewIdToIndex.put(R.id.rlSubmit, 17);
        viewIdToIndex.put(R.id.frmCancel, 18);
        viewIdToIndex.put(R.id.frmSubmit, 19);
        viewIdToIndex.put(R.id.rlQNAAnswer, 20);
        viewIdToIndex.put(R.id.frmDeleteAnswer, 21);
        viewIdToIndex.put(R.id.frmAccept, 22);
        viewIdToIndex.put(R.id.frmAnswer, 23);
        viewIdToIndex.put(R.id.rlQNADelete, 24);
        viewIdToIndex.put(R.id.frmDelete, 25);
    }

    public QnaAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 26 slots cover the root at 0 plus ids mapped to 1 through 25. A view missing from
        // the layout leaves its slot null, and casting a null passes without error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null,
                viewIdToIndex));

    }

    private QnaAnswerItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Six button slots follow the edit text in the order 22, 23, 18, 25, 21, 19, which differs
        // from slot order. If the superclass parameter list is reordered, these indexes must be
        // moved with it.
        super(bindingComponent,
                root,
                (CustomThemeEditText) bindings[12],
                (HDSCustomThemeButton) bindings[22],
                (HDSCustomThemeButton) bindings[23],
                (HDSCustomThemeButton) bindings[18],
                (HDSCustomThemeButton) bindings[25],
                (HDSCustomThemeButton) bindings[21],
                (HDSCustomThemeButton) bindings[19],
                (CustomThemeImageView) bindings[6],
                (HDSCustomAvatarCircularImageView) bindings[3],
                (CustomThemeImageView) bindings[15],
                (LinearLayout) bindings[8],
                (CustomThemeLinearLayout) bindings[2],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[20],
                (CustomThemeRelativeLayout) bindings[24],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[17],
                (HDSCaptionTextView) bindings[13],
                (CustomThemeTextView) bindings[1],
                (MentionTextView) bindings[7],
                (HDSBodyTextView) bindings[11],
                (HDSBodyTextView) bindings[5],
                (HDSCaptionTextView) bindings[16]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind. It runs after the root is tagged and every
        // field is set.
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
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, telling callers that no variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
