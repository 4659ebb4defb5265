/*
 * Binds an event header layout holding a logo, a name and a detail text. The public constructor
 * has the data binding library collect the views into an array by id. The private one then passes
 * them to the parent type and registers the binding on the root. invalidateAll marks a rebind as
 * pending and schedules it, and executeBindings clears that mark without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class EventHeaderBinding extends ImageTextHeadingBinding {

    /**
     * Slot 0 of the bindings array holds the tagged root layout, so mapped ids start at slot 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.torritra.geckocon24.R.id.imgEventLogo, 1);
        viewIndexMap.put(com.torritra.geckocon24.R.id.txtEventName, 2);
        viewIndexMap.put(com.torritra.geckocon24.R.id.txtDetail, 3);
    }

    /**
     * Starts at -1, all bits set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public EventHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 4 covers the root at slot 0 plus three mapped slots; it must exceed the
        // highest index in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private EventHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent takes image, root layout, body text and heading text in that order. So slot 3
        // (detail) becomes the body and slot 2 (event name) the heading.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[0], (HDSBodyTextView) bindings[3], (HDSHeadingTextView) bindings[2]);
        View relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can later be found from
        // the view.
        root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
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
