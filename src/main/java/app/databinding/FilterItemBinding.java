/*
 * Binds a filter list item: a profile image, filter text and a check icon inside a shaped
 * container, under a RelativeLayout root. mapBindings fills five slots, with the root in slot 0
 * and the id-matched views in slots 1 to 4, and the constructor forwards slots 1 to 4 to the
 * superclass. Since setVariable accepts no variables, the dirty flag only moves from its starting
 * -1 to 1 after invalidateAll and to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FilterItemBinding
        extends UserSummaryBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.linShaped, 1);
        VIEW_IDS.put(R.id.imgProfile, 2);
        VIEW_IDS.put(R.id.filterText, 3);
        VIEW_IDS.put(R.id.ivCheck, 4);
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                VIEW_IDS
        ));
    }

    private FilterItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0, the root RelativeLayout, is not among these arguments. The line after this call
        // only casts it to clear its marker tag.
        super(
                bindingComponent,
                root,
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3],
                (com.torritra.utils.CircularImageView) bindings[2],
                (com.torritra.theme.views.CustomThemeImageView) bindings[4],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
