/*
 * Binds a link-preview card with no includes and no variables. A static id table places the feed
 * text, detail container, thumbnail, title and description in a six-slot array. The constructor
 * passes four of those views plus the literal 0 to the superclass, and the binding overrides
 * reduce to setting and clearing a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.MentionTextView;

public final class LinkPreviewBinding extends CardRowBinding {
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFeed, 1);
        sViewsWithIds.put(R.id.llLinkDetailContainer, 2);
        sViewsWithIds.put(R.id.ivLinkThumb, 3);
        sViewsWithIds.put(R.id.tvLinkTitle, 4);
        sViewsWithIds.put(R.id.tvLinkDescription, 5);
    }

    public LinkPreviewBinding(final DataBindingComponent bindingComponent, final View root) {
        // Passes null for the includes because this layout has none; slot 0 is the
        // ConstraintLayout root, and the ids fill slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LinkPreviewBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (RoundishImageView) bindings[3], (HDSCaptionTextView) bindings[5], (HDSHeadingTextView) bindings[4], (MentionTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There are no children to invalidate, so this only marks the card pending and
                // schedules a pass.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false from here
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
        // Nothing to execute
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
