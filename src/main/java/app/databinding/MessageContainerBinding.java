/*
 * Binds a message layout to a SingleViewBinding2 whose single field is the LinearLayout in slot 1
 * of a three-slot view array. The root (slot 0) has its tag cleared and then receives this binding
 * under the dataBinding id. invalidateAll marks dirtyFlags as 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class MessageContainerBinding extends SingleViewBinding2 {

    /**
     * Two ids occupy slots 1 and 2 beside the root in slot 0, hence a size of 3.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.linMessageContainer, 1);
        viewIndexes.put(R.id.text_container, 2);
    }

    public MessageContainerBinding(DataBindingComponent c, View rootView) {
        this(c, rootView, ViewDataBinding.mapBindings(c, rootView, 3, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private MessageContainerBinding(DataBindingComponent c, View rootView, Object[] views) {
        // Only slot 1 becomes a field; slot 2 is only type-checked and slot 0 is only un-tagged.
        super(c, rootView, (LinearLayout) views[1]);
        // Replaced with 1 by the invalidateAll call below.
        this.dirtyFlags = -1L;
        // Type check for a view that has no binding field.
        FrameLayout textContainer = (FrameLayout) views[2];
        ((RelativeLayout) views[0]).setTag(null);
        // Makes this binding retrievable from the root view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks for executeBindings to run later, which clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
