package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeAppBarLayout;

/**
 * Concrete binding for the take-note sheet, with no bound variables. Only a dirty flag decides
 * whether a rebind is pending.
 */
public final class TakeNoteSheetBinding extends ToolbarFormBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the twelve ids
     * use slots 1 to 12, which gives a size of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as dirty until the first rebind clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.profileLayout, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.relTakeNote, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        sViewsWithIds.put(R.id.StandardTextInputLayoutSmall, 9);
        sViewsWithIds.put(R.id.edtTakeNote, 10);
        sViewsWithIds.put(R.id.txtDelete, 11);
        sViewsWithIds.put(R.id.txtSubmit, 12);
    }

    public TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 must be one more than the highest slot in sViewsWithIds, or mapBindings would not
        // have room for slot 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TakeNoteSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the slots in sViewsWithIds. Slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root,
                ((CustomThemeAppBarLayout)bindings[3]),
                ((LinearLayout)bindings[0]),
                ((NestedScrollView)bindings[8]),
                ((ImageButton)bindings[5]),
                ((HDSTextAreaTextField)bindings[10]),
                ((RelativeLayout)bindings[1]),
                ((HDSCustomThemeButton)bindings[11]),
                ((HDSCustomThemeButton)bindings[12]));
        // Clears the layout tag that mapBindings reads, so the tag is not mistaken for binding
        // data.
        this.contentLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind as soon as it is built.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
