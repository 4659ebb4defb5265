/*
 * Binds a search bar layout made of a back button and a search view inside a themed relative
 * layout root. The public constructor maps three slots, and the private constructor hands
 * views[2], views[1] and views[0] to the superclass, tags the root with this binding and requests
 * a first rebind. With no variables or observable fields, the bindings lifecycle only sets and
 * clears dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SearchBarBinding2 extends SearchBarBinding {
    /**
     * imgBack goes to slot 1 and edtTxtSearch to slot 2; slot 0 is the root, so three slots are
     * mapped.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.imgBack, 1);
        viewIdIndexes.put(R.id.edtTxtSearch, 2);
    }

    public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (HDSSearchView) views[2], (HDSCustomThemeButton) views[1], (CustomThemeRelativeLayout) views[0]);
        // The casts must match viewIdIndexes; a swapped index throws ClassCastException at
        // inflation.
        // Clearing the tag stops the root from being mistaken for a bound view later.
        this.searchContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a check from another thread sees a consistent value.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
