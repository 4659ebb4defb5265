/*
 * Binds a layout whose root is itself a checkbox, handing that view to AbstractCheckboxBinding. It
 * has no variables, so rebinding only resets its dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;

public final class CheckBoxBinding extends AbstractCheckboxBinding {

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
                , (HDSCustomCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks a pending rebind. hasPendingBindings stays true until
            // executeBindings clears the flag.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
