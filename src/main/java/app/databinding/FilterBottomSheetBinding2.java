/*
 * Binds a filter bottom sheet with a search view, a results count, a list of filter sections
 * beside a list of their values, and apply, clear all and close buttons. mapBindings fills one
 * slot per view: the root in slot 0, and the ids in sViewsWithIds in slots 1 to 15. The private
 * constructor passes ten of those slots to the base and clears the root's tag. mDirtyFlags is the
 * only state here: invalidateAll marks it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterBottomSheetBinding2 extends SearchListBinding {
    /**
     * View id to bindings slot. Slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The pending-rebind marker. Nonzero means work is pending; access to it is synchronized on
     * this.
     */
    public long mDirtyFlags;

    public FilterBottomSheetBinding2(DataBindingComponent bindingComponent, View view) {
        // 16 slots: the root plus 15 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private FilterBottomSheetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order decides the base fields. Slots 14 (btnApply), 15 (btnClearAll) and 4
        // (btnClose) come first, then the root from slot 0, the search view from slot 7, and slot
        // 1 (notchView) as a plain View.
        super(bindingComponent, view, (HDSCustomThemeButton) bindings[14], (HDSCustomThemeButton) bindings[15], (HDSCustomThemeButton) bindings[4], (CustomThemeConstraintLayout) bindings[0], (HDSSearchView) bindings[7], (View) bindings[1], (HDSCaptionTextView) bindings[8], (RecyclerView) bindings[10], (RecyclerView) bindings[9], (HDSCaptionTextView) bindings[12]);
        this.mDirtyFlags = -1;
        // Type-checks the bound views the base binding keeps no field for.
        CustomThemeCardView ctaContainer = (CustomThemeCardView) bindings[11];
        Guideline halfScreenLine = (Guideline) bindings[13];
        CustomThemeDividerLine horizontalDivider = (CustomThemeDividerLine) bindings[2];
        HDSHeadingTextView tvFilterTitle = (HDSHeadingTextView) bindings[3];
        CustomThemeDividerLine verticalDivider = (CustomThemeDividerLine) bindings[6];
        Guideline verticalGuideLine = (Guideline) bindings[5];
        // Clears the data binding tag on rootLayout, a field the base constructor sets.
        this.rootLayout.setTag((Object) null);
        // Lets the binding be found again from the root view through the dataBinding tag key.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The value is -1 after construction and 1 after invalidateAll, and both count as
            // pending; only executeBindings brings it back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requestRebind, so hasPendingBindings already reports true while
            // the rebind is scheduled.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout binds no variables, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Runs once when the class loads, so the map is ready before the first constructor uses
        // it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.notchView, 1);
        sViewsWithIds.put(R.ViewIds.horizontalDivider, 2);
        sViewsWithIds.put(R.ViewIds.tvFilterTitle, 3);
        sViewsWithIds.put(R.ViewIds.btnClose, 4);
        sViewsWithIds.put(R.ViewIds.verticalGuideLine, 5);
        sViewsWithIds.put(R.ViewIds.verticalDivider, 6);
        sViewsWithIds.put(R.ViewIds.filterSearch, 7);
        sViewsWithIds.put(R.ViewIds.resultsCount, 8);
        sViewsWithIds.put(R.ViewIds.rvFilterValues, 9);
        sViewsWithIds.put(R.ViewIds.rvFilterSections, 10);
        sViewsWithIds.put(R.ViewIds.CTAContainer, 11);
        sViewsWithIds.put(R.ViewIds.tvTracksSelected, 12);
        sViewsWithIds.put(R.ViewIds.halfScreenLine, 13);
        sViewsWithIds.put(R.ViewIds.btnApply, 14);
        sViewsWithIds.put(R.ViewIds.btnClearAll, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
