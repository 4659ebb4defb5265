/*
 * Binds a layout made only of a LinearLayout root, with no ids, includes, variables or observable
 * fields. The public constructor maps a single slot, and the private constructor clears the root
 * tag, registers the binding on the root and requests a first rebind. After that, the lifecycle
 * methods just set and clear dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SimpleLinearBinding extends EmptyViewBinding {
    public long dirtyFlags = -1L;

    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id map mean only the tagged root is collected, into views[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, bindingComponent);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
