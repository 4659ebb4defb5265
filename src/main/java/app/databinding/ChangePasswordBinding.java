/*
 * Binds the change-password layout to an AuthFormBinding by mapping the inflated view tree into a
 * 14-slot array and passing ten of those views to the superclass. The constructor tags the root
 * with this binding and then calls invalidateAll. dirtyFlags is the only state the methods share:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings sets it back to 0.
 * hasPendingBindings reads that flag, so it reports true from construction until the first
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ChangePasswordBinding extends AuthFormBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; ids take slots 1
     * to 13 and slot 0 holds the root, which is why the size passed below is 14.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolBar, 1);
        viewIndexes.put(R.id.relToolbar, 2);
        viewIndexes.put(R.id.frmCancel, 3);
        viewIndexes.put(R.id.cancelBtn, 4);
        viewIndexes.put(R.id.toolBarTitle, 5);
        viewIndexes.put(R.id.tvSocialLoginPassword, 6);
        viewIndexes.put(R.id.linOldPassword, 7);
        viewIndexes.put(R.id.etOldPassword, 8);
        viewIndexes.put(R.id.linNewPassword, 9);
        viewIndexes.put(R.id.edtNewPassword, 10);
        viewIndexes.put(R.id.linConfirmNewPassword, 11);
        viewIndexes.put(R.id.edtConfirmNewPassword, 12);
        viewIndexes.put(R.id.txtChangePassword, 13);
    }

    public ChangePasswordBinding(DataBindingComponent c, View view) {
        // mapBindings walks the view tree once and fills an array of 14 slots; a view absent from
        // the layout leaves its slot null, and a cast of null succeeds, so the superclass would
        // get a null field.
        this(c, view, ViewDataBinding.mapBindings(c, view, 14, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private ChangePasswordBinding(DataBindingComponent c, View view, Object[] views) {
        // Slots are passed in the superclass's parameter order, not slot order (12, 10, 8, 3, 11,
        // 9, 7, 0, 6, 13); swapping two slots that hold the same view type would still compile but
        // bind the wrong views.
        super(c, view, (HDSLeftIconTextField) views[12], (HDSLeftIconTextField) views[10], (HDSLeftIconTextField) views[8], (FrameLayout) views[3], (HDSLeftIconTextInputLayout) views[11], (HDSLeftIconTextInputLayout) views[9], (HDSLeftIconTextInputLayout) views[7], (CustomThemeLinearLayout) views[0], (HDSBodyTextView) views[6], (HDSCustomThemeButton) views[13]);
        // The -1 does not last: invalidateAll at the end of this constructor replaces it with 1.
        this.dirtyFlags = -1L;
        // Type checks for views that have no binding field.
        CustomThemeImageView cancelButton = (CustomThemeImageView) views[4];
        LinearLayout toolbarLayout = (LinearLayout) views[2];
        HDSToolbar toolbar = (HDSToolbar) views[1];
        HDSBodyTextView toolbarTitle = (HDSBodyTextView) views[5];
        // formLayout is the superclass field set from slot 0, so this clears the tag on the root
        // view.
        formLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so that a lookup from the view
        // returns this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
        // until that runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to bind, running the bindings only marks them as done.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
