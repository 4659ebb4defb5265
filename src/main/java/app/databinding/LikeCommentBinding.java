/*
 * Passes a layout's two icons, two caption counts and root linear layout into the base class
 * fields, registers itself on the root view and marks itself dirty. No variables exist, so
 * setVariable refuses every id and executeBindings only clears mDirtyFlags back to zero.
 */
package app.databinding;

import android.view.View;

import com.torritra.geckocon24.R;

public final class LikeCommentBinding extends ImageCaptionBinding2 {

    /**
     * Four ids take slots 1 to 4, and slot 0 is the root linear layout, so the array mapBindings
     * builds has 5 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLike, 1);
        sViewsWithIds.put(R.id.tvLikeCount, 2);
        sViewsWithIds.put(R.id.ivComment, 3);
        sViewsWithIds.put(R.id.tvCommentCounts, 4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public LikeCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LikeCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order: comment icon (slot 3), like icon (1), root linear layout (0),
        // comment count (4), like count (2); swapping the two icons or the two counts would still
        // compile, since each pair shares a type.
        super(bindingComponent, root
            , (com.torritra.theme.views.CustomThemeImageView) bindings[3]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[2]
            );
        // linearContainer is the root from slot 0; its marker tag is cleared once mapping has
        // found it.
        this.linearContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
