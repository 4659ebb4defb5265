/*
 * Binds a tabbed pager layout. A static id table places the tab layout and the bottom-sheet view
 * pager in a three-slot array for mapBindings, and the constructor passes both to the superclass.
 * With no includes or variables, the binding overrides only set, report and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public final class WeldeTecBinding2 extends TabPagerBinding7 {
    @Nullable 
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the CustomThemeLinearLayout root; tabWeldeTec takes slot 1 and
        // viewPagerWeldeTec slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabWeldeTec, 1);
        sViewsWithIds.put(R.id.viewPagerWeldeTec, 2);
    }

    /**
     * This is declared after the static block, but as an instance field it is still set to all
     * bits on before the constructor body runs.
     */
    public long mDirtyFlags = -1L;

    public WeldeTecBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WeldeTecBinding2(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        super(bindingComponent, root, (CustomThemeTabLayout) bindings[1], (BottomSheetViewPager) bindings[2]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Nothing to execute
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
