/*
 * Binds a card layout into four view slots and passes slots 1 and 3 to the CardImageBinding base;
 * it has no variables or observable fields to bind. The constructor maps the view tree, hands the
 * views up, registers itself on the root, then marks itself dirty. executeBindings only clears
 * that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;

public final class BannerCardBinding extends CardImageBinding {
    /**
     * Maps view IDs to slots in the bindings array; slot 0 has no entry and is left for the root
     * FrameLayout, which mapBindings finds by its layout tag.
     */
    public static final android.util.SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.crdViewLogo, 1);
        VIEW_IDS.put(R.id.linShaped, 2);
        VIEW_IDS.put(R.id.imgBanner, 3);
    }

    public BannerCardBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 sizes the array for slots 0 through 3; null means the layout has no included
        // bindings to place.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (IncludedLayouts) null, VIEW_IDS));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (linShaped) is not passed up, but its local cast still throws ClassCastException
        // at construction if the layout changes that view's type.
        super(bindingComponent, view, (CustomThemeCardView) bindings[1], (ImageView) bindings[3]);
        CustomThemeCardView customThemeCardView = (CustomThemeCardView) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
