/*
 * Binds the profile social layout, which declares no variables. mapBindings fills three slots: the
 * tagged root in slot 0 and the two IDs of viewIds in slots 1 and 2. dirtyFlags follows the same
 * cycle as the other bindings: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileSocialBinding extends NotchBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerProfileBg, 1);
        viewIds.put(R.id.llSocial, 2);
    }

    public ProfileSocialBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is one more than the highest slot in viewIds, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ProfileSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings read on relativeRoot.
        this.relativeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the binding is stored on the root, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // With no included bindings, pending state depends on dirtyFlags alone.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
