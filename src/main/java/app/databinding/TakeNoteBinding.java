/*
 * Concrete binding for a note-taking screen with back, save and cancel buttons, a text area, a
 * header view, and title and info texts. mapBindings fills thirteen slots: the root constraint
 * layout at 0 and twelve id-mapped views at 1 to 12. Seven go to the parent constructor; the
 * session time, barrier, two containers and the text input layout are found but not stored.
 * Rebinding only toggles the dirty flag, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class TakeNoteBinding extends NoteFormBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here are the indices read by the private constructor; slot 0 is kept for
        // the root.
        VIEWS_WITH_IDS.put(R.id.notchView, 1);
        VIEWS_WITH_IDS.put(R.id.btnBack, 2);
        VIEWS_WITH_IDS.put(R.id.tvSessionTime, 3);
        VIEWS_WITH_IDS.put(R.id.headerBarrier, 4);
        VIEWS_WITH_IDS.put(R.id.lnContainer, 5);
        VIEWS_WITH_IDS.put(R.id.tvAgendaTitle, 6);
        VIEWS_WITH_IDS.put(R.id.tvInfoMessage, 7);
        VIEWS_WITH_IDS.put(R.id.relTakeNoteContainer, 8);
        VIEWS_WITH_IDS.put(R.id.StandardTextInputLayoutSmall, 9);
        VIEWS_WITH_IDS.put(R.id.edtTakeNote, 10);
        VIEWS_WITH_IDS.put(R.id.btnSave, 11);
        VIEWS_WITH_IDS.put(R.id.btnCancel, 12);
    }

    public TakeNoteBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private TakeNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed as back (2), cancel (12) and save (11). All three share a type, so
        // swapping indices compiles but wires the wrong button. notchView (1) is passed as a plain
        // View.
        super(bindingComponent, root, (HDSCustomThemeButton) bindings[2], (HDSCustomThemeButton) bindings[12], (HDSCustomThemeButton) bindings[11], (HDSTextAreaTextField) bindings[10], (View) bindings[1], (HDSBodyTextView) bindings[6], (HDSCaptionTextView) bindings[7]);
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
            // Makes hasPendingBindings true until the scheduled executeBindings resets the flag to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
