/*
 * Binds a rounded dialog with a title, a description, and negative and positive buttons.
 * mapBindings puts the views into 9 slots using sViewsWithIds. The private constructor passes six
 * of them to the base, type-checks the other three and clears the root's tag. mDirtyFlags reports
 * a pending rebind until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class RoundedDialogBinding extends YesNoBottomSheetBinding {
    /**
     * Ids for slots 1 to 8. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. Every access holds this object's lock.
     */
    public long mDirtyFlags;

    public RoundedDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private RoundedDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed in this order: root (0), relNotch (1), tvDescription (5), tvNegativeButton (7),
        // tvPositiveButton (8), tvTitle (4).
        super(bindingComponent, view, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (HDSBodyTextView) bindings[5], (HDSCustomThemeButton) bindings[7], (HDSCustomThemeButton) bindings[8], (HDSHeadingTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Type-checks the bound views the base binding keeps no field for.
        LinearLayout linButtons = (LinearLayout) bindings[6];
        RelativeLayout linMain = (RelativeLayout) bindings[3];
        CustomThemeLinearLayout lnRoundedDialog = (CustomThemeLinearLayout) bindings[2];
        // Clears the data binding tag on rootLayout, a field the base constructor sets.
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag, then schedules the rebind outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so this reset is the entire rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // The map is created once per class load.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.linButtons, 6);
        sViewsWithIds.put(R.id.tvNegativeButton, 7);
        sViewsWithIds.put(R.id.tvPositiveButton, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
