/*
 * Binds a layout holding a toolbar and a bottom navigation view, with no variables or observable
 * fields. The public constructor asks ViewDataBinding.mapBindings for a three-slot array, and the
 * private constructor casts those slots into the superclass fields, tags the root with this
 * binding and marks everything dirty. After that, invalidateAll, executeBindings and
 * hasPendingBindings move dirtyFlags between 1 and 0 under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torritra.geckocon24.R;

public final class BottomNavBinding extends NavigationBarBinding2 {
    /**
     * Maps view ids to array slots, with slot 0 kept for the tagged root, so bottomNav lands in
     * views[2] and is cast to BottomNavigationView.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.bottomToolBar, 1);
        viewIdIndexes.put(R.id.bottomNav, 2);
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (BottomNavigationView) views[2], (LinearLayoutCompat) views[0], (Toolbar) views[1]);
        this.toolbarContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
