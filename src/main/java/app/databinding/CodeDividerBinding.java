/*
 * Binds a divider layout whose root LinearLayout holds two included phone code layouts and a
 * divider line. The static tables tell mapBindings where each view lands in the bindings array.
 * The constructor hands these pieces to the superclass, links both included bindings as children,
 * and marks everything dirty. After that, invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's own flag first and then on both included bindings, so the whole tree
 * rebinds together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeDividerLine;

public final class CodeDividerBinding extends ThemeDividerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root at 0, the two includes at 1 and 2, and the divider line
        // at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the slot 0 view and use the same layout. The first goes to slot
        // 1 and the second to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"phone_code_text_view", "phone_code_text_view"},
                new int[]{1, 2},
                new int[]{R.layout.phone_code_text_view, R.layout.phone_code_text_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraDivider, 3);
    }

    /**
     * The value -1 has every bit set. The constructor's call to invalidateAll then replaces it
     * with 4.
     */
    public long mDirtyFlags = -1;

    public CodeDividerBinding(DataBindingComponent bindingComponent, View roomView) {
        // The count 4 must equal the highest slot index plus one; here slot 3 is the highest, so 3
        // + 1 = 4.
        this(bindingComponent, roomView, mapBindings(bindingComponent, roomView, 4, sIncludes, sViewsWithIds));
    }

    private CodeDividerBinding(DataBindingComponent bindingComponent, View roomView, Object[] bindings) {
        super(bindingComponent, roomView,
                (CustomThemeDividerLine) bindings[3],
                (DividerItemBinding) bindings[1],
                (DividerItemBinding) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // setContainedBinding attaches each included binding to this one, so it rebinds as part of
        // this tree. A null include is skipped.
        if (this.primaryView != null) {
            setContainedBinding(this.primaryView);
        }
        if (this.secondaryView != null) {
            setContainedBinding(this.secondaryView);
        }
        // Registers this object on the root so DataBindingUtil.getBinding can return it for that
        // view.
        roomView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a non-zero flag and then invalidates both includes. As a result,
            // hasPendingBindings reports true for this binding and for each child until
            // executeBindings runs.
            mDirtyFlags = 4;
        }
        primaryView.invalidateAll();
        secondaryView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryView.hasPendingBindings()) {
            return true;
        }
        if (secondaryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run. If invalidateAll is called meanwhile,
            // it sets the flag again, so that change is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(primaryView);
        executeBindingsOn(secondaryView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
