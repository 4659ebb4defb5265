/*
 * Concrete binding for a row whose RelativeLayout root contains a header with a circular profile
 * picture, an image view and a time view. mapBindings fills six slots: the root at 0 and five
 * id-mapped views at 1 to 5. Four of them reach the parent constructor, while linShap in slot 1 is
 * found but not stored. Rebinding only manages the dirty flag, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.utils.CircularImageView;

public final class FeedItemBinding8 extends CardRowBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot indices start at 1 because mapBindings reserves slot 0 for the root, which gives
        // the count of 6.
        VIEWS_WITH_IDS.put(R.id.linShap, 1);
        VIEWS_WITH_IDS.put(R.id.relMainHeader, 2);
        VIEWS_WITH_IDS.put(R.id.profilePic, 3);
        VIEWS_WITH_IDS.put(R.id.imgMore, 4);
        VIEWS_WITH_IDS.put(R.id.feedTime, 5);
    }

    public FeedItemBinding8(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private FeedItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order, 5 down to 2. feedTime is cast only to View, so any
        // view type is accepted in that position.
        super(bindingComponent, root, (View) bindings[5], (ImageView) bindings[4], (CircularImageView) bindings[3], (RelativeLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets a recycled row's binding be fetched again from
        // its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, which tells callers that this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
