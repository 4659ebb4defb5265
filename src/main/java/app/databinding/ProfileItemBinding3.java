/*
 * Binds a profile row holding a circular picture and a user-name text: the public constructor
 * finds both by id, passes the picture to the superclass and keeps the name text only as a local.
 * It then tags the root with itself and calls invalidateAll, leaving one pending rebind that only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.utils.CircularImageView;

public final class ProfileItemBinding3 extends SingleViewBinding2  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 counts as dirty; invalidateAll sets 0x1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.tvUserName, 2);
    }

    public ProfileItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, profilePic at 1, tvUserName at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private ProfileItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fails with ClassCastException if the view at profilePic is not a CircularImageView.
        super(bindingComponent, root, (CircularImageView) bindings[1]);
        AppCompatTextView tvUserName = (AppCompatTextView) bindings[2];
        
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so the library can find it again from that view.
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

    /**
     * Marks the binding dirty under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No variables exist, so every id is answered with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
