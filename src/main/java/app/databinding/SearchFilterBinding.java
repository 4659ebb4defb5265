/*
 * Binds a search bar row. Nine views matched by ID fill slots 1 to 9, the tagged root fills slot
 * 0, and six of those slots go to the SearchLayoutBinding base. The constructor then clears the
 * root's tag, registers itself on the root and marks itself dirty; executeBindings clears the mark
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.utils.CircularImageView;

public final class SearchFilterBinding extends SearchLayoutBinding {
    public static final android.util.SparseIntArray VIEW_IDS;
    /**
     * Every bit is set, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.edtTxtSearch, 1);
        VIEW_IDS.put(R.ViewIds.linButtons, 2);
        // imgSort at slot 3 and imgFilter at slot 4 are cast to HDSCustomThemeButton, so the
        // layout must declare both as that button type.
        VIEW_IDS.put(R.ViewIds.imgSort, 3);
        VIEW_IDS.put(R.ViewIds.imgFilter, 4);
        VIEW_IDS.put(R.ViewIds.linFilterSelectedCount, 5);
        VIEW_IDS.put(R.ViewIds.tvFilterCount, 6);
        VIEW_IDS.put(R.ViewIds.frmTimeZone, 7);
        VIEW_IDS.put(R.ViewIds.imgTimeZone, 8);
        VIEW_IDS.put(R.ViewIds.imgFilterApplied, 9);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View view) {
        // The array has ten slots, 0 to 9; null means no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (IncludedLayouts) null, VIEW_IDS));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is passed before slot 3, so the base receives imgFilter ahead of imgSort.
        // Swapping them would still compile because both have the same button type.
        super(bindingComponent, view, (HDSSearchView) bindings[1], (HDSCustomThemeButton) bindings[4], (HDSCustomThemeButton) bindings[3], (CustomThemeLinearLayout) bindings[5], (CustomThemeRelativeLayout) bindings[0], (HDSCaptionTextView) bindings[6]);
        // Slots 2, 7, 8 and 9 are only cast here and not passed to the base; these casts still
        // throw ClassCastException at construction if those views change type.
        HDSSearchView hDSSearchView = (HDSSearchView) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        HDSCustomThemeButton hDSCustomThemeButton = (HDSCustomThemeButton) bindings[4];
        CircularImageView circularImageView = (CircularImageView) bindings[9];
        HDSCustomThemeButton hDSCustomThemeButton2 = (HDSCustomThemeButton) bindings[3];
        ImageView imageView = (ImageView) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        // Casts inline here must match the views at slots 5, 0 and 6, or construction fails with a
        // ClassCastException.
        // rootLayout is the slot 0 view passed just above; untagging it keeps it from being mapped
        // again.
        rootLayout.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Marks the binding dirty and schedules a rebind only after the root has been registered.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero flags make hasPendingBindings() return true until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to rebind; clearing the flags alone makes hasPendingBindings() return false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
