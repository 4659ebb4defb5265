/*
 * Binds a user points row with a user container, a points frame, and point and name texts. Five
 * slots are mapped, but the superclass receives only the component and root. All mapped views are
 * cast into locals and then the root is tagged.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


public final class UserPointsBinding extends PlainBinding {

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // Ids map to slots 1 to 4. Slot 0 is the root.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.linUser, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.frmUserPoints, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.txtUserPoint, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.txtUserName, 4);
    }

    public long mDirtyFlags;

    public UserPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_SPARSE_ARRAY));
    }

    private UserPointsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The superclass takes no view arguments, so none of the mapped slots are stored in
        // fields.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // The points frame id must refer to a LinearLayout, or this cast throws during
        // construction.
        LinearLayout frmUserPoints = ((LinearLayout) bindings[2]);
        LinearLayout linUser = ((LinearLayout) bindings[1]);
        // The two text slots are cast only to View, so any view type in the layout passes.
        View txtUserName = ((View) bindings[4]);
        View txtUserPoint = ((View) bindings[3]);
        RelativeLayout rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The binding starts dirty. A scheduled pass then clears the flag through executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a pending rebind. hasPendingBindings reports true until it is cleared.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
