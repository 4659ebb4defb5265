/*
 * Binds a tab item layout to a HeaderBinding, passing the root container (slot 0), the title text
 * (slot 2) and the view in slot 1 from a three-slot array. After construction the root carries
 * this binding. dirtyFlags holds the pending state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class TabItemBinding extends HeaderBinding {

    /**
     * Two ids fill slots 1 and 2; the root takes slot 0, so three slots are mapped.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.view, 1);
        viewIndexes.put(R.id.tabTitle, 2);
    }

    public TabItemBinding(DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 3, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private TabItemBinding(DataBindingComponent c, View view, Object[] views) {
        // Unlike the sibling bindings, the root in slot 0 is kept as a superclass field, and no
        // slot is left only type-checked.
        super(c, view, (CustomThemeConstraintLayout) views[0], (HDSBodyTextView) views[2], (CustomThemeLinearLayout) views[1]);
        this.dirtyFlags = -1L;
        // The tag is cleared through the superclass field rather than through the slot array.
        this.headerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
            // With nothing bound, this only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
