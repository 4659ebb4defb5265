/*
 * Concrete binding for a layout whose root LinearLayout holds one ProgressBar, which it hands to
 * SingleViewBinding2. Construction maps the bar's id, clears the root's tag and then calls
 * invalidateAll(). mDirtyFlags is read and written only under this object's lock: invalidateAll()
 * sets it, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class LoaderBinding extends SingleViewBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar gets slot 1. Slot 0 of the mapped array is the root, which is why
        // mapBindings() is asked for 2 entries.
        sViewsWithIds.put(R.id.dlPbLoader, 1);
    }
    /**
     * Starts at all bits set, so hasPendingBindings() is true.
     */
    public long mDirtyFlags = -1L;

    public LoaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit under the lock, then calls requestRebind() outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
