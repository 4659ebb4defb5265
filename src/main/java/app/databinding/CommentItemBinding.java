/*
 * Binds a comment row layout with no data variables. The views are mapped into a 4-slot array, and
 * only the avatar image is handed to AvatarBinding2. The binding tracks a single dirty-flag word
 * under the instance lock, and its static inflate builds the feed_comment layout through the
 * data-binding inflater.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public final class CommentItemBinding extends AvatarBinding2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys here are R.id values, and slots 1 to 3 follow the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, profilePic, is passed on. Slots 1 and 3 are mapped but kept by no field.
        super(bindingComponent,
                root, (HDSCustomAvatarCircularImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * inflateInternal is generic, so the declared return type performs the cast. If feed_comment
     * produced a different binding class, this line would throw ClassCastException.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_comment, root, attachToRoot, null);
    }
}
