/*
 * Binds a layout whose only mapped view is its RelativeLayout root; mapBindings fills one slot and
 * uses no include or id table. The class holds no variables, so its binding methods only set and
 * clear a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SimpleRelativeBinding extends BaseLayoutBinding {
    public long mDirtyFlags = -1L;

    public SimpleRelativeBinding(DataBindingComponent bindingComponent, View view) {
        // One slot with no includes and no id map, so only the root is found.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SimpleRelativeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // This base takes the view before the binding component.
        super(view, bindingComponent);
        ((RelativeLayout) objArr[0]).setTag(null);
        // The root's binding tag was cleared just above; the root now holds this binding so it can
        // be looked up from the view.
        view.setTag(R.id.dataBinding, this);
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
        // Any nonzero value means pending; executeBindings resets it to 0.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
