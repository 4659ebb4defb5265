/*
 * Binds a contests screen whose RelativeLayout root holds an included empty-screen layout, a
 * NestedScrollView, a shimmer list and a plain list. The public constructor runs mapBindings over
 * five slots with one include, and the private one casts each slot into ShimmerListBinding7's
 * fields. Every lifecycle call is forwarded to the included binding after this binding's own flags
 * are handled, so the two report, invalidate and execute together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;

/**
 * Binding for the contests tab: the contest list with its shimmer placeholder in a scroll view, and the
 * included empty screen.
 */
public final class FragmentContestBinding extends ShimmerListBinding7 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root at index 0 contains one include whose binding lands in slot 1.
        // Slots 2 to 4 come from sViewsWithIds, so the size 5 here and the size 5 in mapBindings
        // must agree.
        sIncludes.setIncludes(0, new String[] {"layout_contest_empty_screen"}, new int[] {1},
                new int[] {R.layout.layout_contest_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvParent, 2);
        sViewsWithIds.put(R.id.rvContestsList, 3);
        sViewsWithIds.put(R.id.rvContests, 4);
    }

    public FragmentContestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContainerBinding4) bindings[1], (NestedScrollView) bindings[2],
                (RelativeLayout) bindings[0], (ShimmerRecyclerView) bindings[3], (RecyclerView) bindings[4]);
        // Registers the included binding as contained by this one, so it is handled as part of
        // this binding rather than on its own.
        setContainedBinding(this.includedBinding);
        this.container.setTag(null);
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
        // This line runs only when this binding's own flags are clear, and it queries the include
        // outside the lock.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
