/*
 * Concrete binding for a settings screen with three switches, two checkboxes and the two rows
 * holding those checkboxes. mapBindings fills thirteen slots: the root linear layout at 0 and
 * twelve views found by id at 1 to 12. Seven of them go to the parent constructor, and the
 * remaining five id-mapped views are located but not kept. The dirty-flag methods carry no
 * variables and only schedule and clear rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EngagementSettingsBinding extends EngagementBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These slot numbers are the indices the private constructor reads. Adding a view needs a
        // new slot, a larger count in mapBindings and a matching constructor argument.
        VIEWS_WITH_IDS.put(R.id.llEngagement, 1);
        VIEWS_WITH_IDS.put(R.id.tvLiveChat, 2);
        VIEWS_WITH_IDS.put(R.id.switchLiveChat, 3);
        VIEWS_WITH_IDS.put(R.id.tvQNA, 4);
        VIEWS_WITH_IDS.put(R.id.tvQnaSubTitle, 5);
        VIEWS_WITH_IDS.put(R.id.switchQnA, 6);
        VIEWS_WITH_IDS.put(R.id.lvModeratorQnA, 7);
        VIEWS_WITH_IDS.put(R.id.checkboxModerateTheQnA, 8);
        VIEWS_WITH_IDS.put(R.id.lvAllowAnonymous, 9);
        VIEWS_WITH_IDS.put(R.id.checkboxAllowAnonymous, 10);
        VIEWS_WITH_IDS.put(R.id.tvLivePoll, 11);
        VIEWS_WITH_IDS.put(R.id.switchLivePoll, 12);
    }

    public EngagementSettingsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings, indexed as in VIEWS_WITH_IDS
    private EngagementSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order: checkboxes 10 then 8, their rows 9
        // then 7, then switches 3, 12 and 6. Renumbering slots without updating these indices
        // passes the wrong views or fails a cast.
        super(bindingComponent, root, (HDSCustomCheckBox) bindings[10], (HDSCustomCheckBox) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (HDSCustomThemeSwitch) bindings[3], (HDSCustomThemeSwitch) bindings[12], (HDSCustomThemeSwitch) bindings[6]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so the scheduled rebind runs executeBindings, which only
            // resets the flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
