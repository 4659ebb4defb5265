/*
 * Binds an OTP verification layout by mapping its views into 16 slots and passing them to the base
 * class as typed fields. Three included layouts are nested in two host views, and their bindings
 * are linked as children. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own dirtyFlags under the instance lock and then pass through to all three children.
 * With no variables or observed fields, a pass only refreshes the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class OtpVerificationBinding extends StandardTextFieldBinding {
  public static final ViewDataBinding.IncludedLayouts
      includedLayouts;

  public static final SparseIntArray
      viewsWithIds;

  public long dirtyFlags = -1l;

  static {
    includedLayouts =  new ViewDataBinding.IncludedLayouts(16);
    // The host at slot 1 carries one include, whose binding goes to slot 3.
    includedLayouts.setIncludes(1, new String[]{ "layout_language_selection_option"}, new int[]{3,}, new int[]{ R.layout.layout_language_selection_option});
    // The host at slot 2 carries two includes, in order, so the header binding lands in slot 4 and
    // the powered-by binding in slot 5.
    includedLayouts.setIncludes(2, new String[]{"layout_signup_header","layout_powered_by"}, new int[]{4,5,}, new int[]{ R.layout.layout_signup_header, R.layout.layout_powered_by});
    viewsWithIds =  new SparseIntArray();
    // IDs map to slots 6 through 15; slot 0 is the root view.
    viewsWithIds.put(R.id.relToolbar, 6);
    viewsWithIds.put(R.id.frmCancel, 7);
    viewsWithIds.put(R.id.imgClose, 8);
    viewsWithIds.put(R.id.linearOTPBox, 9);
    viewsWithIds.put(R.id.edtOtpInputLayout, 10);
    viewsWithIds.put(R.id.edtOtp, 11);
    viewsWithIds.put(R.id.txtVerify, 12);
    viewsWithIds.put(R.id.txtDifferentUser, 13);
    viewsWithIds.put(R.id.txtResendCode, 14);
    viewsWithIds.put(R.id.tvTime, 15);
  }

  public OtpVerificationBinding(DataBindingComponent bindingComponent, View root ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are not passed here; they only host the includes and have their tags cleared
    // below.
    super(bindingComponent, root
      , (HDSStandardTextField) bindings[11]
      , (HDSStandardTextInputLayout) bindings[10]
      , (CustomThemeFrameLayout) bindings[7]
      , (CustomThemeImageView) bindings[8]
      , (ConstraintBaseBinding) bindings[3]
      , (ImageTextHeadingBinding) bindings[4]
      , (CustomThemeRelativeLayout) bindings[0]
      , (ImageCaptionBinding3) bindings[5]
      , (HDSBodyTextView) bindings[15]
      , (HDSBodyTextView) bindings[13]
      , (HDSBodyTextView) bindings[14]
      , (HDSCustomThemeButton) bindings[12]
      );
    // Each of the three children is linked only if its slot held a binding.
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    ((CustomThemeConstraintLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    if (this.contentLayout != null) {
      setContainedBinding(this.contentLayout);
    }
    this.container.setTag(null);
    if (this.footerLayout != null) {
      setContainedBinding(this.footerLayout);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;

      }
    }
    // Children are checked in header, content, footer order, and the first pending one ends the
    // search.
    if(headerLayout.hasPendingBindings()) {
        return true;
    }
    if(contentLayout.hasPendingBindings()) {
        return true;
    }
    if(footerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding dirty, so after this line hasPendingBindings is
        // true without asking the children.
        dirtyFlags = 8;
    }
    // All three children are invalidated before the rebind is queued, so one pass refreshes them
    // together.
    headerLayout.invalidateAll();
    contentLayout.invalidateAll();
    footerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Own flags are reset first, then each child runs its pending bindings in the same order
      // used elsewhere.
      dirtyFlags = 0l;
    }
    executeBindingsOn(headerLayout);
    executeBindingsOn(contentLayout);
    executeBindingsOn(footerLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
