/*
 * Binds a powered-by strip made of a logo image, logo text and a caption inside a relative layout.
 * The constructor maps four slots by id, hands the image, the relative layout root and the caption
 * to the superclass, clears the container's tag and registers itself on the root view. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.geckocon24.R;

public final class PoweredByBinding extends ImageCaptionBinding3  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgLogo, 1);
        VIEW_IDS.put(R.id.txtLogo, 2);
        VIEW_IDS.put(R.id.txtPoweredBy, 3);
    }

    public PoweredByBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private PoweredByBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the logo text, is located but not kept; slot 0 is the root itself, passed as the
        // layout argument.
        super(bindingComponent, root, (com.torritra.theme.views.CustomThemeImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3]
            );
        // The tag is cleared through the superclass field rather than through the slot array.
        this.relativeContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
