/*
 * Binds a filter and sort sheet: a notch row, a filter list, a sort list and a button row with
 * reset and apply buttons, all inside a LinearLayout root. viewIds places seven views in slots 1
 * to 7 of an eight-slot array from mapBindings. The superclass keeps only the notch layout from
 * slot 1; the constructor casts the rest into locals, which checks their view types. There are no
 * variables, so invalidateAll sets the pending flag and schedules a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class FilterSortBinding extends RelativeRootBinding {

    public static final SparseIntArray viewIds;

    // Track dirty bindings
    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 7 in layout order. Slot 0 is the root, which gives the array size
        // of 8 used below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relNotch, 1);
        viewIds.put(R.id.linearLayout3, 2);
        viewIds.put(R.id.rvFilterList, 3);       // Recyclerview representing filter list
        viewIds.put(R.id.rvSortList, 4);          // Recyclerview representing sort list
        viewIds.put(R.id.linButtons, 5);
        viewIds.put(R.id.tvResetAll, 6);         // Button to reset all filter
        viewIds.put(R.id.tvApply, 7);            // Button to apply filter
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public FilterSortBinding(DataBindingComponent bindings, final View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindings, view, ViewDataBinding.mapBindings(
                bindings,
                view,
                8,
                null,
                viewIds));
    }

    private FilterSortBinding(DataBindingComponent bindings, final View view, final Object[] allViews) {
        // Slot 1, the notch RelativeLayout, is the only view handed to the superclass.
        super(bindings, view, (RelativeLayout) allViews[1]);

        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot, for example if linButtons at slot 5 were not a themed LinearLayout.
        final CustomThemeLinearLayout linButtons = (CustomThemeLinearLayout) allViews[5];
        final LinearLayout linearLayout3 = (LinearLayout) allViews[2];

        // Recyclerview representing filter list
        final RecyclerView rvFilterList = (RecyclerView) allViews[3];

        // Recyclerview representing sort list
        final RecyclerView rvSortList = (RecyclerView) allViews[4];

        // Button to apply filter
        final HDSCustomThemeButton tvApply = (HDSCustomThemeButton) allViews[7];

        // Button to reset all filter
        final HDSCustomThemeButton tvResetAll = (HDSCustomThemeButton) allViews[6];

        // Root parent layout
        final LinearLayout parentLayout = (LinearLayout) allViews[0];

        // Clears the root's tag, then attaches this binding to the root view so it can be looked
        // up from it later.
        parentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so scheduling never happens while holding it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
