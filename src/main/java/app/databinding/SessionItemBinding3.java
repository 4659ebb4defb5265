/*
 * Binds a list-item layout to ContainerBinding7. mapBindings fills ten slots: the root
 * RelativeLayout at 0 and nine mapped ids at 1 to 9. Only the linSessionBtns row is passed up,
 * along with a null. The root's tag is cleared directly, then the binding attaches itself to the
 * root and requests a rebind. With no variables, rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionItemBinding3 extends ContainerBinding7 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relSessionItemMain, 1);
        sViewsWithIds.put(R.id.linSessionTime, 2);
        sViewsWithIds.put(R.id.txtSessionTime, 3);
        sViewsWithIds.put(R.id.txtSessionLive, 4);
        sViewsWithIds.put(R.id.linSessionName, 5);
        sViewsWithIds.put(R.id.txtSessionName, 6);
        sViewsWithIds.put(R.id.linSessionPeople, 7);
        sViewsWithIds.put(R.id.linSessionBtns, 8);
        sViewsWithIds.put(R.id.btnJoinSession, 9);
    }

    public SessionItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private SessionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[8], null);

        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 0 is the layout root, which is separate from relSessionItemMain in slot 1. Its tag
        // was cleared just above because it is not passed to the superclass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
