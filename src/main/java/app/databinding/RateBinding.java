package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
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
     * Starts with all bits set, so B() is true until d() runs.
     */
    public long mDirtyFlags = -1L;

    public RateBinding(@NonNull androidx.databinding.d bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and imgRate.
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RateBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HDSCustomThemeButton) bindings[1]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Must come after the field setup, because it calls P().
        H();
    }

    @Override
    public final boolean B() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void H() {
        synchronized(this) {
                // Sets one bit under the lock. P() runs after release.
                mDirtyFlags = 0x1L;
        }
        P();
    }

    @Override
    public final void d() {
        synchronized(this) {
            // Resets every bit, so B() goes false.
            mDirtyFlags = 0;
        }
    }
}
