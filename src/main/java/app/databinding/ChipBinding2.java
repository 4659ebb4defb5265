/*
 * Binds a layout whose one mapped view is a chip; the class accepts no variables and watches no
 * fields, so its dirty flag is only set at construction or by invalidateAll, and executeBindings
 * just clears it without touching any view.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

public final class ChipBinding2 extends ChipBinding {
    public long mDirtyFlags;

    public ChipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a null id table and a count of 1, mapBindings fills only slot 0, which is cast to
        // HDSDefaultChip and passed up; any other view type in that slot throws
        // ClassCastException.
        super(bindingComponent, root, (HDSDefaultChip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The -1L is overwritten by invalidateAll at the end of this constructor, so a new binding
        // starts with one dirty bit and a rebind already requested.
        this.mDirtyFlags = -1L;
        this.chipView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
