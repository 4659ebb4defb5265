/*
 * Binds a tab layout and view pager pair. mapBindings fills three slots, and the constructor
 * passes slots 1 and 2 to the superclass, clears the tag on the root linear layout in slot 0 and
 * tags the root with the binding. There are no includes or variables, so a rebind only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public final class TabLayoutBinding extends TabPagerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabLayout, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
    }

    public long dirtyFlags = -1L;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (CustomThemeTabLayout) objects[1], (CustomThemeViewPager) objects[2]);
        ((CustomThemeLinearLayout) objects[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so a pending rebind is reported until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
