/*
 * Concrete binding for a cover-image layout that finds seven views in one pass, hands six of them
 * to the base gallery binding and tags the root with itself. It declares no variables, so the
 * dirty-flag cycle is all of its binding logic: invalidateAll marks it dirty and requests a
 * rebind, hasPendingBindings reports the flag, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public final class CoverImageBinding extends BaseGalleryBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root layout, which takes no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.relMain, 1);
        VIEW_ID_MAP.put(R.id.rel_img_cover, 2);
        VIEW_ID_MAP.put(R.id.img_cover, 3);
        VIEW_ID_MAP.put(R.id.imgTick, 4);
        VIEW_ID_MAP.put(R.id.rlAddImage, 5);
        VIEW_ID_MAP.put(R.id.img_add_cover_image, 6);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces that with 0x1,
     * and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public CoverImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private CoverImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match VIEW_ID_MAP: R.id.img_cover maps to 3, so bindings[3] is cast to
        // RoundishImageView, and any mismatch throws ClassCastException during construction.
        super(bindingComponent, root, (CustomThemeImageView) bindings[6]
                , (RoundishImageView) bindings[3], (CustomThemeImageView) bindings[4]
                , (RelativeLayout) bindings[2], (CustomThemeCardView) bindings[1],
                (CustomThemeCardView) bindings[5]
        );
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
