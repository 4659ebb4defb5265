/*
 * Binds an event banner card: a banner image, title, date and location text, and a join button
 * inside a ConstraintLayout root. mapBindings places the root in slot 0 and the five id-matched
 * views in slots 1 to 5 of a six-slot array. The constructor forwards these views to the
 * superclass, clears the root's marker tag and ties the binding to the root view. It then marks
 * itself dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class EventBannerBinding2
        extends ButtonCardBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivEventBanner, 1);
        VIEW_IDS.put(R.id.tvEventTitle, 2);
        VIEW_IDS.put(R.id.tvEventDate, 3);
        VIEW_IDS.put(R.id.tvEventLocation, 4);
        VIEW_IDS.put(R.id.btnJoinEvent, 5);
    }

    public EventBannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                null,
                VIEW_IDS
        ));
    }

    private EventBannerBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: the button from slot 5 comes
        // first and the title from slot 2 comes last.
        super(
                bindingComponent,
                root,
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * Sets 1 rather than clearing the flag, so hasPendingBindings returns true until
     * executeBindings resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
