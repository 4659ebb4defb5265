/*
 * Wires a title layout, a heading text inside a frame, into typed references and tracks whether a
 * rebind is pending. mapBindings fills a two-slot array, and both slots go to the superclass. The
 * binding then registers itself on the root and requests a rebind, and the flag methods share
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class ScreenTitleBinding extends HeadingFrameBinding  {

    /**
     * One id in slot 1 plus the root in slot 0 gives the size of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.screenTitle, 1);
    }

    /**
     * Becomes 1 when the constructor calls invalidateAll(), and 0 after executeBindings().
     */
    public long mDirtyFlags = -1L;

    public ScreenTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private ScreenTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The heading in slot 1 comes first and the root frame in slot 0 comes second, following
        // the superclass parameters.
        super(bindingComponent, root, (HDSHeadingTextView) bindings[1]
        , (CustomThemeFrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        // The key tag lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings() after each invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields, this reset is the entire rebind.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
