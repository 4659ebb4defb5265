/*
 * Concrete binding for a screen with a toolbar cancel frame, a language picker, a time-zone field,
 * a single-language text and a save button. mapBindings fills twelve slots: the root linear layout
 * at 0 and eleven id-mapped views at 1 to 11. Six reach the parent constructor, and the others,
 * such as the toolbar and its title, are found but not stored. No variables are bound, so the
 * rebind methods only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class LanguageSettingsBinding extends LanguageBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots run toolbar first, then the language and time-zone rows, then the save button. The
        // private constructor indexes by these numbers.
        VIEWS_WITH_IDS.put(R.id.toolBar, 1);
        VIEWS_WITH_IDS.put(R.id.relToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.frmCancel, 3);
        VIEWS_WITH_IDS.put(R.id.cancelBtn, 4);
        VIEWS_WITH_IDS.put(R.id.toolBarTitle, 5);
        VIEWS_WITH_IDS.put(R.id.linLanguages, 6);
        VIEWS_WITH_IDS.put(R.id.tvLanguageSelected, 7);
        VIEWS_WITH_IDS.put(R.id.tvSingleLang, 8);
        VIEWS_WITH_IDS.put(R.id.linTimeZone, 9);
        VIEWS_WITH_IDS.put(R.id.tvTimezoneSelected, 10);
        VIEWS_WITH_IDS.put(R.id.btnSaveChanges, 11);
    }

    public LanguageSettingsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The language entry is passed both as its layout (slot 6) and as its field (slot 7). The
        // time-zone entry is passed only as its field (slot 10), and save is slot 11 although it
        // comes first in the argument list.
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[11], (FrameLayout) bindings[3], (HDSLeftIconTextInputLayout) bindings[6], (HDSLeftIconTextField) bindings[7], (CustomThemeTextView) bindings[8], (HDSLeftIconTextField) bindings[10]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
