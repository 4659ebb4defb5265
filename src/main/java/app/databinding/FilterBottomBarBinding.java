/*
 * Builds a five-slot view array for a filter bottom bar and passes the root, the reset row and two
 * buttons to the superclass. mapBindings fills the slots from viewIdToIndex, and the private
 * constructor casts them. The root is then tagged and marked dirty. With no variables, setVariable
 * rejects every id and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class FilterBottomBarBinding extends CardRowBinding {
    /**
     * Slot 3 (llApply) is filled here but is not passed to the superclass. tvResetAll in slot 2
     * and tvApply in slot 4 are cast to HDSCustomThemeButton.
     */
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.llResetAll, 1);
        viewIdToIndex.put(R.id.tvResetAll, 2);
        viewIdToIndex.put(R.id.llApply, 3);
        viewIdToIndex.put(R.id.tvApply, 4);
    }

    public FilterBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                viewIdToIndex));

    }

    private FilterBottomBarBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CustomThemeLinearLayout) bindings[0],
                (CustomThemeLinearLayout) bindings[1],
                (HDSCustomThemeButton) bindings[4],
                (HDSCustomThemeButton) bindings[2]);
        ((View) this.leftContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that requestRebind is only scheduled after every field has been assigned.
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
