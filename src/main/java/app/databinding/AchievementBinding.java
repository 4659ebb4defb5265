/*
 * Binds an achievement layout of four mapped slots. The constructor locates views by id, hands the
 * contest message text and the post button to the superclass, clears the root's layout tag and
 * registers itself on the root view. A single dirty flag tracks pending work: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it. No variables or observable fields are
 * handled, so there is nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.geckocon24.R;

public final class AchievementBinding extends ButtonBodyBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivAchivement, 1);
        VIEW_IDS.put(R.id.txtContestMsg, 2);
        VIEW_IDS.put(R.id.tvPostSomething, 3);
    }

    public AchievementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 for the root plus the highest index, 3, used in VIEW_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private AchievementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the achievement image, is located but not kept in any field.
        super(bindingComponent, root, (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[3]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
