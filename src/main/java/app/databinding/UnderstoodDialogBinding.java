/*
 * Binds a dialog layout with a notch, a rounded container, a title, a message and a confirm
 * button. mapBindings fills eight slots from the id table. The constructor gives the root
 * LinearLayout, the button, the notch layout, the message and the title to the superclass, then
 * clears the root's tag, registers the binding and marks it dirty. The dirty flag is the only
 * state, and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class UnderstoodDialogBinding extends ActionItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays for the root, which has no entry here. The seven ids take slots 1 to 7, so
        // mapBindings is called with 8.
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.btnUnderStood, 7);
    }

    public long mDirtyFlags = -1L;

    public UnderstoodDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UnderstoodDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is root, button, notch, message, title, which is slots 0, 7, 1, 6
        // and 5.
        super(bindingComponent, root, (LinearLayout) bindings[0],
            (HDSCustomThemeButton) bindings[7],
            (RelativeLayout) bindings[1],
            (HDSBodyTextView) bindings[6],
            (HDSHeadingTextView) bindings[5]);
        // Slot 3 is cast to RelativeLayout and slot 2 to CustomThemeLinearLayout. Each cast throws
        // ClassCastException if the layout holds another type at that slot.
        RelativeLayout mainLayout = (RelativeLayout) bindings[3];
        CustomThemeLinearLayout roundedDialog = (CustomThemeLinearLayout) bindings[2];
        LinearLayout profileLayout = (LinearLayout) bindings[4];
        // rootLayout is a field of the superclass, and here the tag is cleared on it rather than
        // on bindings[0] directly.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks pending work. hasPendingBindings reports true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
