/*
 * Concrete binding for a file actions layout whose three text views are found by id. The
 * constructor maps them into a slot array, hands two to the superclass, tags the root and
 * schedules a first rebind. With no variables to apply, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

public final class FileActionsBinding extends app.databinding.ImageCardBinding {
    /**
     * Maps view ids to slot indices in the array that mapBindings returns; slot 0 belongs to the
     * root, so the three ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put( R.id.tvDelete, 1 );
        sViewsWithIds.put( R.id.tvHideFiles, 2 );
        sViewsWithIds.put( R.id.tvDownload, 3 );
    }

    public FileActionsBinding( DataBindingComponent bindingComponent, View root ) {
        // Four slots: the root plus the three id-mapped text views; the null means the layout has
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FileActionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass gets slot 1 (tvDelete) and then slot 3 (tvDownload); a slot whose view is
        // not a CustomThemeTextView throws ClassCastException here.
        super(bindingComponent, root, 0, (CustomThemeTextView) views[1], (CustomThemeTextView) views[3]);
        CustomThemeTextView tvDelete = (CustomThemeTextView) views[1];
        CustomThemeTextView tvDownload = (CustomThemeTextView) views[3];
        CustomThemeTextView tvHideFiles = (CustomThemeTextView) views[2];
        ((LinearLayout) views[0]).setTag(null);
        root.setTag( R.id.dataBinding , this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            // A single set bit marks the whole binding stale until executeBindings resets the
            // flags to zero.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
