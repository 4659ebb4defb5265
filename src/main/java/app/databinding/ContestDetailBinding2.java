/*
 * Binds a contest item layout that embeds three included layouts, each with its own child binding,
 * next to plain views. The static block tells mapBindings which included layouts sit under which
 * parent slot, so slots 3 to 5 hold child bindings rather than views. Invalidation, the pending
 * check and executeBindings all fan out from this binding to the three children, so one rebind of
 * the parent also refreshes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ContestDetailBinding2 extends DrawerItemBinding {
    /**
     * Seven entries, matching the seven-slot array passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public ContestDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private ContestDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 4 and 5 arrive as child bindings because INCLUDES declared them; the other
        // slots are views.
        super(bindingComponent, view, (AvatarBinding) bindings[5], (CaptionRowBinding2) bindings[4], (CustomThemeLinearLayout) bindings[1], (LinearLayoutCompat) bindings[2], (ProfileHeaderBinding4) bindings[3], (RelativeLayout) bindings[0], (HDSBodyTextView) bindings[6]);
        // Every bit set until invalidateAll replaces it.
        this.dirtyFlags = -1;
        // Marks the child as contained, so a rebind the child requests is routed through this
        // binding.
        this.setContainedBinding(this.iconView);
        this.setContainedBinding(this.badgeView);
        // Clears the view's tag, which the layout used to mark its slot for mapBindings.
        this.itemLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.labelView);
        this.rowLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        String[] layoutNames = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        // Under the view in slot 1, two included layouts become child bindings in slots 3 and 4;
        // names, slots and layout ids pair up by position, so the three arrays must stay the same
        // length and order.
        INCLUDES.setIncludes(1, layoutNames, new int[]{3, 4}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        layoutNames = new String[]{"contest_comment"};
        // A second parent, slot 2, holds one included layout whose binding goes to slot 5.
        INCLUDES.setIncludes(2, layoutNames, new int[]{5}, new int[]{R.layout.contest_comment});
        // Only slot 6 is found by view id.
        VIEW_ID_MAP.put(R.id.tvContestDescription, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks this binding pending; the children are then invalidated so each has
            // its own pending work too.
            this.dirtyFlags = 8;
        }
        this.labelView.invalidateAll();
        this.badgeView.invalidateAll();
        this.iconView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; any child with pending work makes the whole binding
        // report pending.
        if (this.labelView.hasPendingBindings()) {
            return true;
        } else if (this.badgeView.hasPendingBindings()) {
            return true;
        } else if (this.iconView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's bindings now, inside this pass, rather than waiting for the child's
        // own scheduled rebind.
        executeBindingsOn(this.labelView);
        executeBindingsOn(this.badgeView);
        executeBindingsOn(this.iconView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
