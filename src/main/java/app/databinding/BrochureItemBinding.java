/*
 * Binds a brochure list item: eight views found by id fill slots 1 to 8 of a nine-slot array, and
 * seven of them go to the superclass in that class's parameter order. The root is then tagged with
 * this binding and invalidated, so a rebind is already requested when the constructor returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class BrochureItemBinding extends MediaItemBinding  {

    /**
     * Ids take slots 1 to 8; with slot 0 for the root, that gives the size 9 passed to mapBindings
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rlWeldeTecBroucher, 1);
        viewIdMap.put(R.id.ivDocType, 2);
        viewIdMap.put(R.id.tvBroucherFileName, 3);
        viewIdMap.put(R.id.frameEnd, 4);
        viewIdMap.put(R.id.ivDeleteDocument, 5);
        viewIdMap.put(R.id.rlProgressBar, 6);
        viewIdMap.put(R.id.progress, 7);
        viewIdMap.put(R.id.tvProgressValue, 8);
    }

    public BrochureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private BrochureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 4 comes first, 2
        // third, 8 last, and slot 1 is held back as a local. Each cast must match the view the
        // layout declares at that id, or construction throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[4],(CustomThemeImageView) bindings[5],(ImageView) bindings[2],(ProgressBar) bindings[7],(RelativeLayout) bindings[6],(HDSBodyTextView) bindings[3],(CustomThemeTextView) bindings[8]);
        CustomThemeRelativeLayout rlWeldeTecBroucher = (CustomThemeRelativeLayout) bindings[1];
        
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The flag is set under the lock before the rebind is requested, so hasPendingBindings
        // already reports true while the rebind waits.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated here; a rebind only resets the flag, so the views keep what the
        // layout or other code gave them.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No fields are watched, so no model change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
