/*
 * Binds a list screen layout with a search header, an empty-state block, a pull-to-refresh
 * container and a shimmer list, and declares no layout variables. mapBindings fills a
 * nineteen-slot array, where INCLUDES turns slots 3 and 4 into child bindings and VIEW_ID_MAP
 * places the rest by view id. The constructor hands thirteen slots to the superclass, registers
 * both children as contained and requests the first rebind. Invalidation, pending checks and
 * execution each reach this binding and then its two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class FragmentEntryPointV extends ShimmerListBinding4 {
    /**
     * Nineteen entries, matching the size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public FragmentEntryPointV(DataBindingComponent bindingComponent, View view) {
        // Nineteen slots, 0 to 18; any new map value must stay below this size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentEntryPointV(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Thirteen slots reach the superclass, cast by parameter position; slots 3 and 4 are child
        // bindings from INCLUDES and the rest are views.
        super(bindingComponent, view, (CustomThemeLinearLayout) bindings[0], (AbstractImageTextBinding) bindings[4], (CustomThemeFrameLayout) bindings[8], (CustomThemeFrameLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[1], (HDSBodyTextView) bindings[10], (RelativeLayout) bindings[2], (ShimmerRecyclerView) bindings[18], (SearchBarBinding) bindings[3], (SwipeRefreshLayout) bindings[5], (CustomThemeTextView) bindings[17], (TextView) bindings[16]);
        // Every bit set until invalidateAll replaces it with 4.
        this.dirtyFlags = -1;
        // Clears the tag the layout used to mark this view's slot for mapBindings.
        this.rootLayout.setTag(null);
        // Routes the child's rebind requests through this binding.
        this.setContainedBinding(this.includeHeader);
        this.rightLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.includeEmpty);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        String[] layoutNames = new String[]{"search_layout_with_back"};
        // Under the view in slot 1, the search layout's binding goes to slot 3.
        INCLUDES.setIncludes(1, layoutNames, new int[]{3}, new int[]{R.layout.search_layout_with_back});
        layoutNames = new String[]{"layout_empty_screen"};
        // Under the view in slot 2, the empty-screen layout's binding goes to slot 4.
        INCLUDES.setIncludes(2, layoutNames, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        // Slots 5 to 18 are found by view id.
        VIEW_ID_MAP.put(R.id.swipeRefreshLayout, 5);
        VIEW_ID_MAP.put(R.id.appBarLayout, 6);
        VIEW_ID_MAP.put(R.id.lnAppBar, 7);
        VIEW_ID_MAP.put(R.id.frmCancel, 8);
        VIEW_ID_MAP.put(R.id.cancelBtn, 9);
        VIEW_ID_MAP.put(R.id.nameToolbar, 10);
        VIEW_ID_MAP.put(R.id.frmNewChat, 11);
        VIEW_ID_MAP.put(R.id.imgNewChat, 12);
        VIEW_ID_MAP.put(R.id.bottomSheetNestedScroll, 13);
        VIEW_ID_MAP.put(R.id.tvTitle, 14);
        VIEW_ID_MAP.put(R.id.linNewChat, 15);
        VIEW_ID_MAP.put(R.id.tvNewChat, 16);
        VIEW_ID_MAP.put(R.id.tvMessagesCount, 17);
        VIEW_ID_MAP.put(R.id.rvMessagesList, 18);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending rebind; the children are invalidated next so they are
            // pending too.
            this.dirtyFlags = 4;
        }
        this.includeEmpty.invalidateAll();
        this.includeHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; either child with pending work makes this binding pending.
        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        } else if (this.includeHeader.hasPendingBindings()) {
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
        // Runs both children's bindings immediately within this pass.
        executeBindingsOn(this.includeEmpty);
        executeBindingsOn(this.includeHeader);
    }

    /**
     * Refuses every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
