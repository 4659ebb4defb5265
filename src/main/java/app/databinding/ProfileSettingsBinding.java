/*
 * Binds a profile form with two text fields, two lists and a save button, with no variables.
 * mapBindings places the root at slot 0 and twelve ids at slots 1 to 12. Seven of those views go
 * to ProfileSettingsBindingBase. A lock-guarded dirty flag records only whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;

public final class ProfileSettingsBinding extends ProfileSettingsBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.linLookingForSomething, 1);
        viewIds.put(R.id.linLookingFor, 2);
        viewIds.put(R.id.txtLookingForHeading, 3);
        viewIds.put(R.id.inputLayoutLookingFor, 4);
        viewIds.put(R.id.edtLookingFor, 5);
        viewIds.put(R.id.lookingForRv, 6);
        viewIds.put(R.id.linOffering, 7);
        viewIds.put(R.id.txtOfferingHeading, 8);
        viewIds.put(R.id.inputLayoutOfferingFor, 9);
        viewIds.put(R.id.edtOffering, 10);
        viewIds.put(R.id.offeringRv, 11);
        viewIds.put(R.id.btnSaveProfile, 12);
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus the twelve id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 5 and 10 are the text fields and slots 4 and 9 their input layouts, each pair in
        // the same order, and slots 6 and 11 are the lists. A slot with the wrong view type fails
        // with ClassCastException at inflation.
        super(bindingComponent, root, (HDSCustomThemeButton) objArr[12], (HDSSuffixTextField) objArr[5], (HDSSuffixTextField) objArr[10], (HDSSuffixTextInputLayout) objArr[4], (HDSSuffixTextInputLayout) objArr[9], (RecyclerView) objArr[6], (RecyclerView) objArr[11]);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Lets the library return this binding when asked for the binding of root.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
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
            // Any nonzero value makes hasPendingBindings report true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes, because no view depends on a variable.
            this.dirtyFlags = 0;
        }
    }

    /**
     * No variable id is accepted, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
