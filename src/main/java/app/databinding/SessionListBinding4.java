/*
 * Concrete binding for a screen with a nested scroll view, a recycler view and an included
 * layout_empty_screen layout. mapBindings fills five slots, and the constructor hands four of them
 * to the base class, clears locator tags and links the included binding as a child. With no
 * variables, the methods only manage the dirty flag and pass invalidation, pending checks and
 * execution on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionListBinding4 extends ScrollListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty_screen"},
            new int[] {2},
            new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.sessionFragmentRecyclerView, 4);
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor resets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public SessionListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the include container, the included binding and two views with
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SessionListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AbstractImageTextBinding) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Makes this binding the container of the included binding that was given to the base
        // constructor.
        setContainedBinding(this.includedBinding);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The starting flag here is 0x2, not 0x1. Any non-zero value makes
                // hasPendingBindings return true, and executeBindings clears all bits alike.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it refreshes along with this one.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the child's bindings during this binding's pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
