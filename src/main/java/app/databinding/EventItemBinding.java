/*
 * Builds the concrete binding for an event item row. The static table maps six view ids to slots 1
 * to 6. The public constructor runs mapBindings over seven slots, and the private one casts five
 * of them into the superclass's fields. It then clears the root linear layout's tag, registers the
 * binding on the root and invalidates. There are no variables, so a bind pass only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class EventItemBinding extends ShapedImageBinding {

    /**
     * Slot 0 is the root linear layout, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Replaced by 1 in the constructor's invalidateAll before any read.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.llProductVideoBackground, 1);
        VIEW_IDS.put(R.id.frProductVideo, 2);
        VIEW_IDS.put(R.id.ivProductVideo, 3);
        VIEW_IDS.put(R.id.tvEventName, 4);
        VIEW_IDS.put(R.id.tvEventDescription, 5);
        VIEW_IDS.put(R.id.ivMore, 6);
    }

    public EventItemBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private EventItemBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is the video frame, slot 6 the more icon, slot 3 the shaped video image, slot 5
        // the description caption and slot 4 the name body text.
        super(bindingComponent, root,
                (FrameLayout) bindings[2],
                (CustomThemeImageView) bindings[6],
                (CustomThemePorterShapeImageView) bindings[3],
                (HDSCaptionTextView) bindings[5],
                (HDSBodyTextView) bindings[4]
        );
        final CustomThemeRelativeLayout customThemeRelativeLayout = (CustomThemeRelativeLayout) bindings[1];
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root.
        linearLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
                    // A single dirty bit, because nothing else is tracked.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated during a bind pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
