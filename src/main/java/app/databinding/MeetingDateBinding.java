/*
 * Concrete binding whose RelativeLayout root holds the tvMeetingDate text view, which it passes to
 * SingleViewBinding2. It declares no variables or observed fields, so setVariable() and
 * onFieldChange() always return false. executeBindings() only clears mDirtyFlags and never touches
 * the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class MeetingDateBinding extends SingleViewBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMeetingDate, 1);
    }
    /**
     * All bits set initially, so hasPendingBindings() is true before any invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public MeetingDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills a 2-slot array: slot 0 holds the root, and slot 1 holds the text
        // view found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MeetingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call mDirtyFlags is 1 rather than -1, so hasPendingBindings() stays true
        // until executeBindings() sets it to zero.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock, then calls requestRebind() without holding it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so callers learn that this binding has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
