/*
 * Binds a small progress-bar layout with no data variables and keeps only its top-level linear
 * layout as a field. Construction collects three slots, tags the root with this binding and
 * invalidates it, and a later executeBindings pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class LinearProgressBinding extends LinearContainerBinding2 {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // The two IDs take slots 1 and 2 and the root takes slot 0, which gives the size of 3.
        // Only slot 0 is handed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearProgressBar, 1);
        viewIdMap.put(R.id.progressBar, 2);
    }

    public LinearProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LinearProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeLinearLayout) bindings[0]);
        mDirtyFlags = -1L;
        mainLinearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a pass whose executeBindings resets the flag to 0, which makes
        // hasPendingBindings false again.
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
