/*
 * Binding whose whole layout is a single HDSCountTextView, passed to CountBinding as its count
 * text; with no variables, binding only sets and clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCountTextView;

public final class CountTextBinding extends CountBinding  {

    public CountTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id or include tables: the root view itself fills slot 0 and is the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private CountTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HDSCountTextView) bindings[0]
            );
        // Clears the view's plain tag that mapBindings read; the keyed R.id.dataBinding tag set
        // next is separate and unaffected.
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
