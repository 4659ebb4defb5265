/*
 * Concrete binding for a search screen with a search view, a shimmer list, a save button and a
 * container that hosts an included empty-state layout. The constructor maps six slots, including
 * the nested empty-state binding, registers that binding as contained and tags the root. Every
 * rebind step is forwarded to the nested binding: invalidateAll marks both dirty,
 * hasPendingBindings checks both, and executeBindings clears this flag and then runs the nested
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;

public final class InterestSearchBinding extends SearchBinding {

    /**
     * Six slots: slot 1, the RelativeLayout, includes layout_empty_screen, whose binding goes into
     * slot 2 and is later cast to AbstractImageTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.edtTxtSearch, 3);
        VIEW_ID_MAP.put(R.id.rvInterest, 4);
        VIEW_ID_MAP.put(R.id.btnSaveProfile, 5);
    }

    public long dirtyFlags = -1L;

    public InterestSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
                VIEW_ID_MAP));
    }

    private InterestSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[5], (HDSSearchView) bindings[3],
                (AbstractImageTextBinding) bindings[2], (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[4]);
        // Link the included empty-state binding to this containing binding
        if (emptyScreenBinding != null) {
            setContainedBinding(emptyScreenBinding);
        }
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds it
        // dirty and rebinds it as well.
        emptyScreenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's own pending work, which keeps the included empty screen in
        // step with this binding.
        executeBindingsOn(emptyScreenBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
