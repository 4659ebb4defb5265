/*
 * Binds a host row. mapBindings fills three slots: the root RelativeLayout at 0, an avatar image
 * at 1 and a caption text at 2, and the last two go to the AvatarCaptionBinding2 constructor. A
 * single dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class HostItemBinding2 extends AvatarCaptionBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHost, 1);
        sViewsWithIds.put(R.id.txtHostName, 2);
    }

    public HostItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two ids mapped above; null means no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view under the dataBinding tag key.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so the pass only clears the flag that
            // hasPendingBindings checks.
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
