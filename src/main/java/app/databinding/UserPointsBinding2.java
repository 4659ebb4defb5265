/*
 * Binds a user points row with a points heading and a detail text. Five slots are collected by id,
 * and the detail (slot 4) and the points (slot 3) go to the parent in that order. The
 * RelativeLayout root at slot 0 has its tag cleared, and the binding registers itself on the root
 * view. invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class UserPointsBinding2 extends BodyHeadingBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.linUser, 1);
        viewIndexMap.put(R.id.frmUserPoints, 2);
        viewIndexMap.put(R.id.txtUserPoint, 3);
        viewIndexMap.put(R.id.txtDetail, 4);
    }
    public long dirtyFlags = -1;

    public UserPointsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private UserPointsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent takes the body text first and the heading second, so slot 4 is passed before
        // slot 3.
        super(bindingComponent, root, (HDSBodyTextView) bindings[4], (HDSHeadingTextView) bindings[3]);
        View relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this so that a flag written by invalidateAll on another thread is seen here.
        // The result is true right after construction and false after executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
