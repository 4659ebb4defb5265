/*
 * Concrete binding for a selectable list item that fills its superclass's image, layout and text
 * fields from the inflated view tree. mapBindings places the root at slot 0 and the two ids at
 * slots 1 and 2. The private constructor casts and passes them, tags the root with this binding
 * and marks everything dirty. There are no variables or observed fields, so executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Concrete binding over a three-slot array: slot 0 is the root RelativeLayout, slot 1 the name
 * text and slot 2 the selection icon.
 */
public final class SelectableItemBinding2 extends CountryItemBinding  {

    /**
     * Slot indices here must match the casts in the private constructor; the root takes slot 0
     * without an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() is true from the start.
     */
    public long mDirtyFlags = -1L;

    public SelectableItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must exceed the highest slot, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SelectableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is image, layout, text, which does not follow slot order. Each cast
        // must still match its slot in sViewsWithIds.
        super(bindingComponent, root
            , (CustomThemeImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (CustomThemeTextView) bindings[1]
            );
        // Clears the plain tag on the root layout. The keyed R.id.dataBinding tag set next is
        // separate and is not affected.
        this.itemLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the tags are set, so requestRebind() sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit under the lock. requestRebind() runs outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flags, and
            // hasPendingBindings() stays false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id because this binding declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
