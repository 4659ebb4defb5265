/*
 * Binds an inflated tab title layout to its base binding and carries no data variables. The layout
 * is a CustomThemeConstraintLayout root holding one title text view. mapBindings fills two slots,
 * the root at 0 and the title at 1, and only the root reaches the base constructor. dirtyFlags
 * records whether a rebind is outstanding, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class TabTitleBinding2 extends SingleViewBinding2 {

    /**
     * Maps the single view id to slot 1; this must match the index cast in the private
     * constructor.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(com.torritra.geckocon24.R.id.tabTitle, 1);
    }

    public long dirtyFlags = -1L;

    public TabTitleBinding2(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the title at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private TabTitleBinding2(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        // The root is the only view the base constructor takes.
        super(bindingComponent, view, (CustomThemeConstraintLayout) mBindings[0]);
        // The title view is not handed to the base binding; it is only type-checked.
        HDSBodyTextView tabTitle = (HDSBodyTextView) mBindings[1];
        ((CustomThemeConstraintLayout) rootView).setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the pass that resets it to 0.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
