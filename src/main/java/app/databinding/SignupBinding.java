/*
 * Concrete binding for a sign-up form with password and confirm-password fields, a toolbar close
 * control, two text actions and two included layouts. mapBindings fills fifteen slots, and the
 * constructor passes ten of them to the base class in its fixed parameter order. It then clears
 * the tags on the root and on the container of the includes and registers both included bindings
 * as children. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * own flag first and then on both children, always in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SignupBinding extends FormLayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds two includes: the header layout's binding goes in slot 2 and the powered-by
        // layout's binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"layout_signup_header", "layout_powered_by"},
            new int[] {2, 3},
            new int[] {R.layout.layout_signup_header,
                R.layout.layout_powered_by});
        // Slots 4 to 14 are id-mapped views. Slots 4, 7 and 10 are located but never passed on to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relToolbar, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.linPassword, 7);
        sViewsWithIds.put(R.id.edtPasswordInputLayout, 8);
        sViewsWithIds.put(R.id.edtPassword, 9);
        sViewsWithIds.put(R.id.llConfirmPassword, 10);
        sViewsWithIds.put(R.id.edtConfirmPasswordInputLayout, 11);
        sViewsWithIds.put(R.id.etConfirmPassword, 12);
        sViewsWithIds.put(R.id.txtVerify, 13);
        sViewsWithIds.put(R.id.txtSkipPassword, 14);
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public SignupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the include container, two included bindings and eleven views
        // with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow argument order. For example, the confirm-password input
        // layout in slot 11 comes before the password field in slot 9. Any change to the base
        // constructor must keep these casts aligned with its parameters.
        super(bindingComponent, root
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[11]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[9]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[8]
                , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[12]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[5]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
                , (ImageTextHeadingBinding) bindings[2]
                , (ImageCaptionBinding3) bindings[3]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[14]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[13]
        );
        ((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Both included bindings become children of this binding, so the lifecycle calls below
        // reach them.
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.actionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The starting flag is 0x4. Only whether it is non-zero matters to the checks
                // below.
                dirtyFlags = 0x4L;
        }
        // Both children are invalidated before the rebind request, so the pass that follows
        // refreshes all three bindings.
        errorBinding.invalidateAll();
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // If either child has pending work, the whole form reports pending work. The checks stop
        // at the first one that returns true.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The children run in the same order in which they were registered.
        executeBindingsOn(errorBinding);
        executeBindingsOn(actionBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
