/*
 * Binds a take-note sheet with an app bar, a notch view, a text area for the note, and delete and
 * submit buttons. Thirteen slots are mapped from twelve view ids plus the root. Six of them go to
 * the superclass, and the rest are cast locally. There are no includes, variables or expressions,
 * so rebinds only cycle the dirty flag.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;

public final class TakeNoteBinding2 extends BaseTakeNoteBinding {

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // Ids map to slots 1 to 12 in layout order, from notch to submit. Slot 0 is always the
        // root.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.relNotch, 1);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.linMain, 2);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.appBarLayout, 3);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.profileLayout, 4);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.cancelBtn, 5);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.relTakeNote, 6);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtTitle, 7);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.bottomSheetNestedScroll, 8);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.StandardTextInputLayoutSmall, 9);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.edtTakeNote, 10);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtDelete, 11);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtSubmit, 12);
    }

    public long mDirtyFlags;

    public TakeNoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 13 covers the root plus twelve mapped ids. Null includes means no nested
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_SPARSE_ARRAY));
    }

    private TakeNoteBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass gets app bar (slot 3), root (slot 0), note text area (slot 10), notch
        // (slot 1), then the delete and submit buttons (slots 11 and 12).
        super(bindingComponent, root,
                ((CustomThemeAppBarLayout) bindings[3]),
                ((LinearLayout) bindings[0]),
                ((HDSTextAreaTextField) bindings[10]),
                ((RelativeLayout) bindings[1]),
                ((HDSCustomThemeButton) bindings[11]),
                ((HDSCustomThemeButton) bindings[12])
        );
        this.mDirtyFlags = -1L;
        // The remaining slots are cast to their expected types. A view in the layout whose type
        // differs would throw ClassCastException here.
        HDSStandardTextInputLayout standardTextInputLayout = ((HDSStandardTextInputLayout) bindings[9]);
        // The view mapped from linMain is cast to RelativeLayout, so the layout must declare that
        // view type under this id.
        RelativeLayout linMain = ((RelativeLayout) bindings[2]);
        LinearLayout profileLayout = ((LinearLayout) bindings[4]);
        ImageButton cancelBtn = ((ImageButton) bindings[5]);
        RelativeLayout relTakeNote = ((RelativeLayout) bindings[6]);
        HDSHeadingTextView txtTitle = ((HDSHeadingTextView) bindings[7]);
        NestedScrollView bottomSheetNestedScroll = ((NestedScrollView) bindings[8]);
        // The root in slot 0 is cast again here only to clear its mapping tag.
        LinearLayout rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. Any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated because the sheet has no binding expressions. Resetting the
            // flag ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
