/*
 * Binds a signup form with email, first name, last name, password and confirm password fields. It
 * also includes a consent list, a terms checkbox, and login, registration and sign-up actions.
 * Three included layouts (language option, signup header, powered-by) sit in containers at slots 1
 * to 3, and their bindings fill slots 4 to 6. The constructor maps thirty-one slots, passes twenty
 * of them to the superclass, registers the includes as contained, and clears the container and
 * root tags. Each rebind step then fans out to the header, footer and toolbar includes in that
 * fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SignupBinding2 extends AccountFormBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // The value 31 equals the slot count passed to mapBindings. Slot 0 is the root, slots 1 to
        // 6 are include containers and include bindings, and slots 7 to 30 are mapped ids.
        INCLUDES =
                new IncludedLayouts(31);
        String[] layouts = new String[]{"layout_language_selection_option"};
        // Each call pairs one container slot with one include slot. The container in slot 1 gets
        // the language option at slot 4, slot 2 gets the header at slot 5, and slot 3 gets
        // powered-by at slot 6.
        INCLUDES.setIncludes(1, layouts, new int[]{4}, new int[]{
                R.layout.layout_language_selection_option});
        layouts = new String[]{"layout_signup_header"};
        INCLUDES.setIncludes(2, layouts, new int[]{5}, new int[]{
                R.layout.layout_signup_header});
        layouts = new String[]{"layout_powered_by"};
        INCLUDES.setIncludes(3, layouts, new int[]{6}, new int[]{
                R.layout.layout_powered_by});
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.relToolbar, 7);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.frmCancel, 8);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.imgClose, 9);
        // Each form field takes three consecutive slots: wrapper row, input layout, then text
        // field. For example, email uses slots 10, 11 and 12, and confirm password uses 22, 23 and
        // 24.
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linEmail, 10);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtEmailInputLayout, 11);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtEmail, 12);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linFirstName, 13);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtFirstNameInputLayout, 14);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtFirstName, 15);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linLastName, 16);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtLastNameInputLayout, 17);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtLastName, 18);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linPassword, 19);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtPasswordInputLayout, 20);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtPassword, 21);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linConfirmPassword, 22);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtConfirmPasswordInputLayout, 23);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtConfirmPassword, 24);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.rvUserConsent, 25);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.checkboxTerms, 26);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtTermsAndConditions, 27);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtSignUp, 28);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtRegistrationLink, 29);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtLogin, 30);
    }

    public long mDirtyFlags;

    public SignupBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 31, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private SignupBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass gets the confirm password pair first (slots 24 and 23), then the email,
        // first name, last name and password pairs, each as field then input layout. Swapping any
        // two casts here would hand the wrong view to the superclass.
        super(bindingComponent, root,
                ((CheckBox) bindings[26]),
                ((HDSLeftIconTextField) bindings[24]),
                ((HDSLeftIconTextInputLayout) bindings[23]),
                ((HDSLeftIconTextField) bindings[12]),
                ((HDSLeftIconTextInputLayout) bindings[11]),
                ((HDSLeftIconTextField) bindings[15]),
                ((HDSLeftIconTextInputLayout) bindings[14]),
                ((HDSLeftIconTextField) bindings[18]),
                ((HDSLeftIconTextInputLayout) bindings[17]),
                ((HDSLeftIconTextField) bindings[21]),
                ((HDSLeftIconTextInputLayout) bindings[20]),
                ((CustomThemeFrameLayout) bindings[8]),
                ((CustomThemeImageView) bindings[9]),
                ((ConstraintBaseBinding) bindings[4]),
                ((ImageTextHeadingBinding) bindings[5]),
                ((CustomThemeRelativeLayout) bindings[0]),
                ((ImageCaptionBinding3) bindings[6]),
                ((HDSBodyTextView) bindings[30]),
                ((HDSBodyTextView) bindings[29]),
                ((HDSCustomThemeButton) bindings[28])
        );
        this.mDirtyFlags = -1L;
        // These views are cast so a layout type mismatch fails during construction. They are kept
        // only in locals, so they cannot be reached after the constructor returns.
        LinearLayout linConfirmPassword = ((LinearLayout) bindings[22]);
        LinearLayout linEmail = ((LinearLayout) bindings[10]);
        LinearLayout linFirstName = ((LinearLayout) bindings[13]);
        LinearLayout linLastName = ((LinearLayout) bindings[16]);
        LinearLayout linPassword = ((LinearLayout) bindings[19]);
        HDSToolbar relToolbar = ((HDSToolbar) bindings[7]);
        RecyclerView rvUserConsent = ((RecyclerView) bindings[25]);
        TextView txtTermsAndConditions = ((TextView) bindings[27]);
        // Each include is linked as contained only when its field is non-null. The field comes
        // from the super constructor's arguments.
        ViewDataBinding include = headerInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        CustomThemeConstraintLayout languageOptionContainer = ((CustomThemeConstraintLayout) bindings[1]);
        // The include containers had tags only to be found during mapping. Clearing them leaves
        // the views without those tags.
        languageOptionContainer.setTag(null);
        LinearLayout signupHeaderContainer = ((LinearLayout) bindings[2]);
        signupHeaderContainer.setTag(null);
        LinearLayout poweredByContainer = ((LinearLayout) bindings[3]);
        poweredByContainer.setTag(null);
        include = footerInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        CustomThemeRelativeLayout rootLayout = ((CustomThemeRelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        include = toolbarInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        // Tagging the root happens after every include is linked, so a lookup from the root finds
        // a fully built binding.
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in the order header, footer, toolbar, and the first include with pending work
        // returns true.
        if (headerInclude.hasPendingBindings()) return true;
        if (footerInclude.hasPendingBindings()) return true;
        if (toolbarInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 is bit 3. Any nonzero value makes hasPendingBindings true until
            // executeBindings resets it.
            mDirtyFlags = 8L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No expressions exist in this layout. Executing clears the own flag and then flushes each
        // include's pending bindings.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
