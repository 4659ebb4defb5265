/*
 * Concrete binding for a date filter field. Three view ids map to slots 1 to 3, slot 0 is the
 * root, and slots 1, 2 and 0 go to the parent binding. The only state is a dirty flag, with no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class DateFilterBinding extends SuffixFieldBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 1);
        sViewsWithIds.put(R.id.selectedDate, 2);
        sViewsWithIds.put(R.id.ivDate, 3);
    }

    public DateFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomThemeLinearLayout) bindings[1]
                , (HDSSuffixTextField) bindings[2]
                , (CustomThemeLinearLayout) bindings[0]);
        // Resets this view's plain tag after mapping; the binding is stored under the separate
        // R.id.dataBinding key on the next line, so the two tags don't collide.
        this.layoutRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag holds all ones from its initializer at this point; invalidateAll sets it to 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings take when
        // they write it, so a change made on another thread is seen here.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
