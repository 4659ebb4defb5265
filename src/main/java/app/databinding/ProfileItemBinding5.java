/*
 * Binds a profile row laid out in a constraint layout: an image, a details block with name and
 * description, an arrow and a divider. The constructor maps seven slots, hands only the divider to
 * the superclass, clears the root's tag and registers itself. invalidateAll and executeBindings
 * only set and clear one dirty flag, since there are no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torritra.geckocon24.R;

public final class ProfileItemBinding5 extends SingleViewBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgProfile, 1);
        VIEW_IDS.put(R.id.linDetails, 2);
        VIEW_IDS.put(R.id.txtName, 3);
        VIEW_IDS.put(R.id.txtDesc, 4);
        VIEW_IDS.put(R.id.imgArrow, 5);
        VIEW_IDS.put(R.id.divider, 6);
    }

    public ProfileItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root and ids up to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ProfileItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 6 is kept; slots 1 to 5 are found in the layout but dropped once this
        // constructor returns.
        super(bindingComponent, root, (android.view.View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
