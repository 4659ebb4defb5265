/*
 * Binds a header layout with two text views and no variables. mapBindings fills three slots, the
 * root's binding tag is cleared, and the binding registers itself on the view before its first
 * rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class CategoryHeaderBinding extends PlainBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.tvCategoryName, 1);
        viewIds.put(R.id.tvSeeAllResult, 2);
    }

    public CategoryHeaderBinding(DataBindingComponent component, View view) {
        // Three slots: the root at 0, plus tvCategoryName at 1 and tvSeeAllResult at 2, matching
        // the table above.
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    private CategoryHeaderBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view);
        AppCompatTextView categoryName = (AppCompatTextView) objects[1];
        AppCompatTextView seeAllResult = (AppCompatTextView) objects[2];
        ((RelativeLayout) objects[0]).setTag(null);
        // Storing the binding under this tag lets DataBindingUtil.getBinding find it again from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no variables are ever set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
