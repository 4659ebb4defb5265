/*
 * Binds a reset form with an email input, error and action texts, and two nested layout bindings.
 * The constructor maps 12 slots using include and id tables, registers both nested bindings as
 * contained, then invalidates. hasPendingBindings, invalidateAll and executeBindings each forward
 * to both children, so the whole tree is dirtied and rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ResetPasswordBinding extends BaseChatInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes makes mapBindings inflate child bindings into slots 2 and 3 rather than
        // storing plain views there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // edtEmail is put at 8, so objArr[8] is the first argument; slots 2 and 3 arrive as
        // binding objects from the include table.
        super(bindingComponent, root,
                (EditText) objArr[8],
                (FrameLayout) objArr[5],
                (ImageView) objArr[6],
                (ImageTextHeadingBinding) objArr[2],
                (RelativeLayout) objArr[0],
                (ImageCaptionBinding3) objArr[3],
                (TextView) objArr[9],
                (TextView) objArr[10],
                (TextView) objArr[11]
        );
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[1]).setTag(null);
        // Both nested bindings are registered as contained so the runtime tracks them as children
        // of this binding.
        setContainedBinding(this.attachmentPanel);
        this.inputRoot.setTag(null);
        setContainedBinding(this.replyPanel);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Evaluated only when this binding is clean; the second child is queried only if the first
        // reports nothing pending.
        return this.attachmentPanel.hasPendingBindings()
                || this.replyPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is used; any nonzero value is enough for hasPendingBindings to return
            // true.
            this.mDirtyFlags = 4L;
        }
        this.attachmentPanel.invalidateAll();
        this.replyPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each child runs its pending bindings after this binding's flag is cleared, first one
        // panel then the other.
        executeBindingsOn(this.attachmentPanel);
        executeBindingsOn(this.replyPanel);
    }

    static {
        String[] strArr = {"layout_signup_header", "layout_powered_by"};
        sIncludes =
                new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 includes layout_signup_header into slot 2 and layout_powered_by into slot 3, in
        // array order.
        sIncludes.setIncludes(1, strArr, new int[]{2, 3}, new int[]{R.layout.layout_signup_header, R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relToolbar, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.linEmail, 7);
        sViewsWithIds.put(R.id.edtEmail, 8);
        sViewsWithIds.put(R.id.txtEmailErr, 9);
        sViewsWithIds.put(R.id.txtResetPassword, 10);
        sViewsWithIds.put(R.id.txtTryAgain, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
