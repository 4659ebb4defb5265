/*
 * Binds a selectable list row with a name text and a selected-state image. A static id table lays
 * out three slots for mapBindings, and the constructor passes them to the superclass. With no
 * includes or variables, the binding overrides only set, report and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class SelectableItemBinding extends ImageTextBinding3 {
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItemName, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }

    public SelectableItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // There are three slots: 0 is the RelativeLayout root, 1 the tvItemName text and 2 the
        // ivSelected image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectableItemBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        // The superclass takes image, root and text in that order, so the slots are passed as 2,
        // 0, 1.
        super(bindingComponent, root, (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[0], (HDSBodyTextView) bindings[1]);
        this.container.setTag(null);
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
