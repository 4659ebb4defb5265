/*
 * Builds the concrete binding for a Q&A list layout. It has a sort row, a shimmer list and an
 * empty-state image and text. The static table maps six ids to slots 1 to 6, and the public
 * constructor runs mapBindings over seven slots. The private constructor casts them into the
 * superclass's fields, with the root nested scroll view taken from slot 0. It then clears that
 * view's tag, registers the binding on the root and invalidates. Bind passes only reset
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTextView;

public final class QnaListBinding extends QnaListBaseBinding {

    /**
     * Slot 0 is the root scroll view, so ids begin at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Overwritten to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.relSort, 1);
        VIEW_IDS.put(R.id.txtSort, 2);
        VIEW_IDS.put(R.id.rvQNAState, 3);
        VIEW_IDS.put(R.id.lnEmptyImage, 4);
        VIEW_IDS.put(R.id.ivEmptyImage, 5);
        VIEW_IDS.put(R.id.tvEmptyText, 6);
    }

    public QnaListBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private QnaListBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 5 is the empty image, slot 4 its container, slot 0 the root scroll view, slot 1 the
        // sort row, slot 3 the shimmer list, slot 6 the empty text and slot 2 (txtSort) the themed
        // button.
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (NestedScrollView) bindings[0],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[3],
                (CustomThemeTextView) bindings[6],
                (HDSCustomThemeButton) bindings[2]
        );
        // nestedScrollView is the slot 0 view stored by the superclass; its mapping tag is cleared
        // here.
        this.nestedScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) locate this binding.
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
                    // A single bit marks the binding dirty.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; nothing is bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
