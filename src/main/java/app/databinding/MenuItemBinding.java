/*
 * Wires a menu row layout into typed references and tracks whether a rebind is pending.
 * mapBindings fills a six-slot array, five slots go to the superclass constructor and one more is
 * cast in place. The binding then registers itself on the root and marks itself dirty. The
 * dirty-flag methods share mDirtyFlags under the object's lock, and executing bindings only clears
 * it because the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class MenuItemBinding extends ProfileCardBinding  {

    /**
     * Slots 1 to 5 for the ids plus slot 0 for the root give the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.imgMenuIcon, 3);
        sViewsWithIds.put(R.id.txtMenuName, 4);
        sViewsWithIds.put(R.id.liveTag, 5);
    }

    /**
     * Holds -1 for a moment after the superclass constructor, then 1 until executeBindings() sets
     * 0.
     */
    public long mDirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are both cast to CustomThemeLinearLayout, and the superclass takes them
        // third and fifth, so their order here decides which field gets which view.
        super(bindingComponent, root, (CustomThemeImageView) bindings[3]
        , (CustomThemeTextView) bindings[5]
        , (CustomThemeLinearLayout) bindings[0]
        , (HDSBodyTextView) bindings[4]
        , (CustomThemeLinearLayout) bindings[1]
        );
        // Slot 2 must hold a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout linear = (RelativeLayout) bindings[2];
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty after every view is in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the transient -1 and the 1 set by invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; resetting to 0 marks the rebind done.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
