/*
 * Binds an inflated Q&A voter row to the base avatar-row binding and carries no data variables.
 * The row is an avatar, a user name, a designation and a chat layout under a RelativeLayout root.
 * mapBindings fills six slots, the root at 0 and the five ids at 1 to 5. All five id slots go to
 * the base constructor. The root's tag is then cleared and the binding stored on the root.
 * dirtyFlags is the only state and only records whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class QnaVoteItemBinding extends AvatarRowBinding {

    /**
     * The slot numbers here must match the indices cast in the private constructor.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.linMain, 1);
        viewIdIndex.put(R.id.ivQnAVote, 2);
        viewIdIndex.put(R.id.txtUserName, 3);
        viewIdIndex.put(R.id.txtDesignation, 4);
        viewIdIndex.put(R.id.llChat, 5);

    }

    public long dirtyFlags = -1L;

    public QnaVoteItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus five ids. Null means no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private QnaVoteItemBinding(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 2, 1, 5,
        // 4, then 3. The two text slots have different view types, so swapping them fails at the
        // cast.
        super(bindingComponent, view, (HDSCustomAvatarCircularImageView) mBindings[2], (RelativeLayout) mBindings[1], (CustomThemeLinearLayout) mBindings[5], (HDSCaptionTextView) mBindings[4], (HDSBodyTextView) mBindings[3]);
        ((RelativeLayout) mBindings[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, a pass only resets the flags.
            dirtyFlags = 0;
        }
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
            // Assigned rather than OR-ed; it goes from 1 to 0 on the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
