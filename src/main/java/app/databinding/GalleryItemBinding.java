/*
 * Binds a gallery item whose RelativeLayout root holds a rounded thumbnail, a themed gallery image
 * and a selection image. The constructor maps the three ids into slots 1 to 3. It passes them to
 * the parent as gallery image, thumbnail, selection, which differs from the slot order. With no
 * variables, a bind pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;

public final class GalleryItemBinding extends RoundishImageBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * All bits start set, so a new item stays pending until its first bind pass.
     */
    public long dirtyFlags = -1L;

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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivIntroductionThumb, 1);
        viewIdMap.put(R.id.ivGallery, 2);
        viewIdMap.put(R.id.ivSelect, 3);
    }

    public GalleryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private GalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent takes the gallery image before the thumbnail.
        super(bindingComponent, root, (CustomThemeImageView) bindings[2], (RoundishImageView) bindings[1],
                (AppCompatImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be read back from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
