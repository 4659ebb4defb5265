/*
 * Binds a ConstraintLayout that holds one progress bar. It maps two slots: the root in slot 0, and
 * in slot 1 the progress bar found through its id in sViewsWithIds. Both go to the base binding.
 * The rest only tracks a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProgressBarBinding extends ConstraintProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root and the progressBar id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes the constraint layout field and slot 1 the progress bar field.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1;
        // Clears the root's tag after the base has stored the root as constraintLayout.
        this.constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The flag goes from -1 to 1, and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a rebind only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One id, one slot.
        sparseIntArray.put(R.id.progressBar, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
