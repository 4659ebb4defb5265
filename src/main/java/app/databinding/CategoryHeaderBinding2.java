/*
 * Binds a category header row: five views found by id go to the superclass as two relative
 * layouts, two themed texts and a RecyclerView, after which the root is tagged with this binding
 * and invalidated. With no variables, a rebind here only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

public final class CategoryHeaderBinding2 extends SectionListBinding  {

    /**
     * Ids take slots 1 to 5 of the mapped array, with slot 0 kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending; -1 marks the binding dirty from the start.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rlHeader, 1);
        viewIdMap.put(R.id.tvCategoryName, 2);
        viewIdMap.put(R.id.tvSeeAllResult, 3);
        viewIdMap.put(R.id.rlVBSearchBoothList, 4);
        viewIdMap.put(R.id.dorteRexSearchAll, 5);
    }

    public CategoryHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private CategoryHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 3, 5 to fit the superclass's parameters; swapping
        // two slots of the same type, such as 1 and 4, would still compile but hand the superclass
        // the wrong layout.
        super(bindingComponent, root, (RelativeLayout) bindings[1],(RelativeLayout) bindings[4],(CustomThemeTextView) bindings[2],(CustomThemeTextView) bindings[3],(RecyclerView) bindings[5]);
        
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A rebind has nothing to evaluate, so clearing the flag is its whole effect and
     * hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No watched fields exist, so field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
