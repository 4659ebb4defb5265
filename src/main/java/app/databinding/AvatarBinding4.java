/*
 * Binds a layout whose only mapped view is a circular avatar image and which has no data
 * variables. The constructor maps that view, hands it to the superclass, stores the binding on the
 * root view and marks everything dirty; executeBindings then only clears the dirty mark, because
 * there is no variable to write.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class AvatarBinding4 extends AvatarItemBinding4 {

    public long dirtyFlags;

    public AvatarBinding4(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for a one-slot array with no id table, so index 0, the only slot,
        // holds the avatar view.
        super(dataBindingComponent, view, (HDSCustomAvatarCircularImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.avatarView.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
