/*
 * Wraps a view tree holding two circular avatar images so code can reach them through typed
 * fields. The public constructor asks ViewDataBinding.mapBindings to collect the views into a
 * three-slot array, and the private one hands slots 1 and 2 to AvatarPairBinding. The binding
 * declares no variables and observes no fields, so its only state is dirtyFlags, which
 * invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class ActiveUsersBinding extends AvatarPairBinding {

    /**
     * Maps each avatar's view id to its slot in the array mapBindings fills; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivActiveUser, 1);
        viewIds.put(R.id.ivDorteRexActiveUser, 2);
    }

    /**
     * Starts at -1 (all bits set) so the binding reads as pending; the constructor's invalidateAll
     * then sets 1, and the first executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public ActiveUsersBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the views mapped from the layout: index 0 is the root, 1 and 2 the avatars.
    private ActiveUsersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (HDSCustomAvatarCircularImageView) bindings[1], (HDSCustomAvatarCircularImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding, where the library looks it up
        // for an existing view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
