/*
 * Binds a week day cell made of a themed constraint layout and one text. Two slots are collected
 * by id and both are passed to the parent. The constructor then clears the tag on the parent's
 * container field and registers the binding on the root. The dirty flag is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class WeekDayBinding extends ConstraintBodyTextBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Only one id is mapped, so the day text sits at slot 1 and the root at slot 0.
        viewIndexMap.put(com.torritra.geckocon24.R.id.tvWeekDay, 1);
    }
    public long dirtyFlags = -1;

    public WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the day text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private WeekDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root (slot 0) must be a CustomThemeConstraintLayout and slot 1 an HDSBodyTextView,
        // or the casts throw during construction.
        super(bindingComponent, root, (CustomThemeConstraintLayout) bindings[0], (HDSBodyTextView) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
