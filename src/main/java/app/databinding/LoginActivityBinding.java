/*
 * Binds the login screen. A single mapBindings pass over the root places three included layouts at
 * slots 3 to 5 and 24 ID-matched views at slots 6 to 29, and the constructor passes a fixed
 * selection of those slots to the EventFormBinding2 base. The included bindings are attached as
 * contained bindings, so dirty checks, invalidation and execution all fan out from this binding to
 * bottomSheetLogo, socialLinksBinding and eventListBinding, in that order. The class has no
 * variables and observes no fields, so its binding work is limited to clearing its own flags and
 * running the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class LoginActivityBinding extends EventFormBinding2 {

    /**
     * Sized to match the 30 binding slots, so every parent slot index used in setIncludes has an
     * entry.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(30);
    public static final android.util.SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set so the first hasPendingBindings() call reports pending changes before any rebind
     * has run.
     */
    public long dirtyFlags = -1L;

    static {
        String[] strArr = new String[]{"layout_powered_by"};
        // The first argument is the slot of the parent view that contains the include:
        // layout_powered_by sits inside the root at slot 0, and its binding lands in slot 5.
        INCLUDES.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.layout_powered_by});
        String[] strArr2 = new String[]{"layout_language_selection_option"};
        // Slot 3 is read below as an ConstraintBaseBinding and handed to the base class.
        INCLUDES.setIncludes(1, strArr2, new int[]{3}, new int[]{R.layout.layout_language_selection_option});
        String[] strArr3 = new String[]{"layout_signup_header"};
        // layout_signup_header sits inside the view at slot 2 and fills slot 4; slot 1 holds the
        // include for slot 3, so every slot from 0 to 5 is taken before the ID map starts.
        INCLUDES.setIncludes(2, strArr3, new int[]{4}, new int[]{R.layout.layout_signup_header});
        // ID-matched views use slots 6 to 29. For example, edtEmail maps to slot 11, which becomes
        // the first argument of the base constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.relToolbar, 6);
        VIEW_IDS.put(R.ViewIds.frmCancel, 7);
        VIEW_IDS.put(R.ViewIds.imgClose, 8);
        VIEW_IDS.put(R.ViewIds.linEmail, 9);
        VIEW_IDS.put(R.ViewIds.edtEmailInputLayout, 10);
        VIEW_IDS.put(R.ViewIds.edtEmail, 11);
        VIEW_IDS.put(R.ViewIds.linPassword, 12);
        VIEW_IDS.put(R.ViewIds.edtPasswordInputLayout, 13);
        VIEW_IDS.put(R.ViewIds.edtPassword, 14);
        VIEW_IDS.put(R.ViewIds.txtForgotPassword, 15);
        VIEW_IDS.put(R.ViewIds.rvUserConsent, 16);
        VIEW_IDS.put(R.ViewIds.txtContinue, 17);
        VIEW_IDS.put(R.ViewIds.txtLoginWithCode, 18);
        VIEW_IDS.put(R.ViewIds.rlSocialHeaderContainer, 19);
        VIEW_IDS.put(R.ViewIds.txtOrLoginUsing, 20);
        VIEW_IDS.put(R.ViewIds.linFacebook, 21);
        VIEW_IDS.put(R.ViewIds.imgFacebook, 22);
        VIEW_IDS.put(R.ViewIds.txtFacebook, 23);
        VIEW_IDS.put(R.ViewIds.linLinkedin, 24);
        VIEW_IDS.put(R.ViewIds.imgLinkedin, 25);
        VIEW_IDS.put(R.ViewIds.txtLinkedin, 26);
        VIEW_IDS.put(R.ViewIds.linGoogle, 27);
        VIEW_IDS.put(R.ViewIds.imgGoogle, 28);
        VIEW_IDS.put(R.ViewIds.txtGoogle, 29);
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View view) {
        // Passing 30 and INCLUDES makes mapBindings fill an array of slots 0 through 29, including
        // the three included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, INCLUDES, VIEW_IDS));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 2, 6, 9, 20, 23, 26 and 29 are not passed to the base class; slots 1 and 2 are
        // used below only to clear their tags.
        super(bindingComponent, view, (HDSLeftIconTextField) bindings[11], (HDSLeftIconTextInputLayout) bindings[10], (HDSLeftIconTextField) bindings[14], (HDSLeftIconTextInputLayout) bindings[13], (FrameLayout) bindings[7], (CustomThemeImageView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[28], (ImageView) bindings[25], (ConstraintBaseBinding) bindings[3], (LinearLayout) bindings[21], (LinearLayout) bindings[27], (LinearLayout) bindings[24], (LinearLayout) bindings[12], (ImageTextHeadingBinding) bindings[4], (CustomThemeRelativeLayout) bindings[0], (ImageCaptionBinding3) bindings[5], (RelativeLayout) bindings[19], (RecyclerView) bindings[16], (HDSCustomThemeButton) bindings[17], (CustomThemeTextView) bindings[15], (HDSBodyTextView) bindings[18]);
        // Each local cast throws ClassCastException during construction if the layout's view at
        // that slot has a different type, including slots the base class never receives.
        HDSLeftIconTextField hDSLeftIconTextField = (HDSLeftIconTextField) bindings[11];
        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = (HDSLeftIconTextInputLayout) bindings[10];
        HDSLeftIconTextField hDSLeftIconTextField2 = (HDSLeftIconTextField) bindings[14];
        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout2 = (HDSLeftIconTextInputLayout) bindings[13];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        CustomThemeImageView customThemeImageView = (CustomThemeImageView) bindings[8];
        ImageView imageView = (ImageView) bindings[22];
        ImageView imageView2 = (ImageView) bindings[28];
        ImageView imageView3 = (ImageView) bindings[25];
        ConstraintBaseBinding eventLogoBinding = (ConstraintBaseBinding) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        LinearLayout linearLayout2 = (LinearLayout) bindings[21];
        LinearLayout linearLayout3 = (LinearLayout) bindings[27];
        LinearLayout linearLayout4 = (LinearLayout) bindings[24];
        LinearLayout linearLayout5 = (LinearLayout) bindings[12];
        ImageTextHeadingBinding socialLinksBinding = (ImageTextHeadingBinding) bindings[4];
        CustomThemeRelativeLayout customThemeRelativeLayout = (CustomThemeRelativeLayout) bindings[0];
        ImageCaptionBinding3 eventListBinding = (ImageCaptionBinding3) bindings[5];
        HDSToolbar hDSToolbar = (HDSToolbar) bindings[6];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[19];
        RecyclerView recyclerView = (RecyclerView) bindings[16];
        HDSCustomThemeButton hDSCustomThemeButton = (HDSCustomThemeButton) bindings[17];
        CustomThemeTextView customThemeTextView = (CustomThemeTextView) bindings[23];
        CustomThemeTextView customThemeTextView2 = (CustomThemeTextView) bindings[15];
        CustomThemeTextView customThemeTextView3 = (CustomThemeTextView) bindings[29];
        CustomThemeTextView customThemeTextView4 = (CustomThemeTextView) bindings[26];
        HDSBodyTextView hDSBodyTextView = (HDSBodyTextView) bindings[18];
        HDSBodyTextView hDSBodyTextView2 = (HDSBodyTextView) bindings[20];
        // Argument order must match the base constructor exactly; several neighbours share a type,
        // so a swap would still compile but wire the wrong view.
        // Included layouts are marked as contained in this binding
        if (this.bottomSheetLogo != null) {
            // The null checks guard setContainedBinding. Once an included binding is contained, it
            // forwards its rebind requests to this binding instead of scheduling its own.
            setContainedBinding(this.bottomSheetLogo);
        }
        ((CustomThemeConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.socialLinksBinding != null) {
            setContainedBinding(this.socialLinksBinding);
        }
        // Clears the layout tag on the view held as profileLayout, as is done for the containers
        // at slots 1 and 2, so these views carry no binding tag after mapping.
        this.profileLayout.setTag(null);
        if (this.eventListBinding != null) {
            setContainedBinding(this.eventListBinding);
        }
        // Registers this binding on the root view under the dataBinding tag key, so it can be
        // looked up from the view later.
        view.setTag(R.ViewIds.dataBinding, this);
        // Requests the first bind; the constructor must have wired the included bindings first
        // because invalidateAll() calls into them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock. The included bindings are
            // then asked one by one outside it, and the first one with pending work ends the
            // search.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomSheetLogo.hasPendingBindings()) {
            return true;
        }
        if (this.socialLinksBinding.hasPendingBindings()) {
            return true;
        }
        if (this.eventListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty. The included bindings are invalidated
            // before requestRebind(), so the pass scheduled here also finds them dirty.
            this.dirtyFlags = 8;
        }
        this.bottomSheetLogo.invalidateAll();
        this.socialLinksBinding.invalidateAll();
        this.eventListBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flags under the same lock as invalidateAll(), then lets each included binding run its own
     * pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings run in the same order in which they are checked and invalidated.
        executeBindingsOn(this.bottomSheetLogo);
        executeBindingsOn(this.socialLinksBinding);
        executeBindingsOn(this.eventListBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are registered, and returning false means a field change never requests
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
