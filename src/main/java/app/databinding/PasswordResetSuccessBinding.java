/*
 * Binds a screen that nests one included layout binding. The constructor maps 10 slots using both
 * an include table and an id table, registers the nested binding as contained, then invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the nested binding,
 * so it is dirtied, queried and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;

public final class PasswordResetSuccessBinding extends BasePasswordResetSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PasswordResetSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes tells mapBindings which slot gets an inflated child binding instead of a plain
        // view; here slot 2 ends up holding a binding object.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PasswordResetSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root,
                (FrameLayout) objArr[5],
                (ImageView) objArr[6],
                (RelativeLayout) objArr[0],
                (ImageCaptionBinding3) objArr[2],
                (TextView) objArr[9],
                (TextView) objArr[8],
                (TextView) objArr[7]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[1]).setTag(null);
        this.rootLayout.setTag(null);
        // Registering the nested binding ties it to this one so the runtime treats it as a child
        // of this binding.
        setContainedBinding(this.layoutPoweredBy);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding is clean; pending work in the nested binding still counts
        // as pending here.
        return this.layoutPoweredBy.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit value 2 rather than 1; any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child before requestRebind so the coming pass finds both dirty.
        this.layoutPoweredBy.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding clears its own flag.
        executeBindingsOn(this.layoutPoweredBy);
    }

    static {
        String[] strArr = {"layout_powered_by"};
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 includes layout_powered_by, whose binding goes to slot 2; that slot is cast to
        // ImageCaptionBinding3 in the constructor.
        sIncludes.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_powered_by});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relHeader, 3);
        sViewsWithIds.put(ViewIds.relToolbar, 4);
        sViewsWithIds.put(ViewIds.frmCancel, 5);
        sViewsWithIds.put(ViewIds.imgClose, 6);
        sViewsWithIds.put(ViewIds.txtEventName, 7);
        sViewsWithIds.put(ViewIds.txtDetail, 8);
        sViewsWithIds.put(ViewIds.txtBackToLogin, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
