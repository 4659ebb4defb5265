/*
 * Concrete binding for a screen built from five row layouts, each paired with a navigate view. It
 * finds eleven views in one mapBindings pass, passes the five row RelativeLayouts to the base
 * binding and registers itself as the root's binding. With no variables, the rebind cycle only
 * toggles dirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ExhibitorDetailBinding extends FiveLayoutBinding {
    /**
     * Ten ids map to slots 1 to 10. Only the odd slots, the row layouts, reach the base class; the
     * navigate views in the even slots are located but not stored by this class.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.rlExhibitorInformation, 1);
        VIEW_ID_MAP.put(R.id.navigateExhibitorInformation, 2);
        VIEW_ID_MAP.put(R.id.rlSocialLinks, 3);
        VIEW_ID_MAP.put(R.id.navigateSocialLinks, 4);
        VIEW_ID_MAP.put(R.id.rlBrochure, 5);
        VIEW_ID_MAP.put(R.id.navigateBrochure, 6);
        VIEW_ID_MAP.put(R.id.rlCustomCTA, 7);
        VIEW_ID_MAP.put(R.id.navigateCustomCTA, 8);
        VIEW_ID_MAP.put(R.id.rlListingBannerImage, 9);
        VIEW_ID_MAP.put(R.id.navigateListingBanner, 10);
    }

    public long dirtyFlags = -1L;

    public ExhibitorDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private ExhibitorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 5 (rlBrochure) comes
        // first and slot 3 (rlSocialLinks) comes last.
        super(bindingComponent, root, (RelativeLayout) bindings[5], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9], (RelativeLayout) bindings[3]
        );
        CustomThemeLinearLayout rootLayout = (CustomThemeLinearLayout) bindings[0];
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
