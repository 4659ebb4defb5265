/*
 * Binding for a layout with a single themed button and no variables or observable fields. The
 * constructor takes the mapped button, tags the root with this binding and marks it dirty.
 * executeBindings has nothing to bind, so it only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class ButtonBinding extends ThemeButtonBinding {

    public long dirtyFlags = -1;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the one-slot mapped array is cast to the themed button the superclass stores
        // as button.
        super(bindingComponent, root
                , (HDSCustomThemeButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting any nonzero value makes hasPendingBindings report true until executeBindings
            // clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
