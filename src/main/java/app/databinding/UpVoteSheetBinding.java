package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;

/**
 * Concrete binding for a bottom sheet with a seven-slot bindings array: slot 0 is the root
 * LinearLayout, and slots 1 to 6 come from the table.
 */
public final class UpVoteSheetBinding extends ScrollListBinding2  {

    /**
     * Slot numbers here decide which array element each cast in the constructor reads. For
     * example, rvUpVote is slot 6, the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.llUpVotedTop, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 5);
        sViewsWithIds.put(R.id.rvUpVote, 6);
    }
    /**
     * All bits set at construction, so hasPendingBindings() is true before the first invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public UpVoteSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must exceed the highest slot in sViewsWithIds (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UpVoteSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        // Clears the root layout's plain tag. The binding itself is stored under R.id.dataBinding
        // on the next line.
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that requestRebind() runs only once every field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock used by invalidateAll() and executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind() is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings() stays false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
