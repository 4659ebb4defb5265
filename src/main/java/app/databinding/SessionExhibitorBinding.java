/*
 * Binds a layout made of a RelativeLayout root holding one ImageView found by id, and records
 * whether a rebind is pending. mapBindings() fills two slots. The private constructor passes only
 * the ImageView to the superclass and clears the root's marker tag. Because no variables or
 * observable fields are accepted, executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionExhibitorBinding extends ImageOnlyBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivSessionExhibitor, 1);
    }

    public SessionExhibitorBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots hold the root at 0 and the ImageView at 1, and null means no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                viewIdMap));
    }

    private SessionExhibitorBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
                (ImageView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);

        // Tagging the root with this binding lets it be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value counts as pending, and the constructor's call here also replaces
            // the all-ones initial value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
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
