/*
 * Concrete binding for a layout whose only mapped view is a caption text view: it maps the root,
 * passes it to the parent binding, and keeps pending work in one dirty flag with no variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class CaptionOnlyBinding extends CaptionBinding {

    public CaptionOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a single slot with no include or id tables, so slot 0 is the
        // root view itself, cast to the caption type; any other root class fails here with
        // ClassCastException.
        super(bindingComponent, root
                , (HDSCaptionTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]);
        this.txtCaption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super() returns, so mDirtyFlags is all ones here, and this
        // call then sets it to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
