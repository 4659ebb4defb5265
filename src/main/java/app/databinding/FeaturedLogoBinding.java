/*
 * Binds a featured-logo card whose root itself is a themed card view, so slot 0 of the mapped
 * array goes to the superclass with the avatar image and the chip. The root's plain tag is then
 * cleared through the superclass's cardView field, the binding is stored on the root, and
 * invalidateAll requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeCardView;

public final class FeaturedLogoBinding extends ThumbnailCardBinding  {

    /**
     * Only two ids, taking slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imgLogo, 1);
        viewIdMap.put(R.id.chipFeatured, 2);
    }

    public FeaturedLogoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private FeaturedLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, slot 0, the root, is passed on as a typed view too, so a
        // layout whose root is not a CustomThemeCardView fails this cast at construction.
        super(bindingComponent, root, (HDSThumbnailChip) bindings[2],(HDSCustomAvatarCircularImageView) bindings[1],(CustomThemeCardView) bindings[0]);
        
        // The sibling bindings clear this tag by casting bindings[0]; here it goes through the
        // superclass's cardView field instead.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No expressions to apply; a rebind only zeroes the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No variables are declared, so every id gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
