/*
 * Concrete binding for a video call grid: a recycler view of items, an empty-room container and
 * one included layout_video_call_item layout. mapBindings fills six slots. The constructor passes
 * three of them to the base class, clears the tags on the root and on the include's container, and
 * links the included binding as a child. The lifecycle methods manage a single dirty flag and
 * forward each step to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class VideoCallGridBinding extends HostListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the include's container 1, the included binding 2, and id-mapped
        // views 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_video_call_item"},
            new int[] {2},
            new int[] {R.layout.layout_video_call_item});
        // Slot 3 is located but not passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reVideoGridContainer, 3);
        sViewsWithIds.put(R.id.linEmptyRoomJoin, 4);
        sViewsWithIds.put(R.id.recyclerViewVideoItems, 5);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll resets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public VideoCallGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must match the highest slot index plus one, or the casts below would read
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoCallGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so the slots appear as 4, 5, 2 rather
        // than in ascending order.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ExhibitorCardBinding) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Makes this binding the container of the included binding that the base constructor
        // received.
        setContainedBinding(this.includedHostBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the starting flag. Any non-zero value reads as pending.
                dirtyFlags = 0x2L;
        }
        // Without this, the included binding would keep its old state after a full invalidation.
        includedHostBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding report pending work.
        if (includedHostBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the child's bindings in this pass, after the flag has been cleared.
        executeBindingsOn(includedHostBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
