/*
 * Concrete binding for a row rooted in a RelativeLayout that exposes no child views. mapBindings
 * still resolves five slots, the root plus four id-mapped views, but the private constructor uses
 * only the root. The rest of the class keeps the usual dirty-flag cycle with no variables behind
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class UserRankItemBinding extends PlainBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These four ids give the slot count of 5 passed to mapBindings.
        VIEWS_WITH_IDS.put(R.id.linUser, 1);
        VIEWS_WITH_IDS.put(R.id.frmUserRank, 2);
        VIEWS_WITH_IDS.put(R.id.txtUserName, 3);
        VIEWS_WITH_IDS.put(R.id.txtFourthUserDesignation, 4);
    }

    public UserRankItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private UserRankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes only the component and root, so slots 1 to 4 are located and then
        // dropped. Callers that need those views must find them by id on the root.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the row's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
