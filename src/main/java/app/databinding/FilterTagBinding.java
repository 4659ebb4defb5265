/*
 * Binds a filter tag row that has no includes. mapBindings fills four slots, and the constructor
 * passes slots 1 to 3 to the superclass, clears the binding tag on the root layout in slot 0 and
 * marks itself dirty. executeBindings only clears the flags, since there are no expressions or
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FilterTagBinding extends BannerItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Fills slots 1 to 3 by view id; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llFilterRowContainer, 1);
        VIEW_IDS.put(R.id.tvTagName, 2);
        VIEW_IDS.put(R.id.ivCheck, 3);
    }

    public long dirtyFlags = -1L;

    public FilterTagBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for the included-layouts table because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FilterTagBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (CustomThemeImageView) objects[3], (LinearLayout) objects[1],
                (HDSCaptionTextView) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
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
            // 1 is nonzero, which keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        // Schedules the rebind rather than running it at once.
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only work, as there is nothing to bind.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
