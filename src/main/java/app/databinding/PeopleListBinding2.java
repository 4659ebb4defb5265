/*
 * Binds a people list screen with a refresh wrapper, category and selection radio groups, an
 * online attendee switch and two shimmer recycler views. It also has two included layouts, a
 * bottom loader and an empty screen, each held in its own container. The constructor maps
 * seventeen slots and hands sixteen of them to the superclass together with the root. It then
 * registers the includes and marks everything dirty. Rebind state flows from this binding to the
 * shimmer include and then to the empty state include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class PeopleListBinding2 extends SessionListBinding6 {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // The value 17 equals the slot count. Slot 0 is the root, slots 1 to 4 come from includes,
        // and slots 5 to 16 come from view ids.
        INCLUDES =
                new IncludedLayouts(17);
        String[] layouts = new String[]{"layout_bottom_loader"};
        // The container in slot 1 holds the bottom loader layout, whose binding fills slot 3. The
        // container in slot 2 holds the empty screen layout, which fills slot 4.
        INCLUDES.setIncludes(1, layouts, new int[]{3}, new int[]{
                R.layout.layout_bottom_loader});
        layouts = new String[]{"layout_empty_screen"};
        INCLUDES.setIncludes(2, layouts, new int[]{4}, new int[]{
                R.layout.layout_empty_screen});
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // Some ids sit at slot positions that do not follow the super argument order. For example,
        // radioCategoryView is slot 7 but goes to the superclass as the seventh view argument,
        // after the recycler in slot 16.
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.swipeToRefresh, 5);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.nestedScrollView, 6);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.radioCategoryView, 7);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.radioGrpSelectionCategory, 8);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.txtPeopleConnect, 9);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.recommendationRecyclerView, 10);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.categoryDivider, 11);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.radioScrollView, 12);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.radioGrpSelection, 13);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.llShowOnlineAttendee, 14);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.switchShowOnlineAttendees, 15);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.peopleRecyclerView, 16);
    }

    public long mDirtyFlags;

    public PeopleListBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 17, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private PeopleListBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 3 and 4 are include bindings, not views. They are cast to the binding types of the
        // loader and empty screen layouts.
        super(bindingComponent, root,
                ((CustomThemeDividerLine) bindings[11]),
                ((AbstractImageTextBinding) bindings[4]),
                ((LinearContainerBinding2) bindings[3]),
                ((LinearLayout) bindings[14]),
                ((NestedScrollView) bindings[6]),
                ((com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[16]),
                ((HorizontalScrollView) bindings[7]),
                ((RadioGroup) bindings[13]),
                ((RadioGroup) bindings[8]),
                ((HorizontalScrollView) bindings[12]),
                ((com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]),
                ((RelativeLayout) bindings[1]),
                ((RelativeLayout) bindings[2]),
                ((CustomThemeRelativeLayout) bindings[0]),
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]),
                ((HDSCustomThemeSwitch) bindings[15]),
                ((HDSBodyTextView) bindings[9])
        );
        this.mDirtyFlags = -1L;
        // Each include is registered as contained only when the super constructor stored a
        // non-null binding for it.
        ViewDataBinding include = emptyState;
        if (include != null) {
            setContainedBinding(include);
        }
        include = shimmerInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        // The two include containers and the root carry mapping tags. These are cleared once their
        // slots are filled.
        RelativeLayout loaderContainer = ((RelativeLayout) bindings[1]);
        loaderContainer.setTag(null);
        RelativeLayout emptyScreenContainer = ((RelativeLayout) bindings[2]);
        emptyScreenContainer.setTag(null);
        CustomThemeRelativeLayout rootLayout = ((CustomThemeRelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first. The includes are asked next in the same order used by
        // invalidateAll and executeBindings.
        if (shimmerInclude.hasPendingBindings()) return true;
        if (emptyState.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 is bit 2. Any nonzero value reports pending until executeBindings sets
            // the flag to zero.
            mDirtyFlags = 4L;
        }
        shimmerInclude.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The screen has no expressions of its own. Executing only resets its flag and runs each
        // include's pending bindings.
        executeBindingsOn(shimmerInclude);
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
