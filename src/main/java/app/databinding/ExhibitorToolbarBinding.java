/*
 * Ties an inflated exhibitor toolbar layout to its views and holds no data. mapBindings fills a
 * four-slot array: the toolbar root at slot 0, then the three ids at slots 1 to 3 as given by
 * viewIdIndex. The private constructor casts those slots into the base binding. dirtyFlags is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ExhibitorToolbarBinding extends ToolbarBinding {

    /**
     * Slot numbers here must match the indices cast in the private constructor.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.torritra.geckocon24.R.id.rlTop, 1);
        viewIdIndex.put(com.torritra.geckocon24.R.id.llBack, 2);
        viewIdIndex.put(com.torritra.geckocon24.R.id.tvWeldeTecTitle, 3);
    }

    public long dirtyFlags = -1L;

    public ExhibitorToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three ids. Null means no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private ExhibitorToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        // Arguments come in the base constructor's parameter order: slot 2, then the root at slot
        // 0, then slot 3.
        super(bindingComponent, view, (LinearLayout) mBindings[2], (HDSToolbar) mBindings[0], (HDSBodyTextView) mBindings[3]);
        // The top layout is not handed to the base binding; it is only type-checked.
        CustomThemeRelativeLayout topLayout = (CustomThemeRelativeLayout) mBindings[1];
        // Drops the layout tag that the mapping pass relied on.
        toolbar.setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, a pass does nothing but reset the flags to 0.
            dirtyFlags = 0;
        }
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
            // Assigned rather than OR-ed; any nonzero value makes hasPendingBindings return true
            // until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
