/*
 * Binds a small event card whose root constraint layout holds a logo card, a logo image, logo
 * text, a barrier and the event name. The public constructor walks the view tree once to fill an
 * array indexed by the numbers in the id map. The private constructor then hands slots of that
 * array to the parent. No variables are accepted, so a bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class EventCardBinding extends HeadingCaptionBinding {
    /**
     * Maps view resource ids to array slots. Slot 0 is reserved for the tagged root, so the ids
     * start at 1 and the array needs six entries.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so the card reports pending bindings until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardLogo, 1);
        viewIdMap.put(R.id.ivEventLogo, 2);
        viewIdMap.put(R.id.tvEventLogoText, 3);
        viewIdMap.put(R.id.labelBarrier, 4);
        viewIdMap.put(R.id.tvEventName, 5);
    }

    public EventCardBinding(DataBindingComponent bindingComponent, View root) {
        // The tree walk runs in the public constructor and passes its result on, because a Java
        // constructor cannot do work before calling super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomThemeConstraintLayout) bindings[0], (CustomThemeImageView) bindings[2], (HDSHeadingTextView) bindings[3],
                (HDSCaptionTextView) bindings[5]);
        CustomThemeCardView card = (CustomThemeCardView) bindings[1];
        CustomThemeConstraintLayout rootConstraint = (CustomThemeConstraintLayout) bindings[0];
        CustomThemeImageView ivEventLogo = (CustomThemeImageView) bindings[2];
        Barrier labelBarrier = (Barrier) bindings[4];
        // Slot 3 goes in as the heading view and slot 5 as the caption view.
        // Clears the root's tag through the parent field, which must already be set by super.
        this.rootConstraint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
