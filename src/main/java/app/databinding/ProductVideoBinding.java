/*
 * Binds a product video tile with no includes and no variables. A static id table lays out a
 * six-slot array for mapBindings, and the constructor passes the image, the linear container and
 * the caption to the superclass. The binding overrides only set, report and clear a single dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class ProductVideoBinding extends AvatarTextBinding {
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.lvProductVideo, 2);
        sViewsWithIds.put(R.id.ivProductVideo, 3);
        sViewsWithIds.put(R.id.llPlay, 4);
        sViewsWithIds.put(R.id.tvCaption, 5);
    }

    public ProductVideoBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the RelativeLayout root; linMain, lvProductVideo, ivProductVideo, llPlay and
        // tvCaption fill slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductVideoBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        // Slot 3 is the image, slot 1 the container and slot 5 the caption, in the superclass's
        // parameter order.
        super(bindingComponent, root, (PorterShapeImageView) bindings[3], (CustomThemeLinearLayout) bindings[1], (CustomThemeTextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the framework look this instance up from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // There are no variables to apply, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
        // Nothing to execute
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
