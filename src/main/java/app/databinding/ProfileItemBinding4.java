/*
 * Binds an inflated profile item to the base image-card binding and carries no data variables. The
 * layout is a RelativeLayout root holding an image, a main layout and a name view. mapBindings
 * fills four slots, and only the image and the main layout go to the base constructor. Afterwards
 * the root's tag is cleared and the binding is stored on the root. dirtyFlags then only records
 * whether a rebind is outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.utils.CircularImageView;

public final class ProfileItemBinding4 extends ImageCardBinding {

    /**
     * The slot numbers here must match the indices cast in the private constructor.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.linMain, 1);
        viewIdIndex.put(R.id.imgProfile, 2);
        viewIdIndex.put(R.id.txtName, 3);
    }

    public long dirtyFlags = -1L;

    public ProfileItemBinding4(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private ProfileItemBinding4(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        // Slot 2 comes before slot 1 because the base constructor takes the image before the
        // layout.
        super(bindingComponent, view, (CircularImageView) mBindings[2], (LinearLayout) mBindings[1]);
        // The name view is not handed to the base binding; it is only type-checked.
        View nameView = (View) mBindings[3];
        ((RelativeLayout) mBindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and posts a rebind; executeBindings later resets it to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only while a rebind is outstanding; no variable state is tracked.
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
