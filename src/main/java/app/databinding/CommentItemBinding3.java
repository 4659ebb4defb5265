/*
 * Binds an inflated comment row layout to typed view fields and declares no layout variables. The
 * constructor has mapBindings fill an eight-slot array by VIEW_ID_MAP and passes slots 1 to 7 to
 * the superclass in its own argument order. The flag methods only record whether the empty rebind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public final class CommentItemBinding3 extends CommentItemBinding2 {
    public long dirtyFlags;
    /**
     * Slots 1 to 7 are found by view id; slot 0, the root, is not listed.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public CommentItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Eight slots, 0 to 7, so adding a view needs both a larger size here and a new map entry.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_MAP));
    }

    private CommentItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass out of numeric order, so each cast must match the superclass
        // parameter at that position or construction fails with a ClassCastException.
        super(bindingComponent, view, (CustomThemeImageView) bindings[7], (CustomThemeConstraintLayout) bindings[2], (HDSCustomAvatarCircularImageView) bindings[1], (MentionTextView) bindings[6], (HDSCaptionTextView) bindings[4], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[3]);
        // Starts with every bit set; invalidateAll then replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Requested last, once fields and tags are in place.
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.profilePic, 1);
        VIEW_ID_MAP.put(R.id.llComment, 2);
        VIEW_ID_MAP.put(R.id.tvUserName, 3);
        VIEW_ID_MAP.put(R.id.tvDesignation, 4);
        VIEW_ID_MAP.put(R.id.tvPostTime, 5);
        VIEW_ID_MAP.put(R.id.tvComment, 6);
        VIEW_ID_MAP.put(R.id.ivSelfMore, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole work, since the layout has no variables or
            // expressions.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
