/*
 * Binds one layout that has no variables: the public constructor maps the view tree into an array,
 * hands the parent constraint layout to the base class, tags the root with itself and marks the
 * binding dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import com.torritra.geckocon24.R;

public final class DeleteCommentBinding extends SingleViewBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns; slot 0 is the root card
     * view, so the six ids take slots 1 to 6 and the array size is 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDeleteCommentParent, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.clReportContainer, 4);
        sViewsWithIds.put(R.id.ivReport, 5);
        sViewsWithIds.put(R.id.tvReport, 6);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public DeleteCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DeleteCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root
            , (android.view.View) (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((com.torritra.theme.views.CustomThemeCardView) bindings[0]).setTag(null);
        // Storing this binding under the data-binding tag lets a later lookup on the same root
        // view return it instead of building another.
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
