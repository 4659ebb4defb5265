/*
 * Concrete binding for a speaker avatar shown next to a count text, with no binding expressions.
 * mapBindings fills three slots, the avatar and count views go to the base class, and the root's
 * locator tag is cleared. invalidateAll sets the dirty flag and executeBindings clears it, with
 * nothing else to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionSpeakerBinding extends AvatarCountBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSessionSpeaker, 1);
        sViewsWithIds.put(R.id.tvMoreSpeakers, 2);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public SessionSpeakerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SessionSpeakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
                , (com.torritra.hdscomponents.textview.HDSCountTextView) bindings[2]
        );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
