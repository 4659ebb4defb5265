/*
 * Binds a card layout of text and image views that has no variables, built on CardBinding. The
 * public constructor lets mapBindings find the root and eleven id views in a 12-slot array. The
 * private constructor passes nine of them to the superclass, clears the root's tag and registers
 * this binding on the view. The dirty flag and the three lifecycle methods only track whether a
 * rebind is due, since there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeTextView;

public final class EventDetailsBinding extends CardBinding {

    /**
     * Ids go to slots 1 to 11 and the root takes slot 0, which is why mapBindings is asked for 12
     * slots.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.eventDetails, 1);
        viewIds.put(R.id.eventLogo, 2);
        viewIds.put(R.id.txtEventName, 3);
        viewIds.put(R.id.dateLayout, 4);
        viewIds.put(R.id.imgTime, 5);
        viewIds.put(R.id.txtEventDate, 6);
        viewIds.put(R.id.locationLayout, 7);
        viewIds.put(R.id.imgLocation, 8);
        viewIds.put(R.id.txtEventLocation, 9);
        viewIds.put(R.id.txtEventDescription, 10);
        viewIds.put(R.id.viewDetails, 11);
    }

    public EventDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 0, the root ConstraintLayout, also goes to the superclass. The next line clears the
        // tag through the superclass field cardRoot.
        super(bindingComponent, root, (LinearLayout) objArr[4], (ImageView) objArr[2], (ConstraintLayout) objArr[0], (LinearLayout) objArr[7], (HDSCaptionTextView) objArr[6], (HDSBodyTextView) objArr[10], (HDSCaptionTextView) objArr[9], (HDSHeadingTextView) objArr[3], (CustomThemeTextView) objArr[11]);
        this.cardRoot.setTag(null);
        // Lets the library return this binding when asked for the binding of root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 1 set by invalidateAll, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so the requested rebind will call executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated because the layout has no expressions.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * There are no layout variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
