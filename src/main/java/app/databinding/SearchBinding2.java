/*
 * Binds a search screen: a toolbar with a search view, a recent-searches section with a label,
 * clear button, list and group, a result count, a results list, and a stub for the empty state.
 * The tree is walked into twelve slots. The parent receives the clear button, a proxy around the
 * stub, the group, both lists, the search view and the count text. The stub's proxy is linked back
 * to this binding, so once the stub is inflated its binding is executed from this binding's pass;
 * before that, a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class SearchBinding2 extends SearchListBinding2 {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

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
        synchronized(this) {
                // Sets a single bit so hasPendingBindings turns true, then schedules a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // The ids fill slots 1 to 11 in order. Slot 0 is the root constraint layout, so the array
        // has twelve entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.searchToolbar, 1);
        viewIdMap.put(R.ViewIds.searchView, 2);
        viewIdMap.put(R.ViewIds.guidelineStart, 3);
        viewIdMap.put(R.ViewIds.guidelineEnd, 4);
        viewIdMap.put(R.ViewIds.tvRecentSearchLabel, 5);
        viewIdMap.put(R.ViewIds.btnClear, 6);
        viewIdMap.put(R.ViewIds.rvRecentSearch, 7);
        viewIdMap.put(R.ViewIds.recentSearchGroup, 8);
        viewIdMap.put(R.ViewIds.tvSearchResultCount, 9);
        viewIdMap.put(R.ViewIds.rvSearchResults, 10);
        viewIdMap.put(R.ViewIds.noSearchData, 11);
    }

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A new ViewStubProxy wraps slot 11 before super runs. The stub is cast from the mapped
        // array, so the view at slot 11 must be a ViewStub in the layout.
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[6], (new ViewStubProxy((ViewStub) bindings[11])), (Group) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[10],
                (HDSSearchView) bindings[2], (HDSBodyTextView) bindings[9]);
        HDSCustomThemeButton btnClear = (HDSCustomThemeButton) bindings[6];
        Guideline guidelineEnd = (Guideline) bindings[4];
        Guideline guidelineStart = (Guideline) bindings[3];
        Group recentSearchGroup = (Group) bindings[8];
        RecyclerView rvRecentSearch = (RecyclerView) bindings[7];
        RecyclerView rvSearchResults = (RecyclerView) bindings[10];
        HDSToolbar searchToolbar = (HDSToolbar) bindings[1];
        HDSSearchView searchView = (HDSSearchView) bindings[2];
        HDSHeadingTextView tvRecentSearchLabel = (HDSHeadingTextView) bindings[5];
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        // the stub's binding gets this binding as its container
        this.viewStubProxy.setContainingBinding(this);
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // the stub only has a binding once its layout has been inflated
        ViewDataBinding stubBinding = this.viewStubProxy.getBinding();
        if (stubBinding != null) {
            // executeBindingsOn runs the stub binding's pending work now, as part of this pass.
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
