/*
 * Binds a spinner row whose only mapped id is the item text view. The constructor maps two slots,
 * passes no views to the superclass, clears the root's tag and registers itself on the root.
 * Callers therefore reach the text view only through the view tree. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, is all the binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SpinnerItemBinding2 extends PlainBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvSpinnerItem, 1);
    }

    public SpinnerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private SpinnerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot array is used only to reach the root at index 0 so its tag can be cleared.
        super(bindingComponent, root);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * No variables exist, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
