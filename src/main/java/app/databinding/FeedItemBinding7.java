/*
 * Binds a feed item layout that embeds three included layouts as child bindings, together with a
 * link preview block and plain views. The static block tells mapBindings that the view in slot 1
 * holds the includes, so slots 2 to 4 become bindings rather than views. The dirty flag on this
 * binding drives a single rebind pass, and invalidation, pending checks and execution each cascade
 * to the three children in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding7 extends MentionHeaderBinding {
    /**
     * Ten entries, one per slot of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public FeedItemBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private FeedItemBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 3 and 4 arrive as child bindings from the includes; slot 1 is not passed on,
        // and only its tag is cleared.
        super(bindingComponent, view, (AvatarBinding2) bindings[4], (ImageCaptionBinding2) bindings[3], (CommentItemBinding4) bindings[2], (MentionTextView) bindings[5], (RoundishImageView) bindings[7], (RelativeLayout) bindings[0], (HDSCaptionTextView) bindings[9], (HDSHeadingTextView) bindings[8]);
        // Every bit set until invalidateAll replaces it.
        this.dirtyFlags = -1;
        // Makes rebind requests from the child go through this binding.
        this.setContainedBinding(this.avatarBlock);
        this.setContainedBinding(this.reactionBar);
        this.setContainedBinding(this.header);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        String[] layoutNames = new String[]{"feed_name_title", "feed_like_count_layout", "feed_comment"};
        // Under slot 1, three included layouts become child bindings in slots 2, 3 and 4, paired
        // with names and layout ids by position.
        INCLUDES.setIncludes(1, layoutNames, new int[]{2, 3, 4}, new int[]{R.layout.feed_name_title, R.layout.feed_like_count_layout, R.layout.feed_comment});
        // Slots 5 to 9 are found by view id.
        VIEW_ID_MAP.put(R.id.feedTime, 5);
        VIEW_ID_MAP.put(R.id.llLinkDetailContainer, 6);
        VIEW_ID_MAP.put(R.id.ivLinkThumb, 7);
        VIEW_ID_MAP.put(R.id.tvLinkTitle, 8);
        VIEW_ID_MAP.put(R.id.tvLinkDescription, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before the children are touched, so this binding is already pending when they
            // are invalidated.
            this.dirtyFlags = 8;
        }
        // Children are invalidated before requestRebind, so the single pass that follows finds all
        // of them dirty.
        this.header.invalidateAll();
        this.reactionBar.invalidateAll();
        this.avatarBlock.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first child with pending work.
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.reactionBar.hasPendingBindings()) {
            return true;
        } else if (this.avatarBlock.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each child's bindings run at once within this pass, in the same order used by
        // invalidateAll.
        executeBindingsOn(this.header);
        executeBindingsOn(this.reactionBar);
        executeBindingsOn(this.avatarBlock);
    }

    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
