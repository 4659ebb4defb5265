/*
 * Binds an event card layout whose only kept view is its LinearLayout root, passed up to
 * ContainerBinding7 as container. The binding declares no variables: setVariable() refuses every
 * id and onFieldChange() reports no change, so a rebind only clears the dirty flags. Construction
 * goes through the public constructor, which runs mapBindings and then the private one, which
 * casts the result and stores the binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Concrete binding that hands only the root container to its parent. Slots 1 to 8 are still
 * located in the layout, but no field holds them.
 */
public final class EventCardBinding3 extends ContainerBinding7  {

    /**
     * Eight ids, numbered 1 to 8. Slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivEventLogo, 1);
        sViewsWithIds.put(R.id.ivEventLogoText, 2);
        sViewsWithIds.put(R.id.tvNameLogo, 3);
        sViewsWithIds.put(R.id.labelBarrier, 4);
        sViewsWithIds.put(R.id.tvEventTitle, 5);
        sViewsWithIds.put(R.id.tvEventDate, 6);
        sViewsWithIds.put(R.id.tvEventLocation, 7);
        sViewsWithIds.put(R.id.ivEventToCalender, 8);
    }
    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public EventCardBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must stay one more than the highest slot (8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * bindings[0] is the root view, so if the layout's root is not a LinearLayout this cast throws
     * ClassCastException during construction.
     */
    private EventCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        // Only the root container's tag is cleared. R.id.dataBinding then stores this binding on
        // the root view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the fields and tags are set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read takes the same lock that invalidateAll() and executeBindings() use when they
        // write mDirtyFlags. Any nonzero value counts as pending, including the starting -1.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit under the lock, then calls requestRebind() outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets every bit, so hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
