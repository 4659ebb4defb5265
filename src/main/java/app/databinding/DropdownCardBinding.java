/*
 * Concrete binding for a card that holds a recycler view. The public constructor maps the inflated
 * tree into two slots, the root card at 0 and the recycler found by id at 1, and hands both to the
 * parent class. With no variables to bind, the dirty-flag methods only track whether a rebind is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;

public final class DropdownCardBinding extends CardRecyclerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Puts recyclerDropdown in slot 1. Slot 0 is the root, which is why mapBindings is given a
        // size of 2.
        VIEWS_WITH_IDS.put(R.id.recyclerDropdown, 1);
    }

    public DropdownCardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private DropdownCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the layout: if the root or recyclerDropdown has another type,
        // construction fails with ClassCastException.
        super(bindingComponent, root, (CustomThemeCardView) bindings[0], (RecyclerView) bindings[1]);
        // Clears the tag the layout set on the root card for mapBindings.
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
