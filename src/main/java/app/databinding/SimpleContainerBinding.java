/*
 * Binds a layout whose only mapped view is a root RelativeLayout. That view is passed to the base,
 * and a dirty flag tracks pending rebinds that bind nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SimpleContainerBinding extends SingleViewBinding2 {
    public long mDirtyFlags;

    public SimpleContainerBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is needed: there is one slot, the root, and index 0 is read directly from the
        // array mapBindings returns.
        super(bindingComponent, view, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) this.rootView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means a rebind is due.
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
            // There is nothing to evaluate, so the flag is reset and the rebind ends.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
