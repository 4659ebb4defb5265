/*
 * Binds an editable text-area layout with no data variables. The views are mapped into a 3-slot
 * array, and the text field and root container are passed to TextAreaBinding. A single dirty-flag
 * word under the instance lock records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EditTextAreaBinding extends TextAreaBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editLinearLayout, 1);
        sViewsWithIds.put(R.id.textArea, 2);
    }

    public EditTextAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private EditTextAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so container is the root view itself. Slot 1, editLinearLayout, is
        // mapped but not stored.
        super(bindingComponent, root,
                (HDSTextAreaTextField) bindings[2]
                , (CustomThemeLinearLayout) bindings[0]
        );
        // Clears the root's binding tag now that mapping is done.
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a pass that will call executeBindings and reset the flag to 0.
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
