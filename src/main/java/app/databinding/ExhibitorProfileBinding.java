/*
 * Binds the exhibitor profile editing form: a banner, logo controls, media-option texts, five text
 * fields and a save bar. The public constructor collects the 21 tagged views into an array through
 * viewsWithIds. The private constructor casts the needed slots into the base class, tags the root
 * and calls invalidateAll. The binding has no variables or observed fields, so its dirty flag only
 * records whether a rebind is pending; executeBindings clears the flag and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ExhibitorProfileBinding extends TextAreaFormBinding {
    /**
     * The values here are the slot indices used in the casts below; slot 0 is the root, so the
     * first id maps to 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.ViewIds.bottomSheetNestedScroll, 1);
        viewsWithIds.put(R.ViewIds.profileLayout, 2);
        viewsWithIds.put(R.ViewIds.imgProfileBanner, 3);
        viewsWithIds.put(R.ViewIds.flWeldeTecInformationLogo, 4);
        viewsWithIds.put(R.ViewIds.llViewProfileLogo, 5);
        viewsWithIds.put(R.ViewIds.ivLogo, 6);
        viewsWithIds.put(R.ViewIds.llUploadLogo, 7);
        viewsWithIds.put(R.ViewIds.llProfileBg, 8);
        viewsWithIds.put(R.ViewIds.tvSelectOption, 9);
        viewsWithIds.put(R.ViewIds.llChooseOption, 10);
        viewsWithIds.put(R.ViewIds.tvImage, 11);
        viewsWithIds.put(R.ViewIds.tvVideo, 12);
        viewsWithIds.put(R.ViewIds.tvNone, 13);
        viewsWithIds.put(R.ViewIds.tvUploadSizeInfo, 14);
        viewsWithIds.put(R.ViewIds.edtExhibitorName, 15);
        viewsWithIds.put(R.ViewIds.edtExhibitorDescription, 16);
        viewsWithIds.put(R.ViewIds.edtContactEmailAddress, 17);
        viewsWithIds.put(R.ViewIds.edtPhoneNumber, 18);
        viewsWithIds.put(R.ViewIds.edtAddress, 19);
        viewsWithIds.put(R.ViewIds.llSaveChangesBottomView, 20);
    }

    public ExhibitorProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: the root plus the twenty ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewsWithIds));
    }

    private ExhibitorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. For example, the address field in slot 19 is
        // passed first and the phone field in slot 18 is passed fifth. Each cast must match the
        // view type in the layout, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, (HDSTextAreaTextField) bindings[19], (HDSSuffixTextField) bindings[17], (HDSTextAreaTextField) bindings[16], (HDSSuffixTextField) bindings[15], (HDSPrefixTextField) bindings[18], (AppCompatImageView) bindings[3], (PorterShapeImageView) bindings[6], (LinearLayout) bindings[10], (CustomThemeFrameLayout) bindings[20], (LinearLayout) bindings[7], (HDSBodyTextView) bindings[11], (HDSBodyTextView) bindings[13], (HDSBodyTextView) bindings[14], (HDSBodyTextView) bindings[12]);
        this.dirtyFlags = -1;
        // Views that the base binding does not keep are still type-checked
        NestedScrollView bottomSheetNestedScroll = (NestedScrollView) bindings[1];
        CustomThemeFrameLayout informationLogoFrame = (CustomThemeFrameLayout) bindings[4];
        LinearLayout profileBackgroundLayout = (LinearLayout) bindings[8];
        LinearLayout viewProfileLogoLayout = (LinearLayout) bindings[5];
        RelativeLayout profileLayout = (RelativeLayout) bindings[2];
        HDSCaptionTextView selectOptionText = (HDSCaptionTextView) bindings[9];
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs on the next scheduled
        // pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
