/*
 * Concrete binding for a layout with a LinearLayout root and one checkbox. The public constructor
 * calls mapBindings to fill a two-slot view array. The private constructor passes the checkbox up
 * to SingleViewBinding2, registers the binding on the root and marks it dirty. It has no variables
 * or observed fields, so a bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OptionsCheckBoxBinding extends SingleViewBinding2 {

    /**
     * Starting at -1, with every bit set, makes bindings count as pending until the first
     * executeBindings. Reads and writes happen under this object's lock.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Index 1 is the checkbox's slot in the mapped array; index 0 is always the root.
        viewIdMap.put(com.torritra.geckocon24.R.id.chbOptions, 1);
    }

    public OptionsCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // The array needs two slots, one for the root and one for the single mapped view. The size
        // must exceed the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (index 0 is the root).
    private OptionsCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CheckBox) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets later lookups from the root view
        // find it.
        root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
        // Runs last so that the superclass fields and the tag are set before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, for example 0x1 right after invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, so the lock is not held while it
        // is scheduled.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole bind pass, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
