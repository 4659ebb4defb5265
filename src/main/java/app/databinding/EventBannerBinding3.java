/*
 * Builds the concrete binding for an event banner layout with an image, three texts and a join
 * button. The static table maps five view ids to slots 1 to 5. The public constructor runs
 * mapBindings over six slots, and the private one passes the root constraint layout in slot 0 to
 * the superclass. It then clears the root's tag, registers the binding on the root and
 * invalidates. The binding has no variables, so a bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.geckocon24.R;

public final class EventBannerBinding3 extends SingleViewBinding {

    /**
     * Slot 0 is reserved for the root, so ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Overwritten to 1 by the constructor's invalidateAll before it is first read.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.ivEventBanner, 1);
        VIEW_IDS.put(R.id.tvEventTitle, 2);
        VIEW_IDS.put(R.id.tvEventDate, 3);
        VIEW_IDS.put(R.id.tvEventLocation, 4);
        VIEW_IDS.put(R.id.btnJoinEvent, 5);
    }

    public EventBannerBinding3(
            final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root plus the five ids in VIEW_IDS.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private EventBannerBinding3(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0]
        );
        final MaterialButton materialButton = (MaterialButton) bindings[5];
        final ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        final View view = (View) bindings[3];
        final View view1 = (View) bindings[4];
        final View view2 = (View) bindings[2];
        ((ConstraintLayout) this.contentView)
                .setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding,this);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // One dirty bit is enough because the binding has nothing else to track.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate or views to update.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
