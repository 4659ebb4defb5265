/*
 * Builds the concrete binding for a sheet with report, delete and close buttons under a notch row.
 * The static table maps four ids to slots 1 to 4, and the public constructor runs mapBindings over
 * five slots. The private constructor passes the notch layout and the three buttons to the
 * superclass. It then clears the root linear layout's tag, registers the binding on the root and
 * invalidates. Bind passes only reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class ReportDeleteBinding extends ThreeButtonBinding {

    /**
     * Slot 0 is the root linear layout, so ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.tvReport, 2);
        VIEW_IDS.put(R.id.tvDelete, 3);
        VIEW_IDS.put(R.id.tvClose, 4);
    }

    public ReportDeleteBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ReportDeleteBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The notch row comes from slot 1, then the buttons from slots 4, 3 and 2 (close, delete,
        // report), which is the reverse of their id order.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1],
                (HDSCustomThemeButton) bindings[4],
                (HDSCustomThemeButton) bindings[3],
                (HDSCustomThemeButton) bindings[2]
        );
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root.
        linearLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding,this);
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
                    // A single dirty bit covers everything.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no views are updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
