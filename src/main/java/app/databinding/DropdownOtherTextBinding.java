/*
 * Wires a dropdown-plus-text-field layout into typed references and tracks whether a rebind is
 * pending. mapBindings fills a five-slot array from the inflated tree, and four slots go to the
 * superclass constructor. The binding then registers itself on the root and marks itself dirty.
 * The three flag methods share mDirtyFlags under the object's lock, and with no variables or
 * observed fields, executing bindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class DropdownOtherTextBinding extends SuffixFieldsBinding  {

    /**
     * Ids take slots 1 to 4 with the root in slot 0, which gives the array size of 5 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dropdownLayout, 1);
        sViewsWithIds.put(R.id.dropdown, 2);
        sViewsWithIds.put(R.id.otherTextLayout, 3);
        sViewsWithIds.put(R.id.otherText, 4);
    }

    /**
     * Holds -1 briefly after the superclass constructor, 1 after construction, and 0 after each
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public DropdownOtherTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private DropdownOtherTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters (2, 4, 3, 0); slots 2 and 4 both cast to
        // HDSSuffixTextField, so swapping them compiles but crosses the two fields.
        super(bindingComponent, root, (HDSSuffixTextField) bindings[2]
        , (HDSSuffixTextField) bindings[4]
        , (HDSSuffixTextInputLayout) bindings[3]
        , (CustomThemeLinearLayout) bindings[0]
        );
        // The cast alone checks that slot 1 holds an HDSSuffixTextInputLayout, throwing
        // ClassCastException otherwise.
        HDSSuffixTextInputLayout dropdownLayout = (HDSSuffixTextInputLayout) bindings[1];
        this.themedContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind once every view is stored.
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
            // True from construction until the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Held under the same lock as invalidateAll(), so a concurrent invalidate is never
        // half-applied.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
