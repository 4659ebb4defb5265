/*
 * Binds a dialog layout holding an image, a description text and a positive button. Four mapped
 * slots feed the superclass, and the root is tagged with this binding. The layout has no variables
 * or expressions, so the dirty flag goes from set to cleared with nothing evaluated in between.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class DialogImageBinding extends SearchItemBinding {

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // Each id is mapped to a fixed slot: image to 1, description to 2, positive button to 3.
        // Slot 0 is the root.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.ivImage, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvDescription, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvPositiveButton, 3);
    }

    public long mDirtyFlags;

    public DialogImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_SPARSE_ARRAY));
    }

    private DialogImageBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is passed to the superclass here and cast again below only to clear its tag. The
        // super argument order differs from slot order: image, root, description, button.
        super(bindingComponent, root,
                ((androidx.appcompat.widget.AppCompatImageView) bindings[1]),
                ((CustomThemeConstraintLayout) bindings[0]),
                ((CustomThemeTextView) bindings[2]),
                ((CustomThemeTextView) bindings[3])
        );
        this.mDirtyFlags = -1L;
        CustomThemeConstraintLayout rootLayout = ((CustomThemeConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A fresh binding starts dirty, so the first scheduled pass runs executeBindings.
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
            // Bit 0 alone is enough, since no variable or observed field shares this flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
