/*
 * Binds the country search bottom-sheet layout. mapBindings fills a 10-slot array from the root,
 * and the private constructor passes typed slots to the superclass, registers the empty-screen
 * include as a child and tags the root. With no variables, the dirty flags only mark that a rebind
 * is due, and invalidateAll and executeBindings pass that on to the single child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class CountrySearchBinding extends CountryBottomSheetBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots, matching the count given to mapBindings; slot 9 for tvDone is the highest.
        // The empty-screen include inside the view at slot 1 fills slot 2.
        INCLUDED_LAYOUTS = new IncludedLayouts(10);
        // include index, view indexes, layout ids, layout names
        INCLUDED_LAYOUTS.setIncludes(
                1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});

        // Views reached by id take slots 3 to 9. Slots 4 and 6 are cast in the constructor but not
        // stored in any field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch, 3);
        VIEW_IDS.put(R.id.linMain, 4);
        VIEW_IDS.put(R.id.tvHeader, 5);
        VIEW_IDS.put(R.id.rlInternal, 6);
        VIEW_IDS.put(R.id.etTxtSearch, 7);
        VIEW_IDS.put(R.id.rvCountry, 8);
        VIEW_IDS.put(R.id.tvDone, 9);
    }

    public long dirtyFlags = -1L;

    public CountrySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private CountrySearchBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[2] is the empty-screen child binding, and objects[1] is the relative container
        // that holds it.
        super(bindingComponent, root, (AbstractImageTextBinding) objects[2], (HDSSearchView) objects[7],
                (RelativeLayout) objects[1], (RelativeLayout) objects[3], (RecyclerView) objects[8],
                (HDSCustomThemeButton) objects[9], (HDSHeadingTextView) objects[5]);
        // Views without a binding field; cast only to check their types.
        RelativeLayout linMain = (RelativeLayout) objects[4];
        RelativeLayout rlInternal = (RelativeLayout) objects[6];
        // Null when the include was absent, in which case no child is registered.
        ViewDataBinding emptyScreen = this.emptyScreen;
        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        ((LinearLayoutCompat) objects[0]).setTag(null);
        (relEmptyScreen).setTag(null);
        // Lets the binding be found again from its root view.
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
        if ((emptyScreen).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings reports true until executeBindings clears it.
            // Any earlier flags are overwritten.
            dirtyFlags = 2L;
        }
        (emptyScreen).invalidateAll();

        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings, if any. This binding has none of its own.
        executeBindingsOn((emptyScreen));
    }

    /**
     * Rejects every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
