/*
 * Binds the chat frame layout, which has no variables or expressions. The constructor maps the
 * view tree into two slots, passes the frame view to the superclass, and marks the binding dirty.
 * A rebind only clears the dirty flag.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


public final class ChatFrameBinding extends SingleViewBinding2 {

    /**
     * Maps layout view ids to array slots: the chat frame view goes to slot 1. Slot 0 is always
     * the layout root.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.chat_activity_frame, 1);
    }

    public long mDirtyFlags;

    public ChatFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 2 is the slot count: the root in slot 0 and the frame in slot 1. There are no
        // included layouts, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ChatFrameBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                ((FrameLayout) bindings[1])
        );
        // All bits are set first, then invalidateAll replaces this with 1. The flag is never zero
        // before the first executeBindings.
        this.mDirtyFlags = -1L;
        RelativeLayout rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets later lookups on the root view find
        // this binding object.
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it now.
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
