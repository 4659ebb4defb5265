/*
 * Concrete binding for a cover-image bottom sheet built on ShimmerListBinding. Static tables lay
 * out a 13-slot array, mapBindings fills it from the inflated tree, and the private constructor
 * passes chosen slots to the base class. With no variables, the bind methods only manage a dirty
 * flag and forward to the included binding in errorStateBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class BottomSheetCoverImagesBinding extends ShimmerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the LinearLayout hosting the include, 2 the included binding, and
        // 3 to 12 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Under slot 1, the include tagged layout_cover_image_item binds into slot 2.
        sIncludes.setIncludes(1,
            new String[] {"layout_cover_image_item"},
            new int[] {2},
            new int[] {R.layout.layout_cover_image_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linTitle, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.frmCancel, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 8);
        sViewsWithIds.put(R.id.rvCoverImages, 9);
        sViewsWithIds.put(R.id.extraSpace, 10);
        sViewsWithIds.put(R.id.linButtons, 11);
        sViewsWithIds.put(R.id.btnSaveProfile, 12);
    }

    public BottomSheetCoverImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetCoverImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HDSCustomThemeButton) bindings[12]
            , (FrameLayout) bindings[5]
            , (CustomThemeRelativeLayout) bindings[0]
            , (ShimmerRecyclerView) bindings[9]
            , (BaseGalleryBinding) bindings[2]
            );
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // link the included layout's binding back to this one
        if(this.errorStateBinding != null) {
            setContainedBinding(this.errorStateBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes both rebind on the next pass.
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding counts, so this returns true even when this binding's own flag
        // is zero.
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so an invalidation arriving afterwards sets
            // it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorStateBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
