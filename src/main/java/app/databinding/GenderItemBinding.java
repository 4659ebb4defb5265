/*
 * Binds a selectable gender row layout to an ImageTextBinding2, passing the select icon, the row
 * container and the value text from a four-slot view array. The root's tag is cleared and replaced
 * with a reference to this binding. The only state is dirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class GenderItemBinding extends ImageTextBinding2 {

    /**
     * Ids use slots 1 to 3; slot 0 is the root, so mapBindings gets a size of 4.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.llGenderContainer, 1);
        viewIndexes.put(R.id.ivSelect, 2);
        viewIndexes.put(R.id.tvValue, 3);
    }

    public GenderItemBinding(DataBindingComponent c, View rootView) {
        this(c, rootView, ViewDataBinding.mapBindings(c, rootView, 4, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private GenderItemBinding(DataBindingComponent c, View rootView, Object[] views) {
        // Slot 2 (icon), slot 1 (container) and slot 3 (text) go up in that order; the root is not
        // passed and only has its tag cleared below.
        super(c, rootView, (CustomThemeImageView) views[2], (CustomThemeLinearLayout) views[1], (HDSBodyTextView) views[3]);
        // Overwritten with 1 by the invalidateAll call that ends this constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Associates the root view with this binding so that it can be looked up from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Binding runs later, when the scheduled rebind calls executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
