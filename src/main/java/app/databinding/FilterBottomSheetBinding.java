/*
 * Concrete bottom-sheet binding for a filter sheet with a tab layout and a view pager. mapBindings
 * fills a 12-slot array from the id table, with the root LinearLayout in slot 0, and the private
 * constructor passes six of those slots to DorteRexBottomSheetBinding. The layout has no
 * variables, so binding only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public final class FilterBottomSheetBinding extends DorteRexBottomSheetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.llFilterTitle, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.llClear, 6);
        sViewsWithIds.put(R.id.txtClearFilter, 7);
        sViewsWithIds.put(R.id.txtFilterCount, 8);
        sViewsWithIds.put(R.id.tabLayoutFilter, 9);
        sViewsWithIds.put(R.id.llView, 10);
        sViewsWithIds.put(R.id.filterViewPager, 11);
    }

    public FilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8, from the txtClearFilter and txtFilterCount ids, are cast to
        // HDSCustomThemeButton; a layout with another view type there throws ClassCastException
        // here.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (BottomSheetViewPager) bindings[11]
            , (RelativeLayout) bindings[1]
            , (CustomThemeTabLayout) bindings[9]
            , (HDSCustomThemeButton) bindings[7]
            , (HDSCustomThemeButton) bindings[8]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags; requestRebind runs after it is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means there is nothing left to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observables are registered, so field changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
