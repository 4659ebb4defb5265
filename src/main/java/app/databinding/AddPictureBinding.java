/*
 * Binds an inflated add-picture card layout to typed view fields and declares no layout variables.
 * The public constructor has mapBindings fill a seven-slot array, placing views by VIEW_ID_MAP,
 * and hands chosen slots to the superclass. The flag methods only track whether a rebind is
 * pending, because executeBindings has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class AddPictureBinding extends ImageCardBinding2 {
    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root and is not listed
     * here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public AddPictureBinding(DataBindingComponent bindingComponent, View view) {
        // Seven is the array size, so slots run 0 to 6 and every VIEW_ID_MAP value must stay below
        // it; null means no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    private AddPictureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomThemeImageView) bindings[6], (RoundishImageView) bindings[4], (CustomThemeRelativeLayout) bindings[1], (CustomThemeRelativeLayout) bindings[5], (CustomThemeRelativeLayout) bindings[3]);
        // All bits set; invalidateAll at the end of the constructor overwrites this with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Called last so the rebind it requests starts from a fully built binding.
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.rlAddPicture, 1);
        VIEW_ID_MAP.put(R.id.ivAddCamera, 2);
        VIEW_ID_MAP.put(R.id.rlThumbContainer, 3);
        VIEW_ID_MAP.put(R.id.ivImage, 4);
        VIEW_ID_MAP.put(R.id.rlGallery, 5);
        VIEW_ID_MAP.put(R.id.ivGallery, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock; requestRebind schedules executeBindings, which clears the flag
        // again.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound because the layout has no variables, so clearing the flag is what
            // turns hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so any variable offered to this binding is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Nothing is observed, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
