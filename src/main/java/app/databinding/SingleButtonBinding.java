/*
 * Binds a layout whose root is a single button. mapBindings, called with one slot and no tables,
 * returns just the root, which the constructor passes to the superclass as the button. The binding
 * overrides only set, report and clear one dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class SingleButtonBinding extends ActionButtonBinding {
    public long mDirtyFlags = -1L;

    public SingleButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, so the root view itself must be an HDSCustomThemeButton or this cast
        // throws.
        super(bindingComponent, root, (HDSCustomThemeButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Nothing is bound, so clearing the flag ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
