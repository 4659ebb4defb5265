package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binding for a question row: the rootLayout at slot 0 plus eight views by id, giving 9 slots.
 */
public final class QuestionItemBinding2 extends BottomSheetHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePicture, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtVotes, 4);
        sViewsWithIds.put(R.id.txtQuestion, 5);
        sViewsWithIds.put(R.id.endLayout, 6);
        sViewsWithIds.put(R.id.ivPin, 7);
        sViewsWithIds.put(R.id.viewAction, 8);
    }

    public QuestionItemBinding2(DataBindingComponent bindingComponent, View rootLayout) {
        // 9 is the slot count: the rootLayout plus the eight id-mapped views.
        this(bindingComponent, rootLayout, ViewDataBinding.mapBindings(bindingComponent, rootLayout, 9, null, sViewsWithIds));
    }

    /**
     * The casts follow the parent constructor's parameter order, not slot order; for example, slot
     * 7 (ivPin) comes second as a FrameLayout.
     */
    private QuestionItemBinding2(DataBindingComponent bindingComponent, View rootLayout, Object[] bindings) {
        super(bindingComponent, rootLayout
                , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[7]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
                , (com.torritra.theme.views.MentionTextView) bindings[5]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
        );
        // The tag is cleared on the field holding slot 0, which is the rootLayout view.
        this.rootLayout.setTag(null);
        // Storing the binding on the rootLayout under this key lets the binding be found again from the
        // view.
        rootLayout.setTag(R.id.dataBinding, this);
        // A rebind is scheduled right away so the first frame is bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value means a rebind is pending.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
