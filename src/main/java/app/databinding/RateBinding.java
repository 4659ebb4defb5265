package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Concrete binding with one button in slot 1. The root CustomThemeLinearLayout in slot 0 is
 * tag-cleared but not stored.
 */
public final class RateBinding extends ThemeButtonBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgRate, 1);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public RateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and imgRate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HDSCustomThemeButton) bindings[1]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Must come after the field setup, because it calls requestRebind().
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
                // Sets one bit under the lock. requestRebind() runs after release.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets every bit, so hasPendingBindings() goes false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
