/*
 * Binds one layout that has no variables. The static table ties seven view ids to array slots, and
 * the public constructor has the library walk the view tree into an eight-slot array. The private
 * constructor then hands four of those views to AbstractChipCardBinding. Rebind state is a single
 * dirty flag guarded by the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class BoothItemBinding extends AbstractChipCardBinding {

    /**
     * Ids map to slots 1 to 7. Counting slot 0 as well, the array needs eight entries, which is
     * the 8 passed to mapBindings below.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1 before
     * the binding is used.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.delegateCardMain, 1);
        viewIds.put(R.id.relPeopleMain, 2);
        viewIds.put(R.id.linShaped, 3);
        viewIds.put(R.id.tvSponsor, 4);
        viewIds.put(R.id.frBookMark, 5);
        viewIds.put(R.id.imgBanner, 6);
        viewIds.put(R.id.tvBoothName, 7);
    }

    public BoothItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private BoothItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 5, 6, 7 and 4 must match the superclass parameter order. A slot that holds a
        // different view type throws ClassCastException at inflation.
        super(bindingComponent, root, (HDSCustomThemeButton) objArr[5], (CustomThemeImageView) objArr[6], (HDSBodyTextView) objArr[7], (HDSDefaultChip) objArr[4]);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library return this same object when
        // asked for the binding of root.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind runs only after every field has been set.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The layout has no variables, so every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
