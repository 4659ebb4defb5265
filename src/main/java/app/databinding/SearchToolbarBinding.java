/*
 * Concrete binding for a search toolbar layout. Eleven view ids map to slots 1 to 11 of a 12-slot
 * array, slot 0 is the root, and five slots, three frame layouts and two body text views, go to
 * the parent binding. It has no variables or observed fields; one dirty flag records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SearchToolbarBinding extends PriceBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.relToolbar, 2);
        sViewsWithIds.put(R.id.frmCancel, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
        sViewsWithIds.put(R.id.toolBarTitle, 5);
        sViewsWithIds.put(R.id.toolBarTitle2, 6);
        sViewsWithIds.put(R.id.frmSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.frmDownload, 9);
        sViewsWithIds.put(R.id.ivDownload, 10);
        sViewsWithIds.put(R.id.frmProfileSectionContainer, 11);
    }

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (slots 3, 9, 7, 5, 6), not slot order;
        // swapping two same-typed frames would still compile but bind the wrong views.
        super(bindingComponent, root, (FrameLayout) bindings[3]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[7]
                , (HDSBodyTextView) bindings[5]
                , (HDSBodyTextView) bindings[6]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has set every bit by now; this resets the flag to 1 and requests a
        // rebind, so a new binding reports pending work until executed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells callers no variable id is accepted, so setting any layout variable on
     * this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
