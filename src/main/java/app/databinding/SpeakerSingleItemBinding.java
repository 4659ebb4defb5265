/*
 * Concrete binding for a layout whose root holds one included layout: mapBindings fills two slots,
 * the root in slot 0 and the included binding in slot 1. Each invalidate, pending check and
 * execute pass covers both this binding's flag and the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SpeakerSingleItemBinding extends SessionHeaderIncludeBinding {
    /**
     * Static initializers run in textual order, so this table exists before the block below adds
     * its single entry: layout_speaker_single_item inside the root (slot 0) binds to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_speaker_single_item"}, new int[]{1}, new int[]{R.layout.layout_speaker_single_item});
    }

    public SpeakerSingleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SpeakerSingleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProfileHeaderBinding2) bindings[1]);
        // Registers the included binding as a child only when the layout supplied one.
        if (this.sessionHeader != null) {
            setContainedBinding(this.sessionHeader);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        sessionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(sessionHeader);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
