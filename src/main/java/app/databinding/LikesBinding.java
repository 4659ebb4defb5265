/*
 * Binds a horizontally scrolling likes strip: the root HorizontalScrollView sits in slot 0 of a
 * two-slot array from mapBindings, and the inner LinearLayout in slot 1 goes to
 * LinearBaseBinding2. The dirty flag runs -1 on construction, 1 after invalidateAll and 0 after
 * executeBindings, so hasPendingBindings reports true until the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class LikesBinding extends LinearBaseBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Only the likes row needs an id entry; the root fills slot 0 without one, hence the array
        // size of 2.
        viewIds.put(R.id.linLikesMain, 1);
    }

    public long dirtyFlags = -1L;

    public LikesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped from the layout: index 0 is the root scroll view, 1 the likes row.
    private LikesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1]);
        ((HorizontalScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every id: the layout declares no variables, so callers cannot set any.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
