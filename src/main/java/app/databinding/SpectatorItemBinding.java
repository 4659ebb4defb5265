/*
 * Binds a small spectator item view: mapBindings fills four slots, of which a FrameLayout and a
 * CircularImageView go to ImageCardBinding. The binding keeps only a dirty flag, which
 * invalidateAll sets before scheduling a rebind and executeBindings clears; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.utils.CircularImageView;

public final class SpectatorItemBinding extends app.databinding.ImageCardBinding {

    /**
     * Slots 1 to 3 come from ids; slot 0 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frmMain, 1);
        sViewsWithIds.put(R.id.imgSpectator, 2);
        sViewsWithIds.put(R.id.txtMoreSpectators, 3);
    }

    /**
     * Starts fully dirty until invalidateAll() sets the single flag bit below.
     */
    public long mDirtyFlags = -1L;

    public SpectatorItemBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 4 slots, 0 to 3, and passes null for included layouts because this item has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpectatorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CircularImageView) bindings[2]);
        // The base binding does not keep this view; the cast still checks its type.
        TextView txtMoreSpectators = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1L is the only nonzero value written; hasPendingBindings only tests for nonzero.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, a pass only clears the flag.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
