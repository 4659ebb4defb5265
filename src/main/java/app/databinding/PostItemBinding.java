/*
 * Binds a post row with a circular profile picture, user name, message and post time inside a
 * LinearLayout root. The walk fills five slots, with the root at slot 0, and the parent receives
 * the message and time views. No variables exist, so binding only clears the flags.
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

public final class PostItemBinding extends DualViewBinding {
    public static final SparseIntArray viewIdMap;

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
        // These numbers are the indices read in the constructor. The message is slot 3 and the
        // post time slot 4, matching the parent's two arguments.
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.tvUserName, 2);
        viewIdMap.put(R.id.tvMessage, 3);
        viewIdMap.put(R.id.tvPostTime, 4);
    }

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both arguments share the AppCompatTextView type, so swapping slots 3 and 4 would still
        // compile and put each view in the other's field.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        CircularImageView profilePic = (CircularImageView) bindings[1];
        AppCompatTextView tvMessage = (AppCompatTextView) bindings[3];
        AppCompatTextView tvPostTime = (AppCompatTextView) bindings[4];
        AppCompatTextView tvUserName = (AppCompatTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
