/*
 * Binds a scrolling list layout with an empty-state image, with no variables. The root
 * NestedScrollView sits in slot 0 and three ids in slots 1 to 3, and all four views go to
 * AbstractShimmerScrollBinding. Rebind state is a single dirty flag behind the instance lock, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

public final class PeopleListBinding extends AbstractShimmerScrollBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.peopleRecyclerView, 1);
        viewIds.put(R.id.lnEmptyImage, 2);
        viewIds.put(R.id.ivEmptyImage, 3);
    }

    public PeopleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PeopleListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 0 is passed as the scroll view, so the next line clears the root's tag through that
        // superclass field.
        super(bindingComponent, root, (ImageView) objArr[3], (LinearLayout) objArr[2], (NestedScrollView) objArr[0], (ShimmerRecyclerView) objArr[1]);
        this.scrollView.setTag(null);
        // Registers this binding on root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks work pending; executeBindings sets it back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, because the layout declares no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
