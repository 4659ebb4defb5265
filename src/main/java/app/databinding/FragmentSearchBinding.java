/*
 * Binds a search screen made of three included layouts and dozens of ID-tagged views. Its static
 * tables tell mapBindings where each view and each included binding lands in a 44-slot array. The
 * private constructor passes 39 of those slots to ScreenListBinding, attaches the three included
 * bindings as children and clears the container tags. invalidateAll, hasPendingBindings and
 * executeBindings act on this binding's own flag word and then forward to the three children, so
 * the four stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class FragmentSearchBinding extends ScreenListBinding {

    /**
     * Describes which container slots hold include tags and the slot, tag name and layout that
     * each included binding receives.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 makes the binding count as pending until the constructor's invalidateAll stores 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The 44 slots hold the root at 0, containers at 1 to 3, included bindings at 4 to 6, and
        // ID views at 7 to 43.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // As an example, the view in slot 1 holds an include of search_layout_with_back, and its
        // binding object is stored in slot 4.
        sIncludes.setIncludes(1, new String[]{"search_layout_with_back"}, new int[]{4}, new int[]{R.layout.search_layout_with_back});
        sIncludes.setIncludes(2, new String[]{"layout_bottom_loader"}, new int[]{5}, new int[]{R.layout.layout_bottom_loader});
        sIncludes.setIncludes(3, new String[]{"layout_search_empty_screen"}, new int[]{6}, new int[]{R.layout.layout_search_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.searchAppBar, 7);
        sViewsWithIds.put(R.ViewIds.toolBar, 8);
        sViewsWithIds.put(R.ViewIds.radioGroup1, 9);
        sViewsWithIds.put(R.ViewIds.radioAll, 10);
        sViewsWithIds.put(R.ViewIds.radioSpeaker, 11);
        sViewsWithIds.put(R.ViewIds.radioDelegate, 12);
        sViewsWithIds.put(R.ViewIds.radioScrollView, 13);
        sViewsWithIds.put(R.ViewIds.radioGrpSelection, 14);
        sViewsWithIds.put(R.ViewIds.relParent, 15);
        sViewsWithIds.put(R.ViewIds.swipeToRefresh, 16);
        sViewsWithIds.put(R.ViewIds.nestedScrollView, 17);
        sViewsWithIds.put(R.ViewIds.txtResultCont, 18);
        sViewsWithIds.put(R.ViewIds.linSpeakers, 19);
        sViewsWithIds.put(R.ViewIds.txtSpeakerHeading, 20);
        sViewsWithIds.put(R.ViewIds.linViewAllSpeaker, 21);
        sViewsWithIds.put(R.ViewIds.txtSpeaker, 22);
        sViewsWithIds.put(R.ViewIds.txtViewAllSpeakers, 23);
        sViewsWithIds.put(R.ViewIds.peopleRecyclerView, 24);
        sViewsWithIds.put(R.ViewIds.linDelegates, 25);
        sViewsWithIds.put(R.ViewIds.txtDelegateHeading, 26);
        sViewsWithIds.put(R.ViewIds.linViewAllDelegate, 27);
        sViewsWithIds.put(R.ViewIds.txtDelegate, 28);
        sViewsWithIds.put(R.ViewIds.txtViewAllDelegate, 29);
        sViewsWithIds.put(R.ViewIds.delegateRecyclerView, 30);
        sViewsWithIds.put(R.ViewIds.linSessions, 31);
        sViewsWithIds.put(R.ViewIds.tvSessionSearchInput, 32);
        sViewsWithIds.put(R.ViewIds.sessionRecyclerView, 33);
        sViewsWithIds.put(R.ViewIds.linRooms, 34);
        sViewsWithIds.put(R.ViewIds.tvRoomSearchInput, 35);
        sViewsWithIds.put(R.ViewIds.roomsRecyclerView, 36);
        sViewsWithIds.put(R.ViewIds.linLounge, 37);
        sViewsWithIds.put(R.ViewIds.tvLoungeSearchInput, 38);
        sViewsWithIds.put(R.ViewIds.loungeListRecyclerView, 39);
        sViewsWithIds.put(R.ViewIds.linearDorteRex, 40);
        sViewsWithIds.put(R.ViewIds.dorteRexRecyclerView, 41);
        sViewsWithIds.put(R.ViewIds.linearDorteRexAll, 42);
        sViewsWithIds.put(R.ViewIds.dorteRexRecyclerSearchViewAll, 43);
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The include table is passed here, unlike in the simpler bindings, so mapBindings also
        // creates the child bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slots 4, 5 and 6 arrive as binding
        // objects, not views, and slots 0 and 1 are not passed.
        super(bindingComponent, root,
                (ShimmerRecyclerView) bindings[30]
                , (ContainerLinearBinding) bindings[6]
                , (LinearContainerBinding2) bindings[5]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[42]
                , (RecyclerView) bindings[39]
                , (NestedScrollView) bindings[17]
                , (ShimmerRecyclerView) bindings[24]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[12]
                , (RadioGroup) bindings[9]
                , (RadioGroup) bindings[14]
                , (HorizontalScrollView) bindings[13]
                , (RadioButton) bindings[11]
                , (RelativeLayout) bindings[2]
                , (CustomThemeRelativeLayout) bindings[3]
                , (ShimmerRecyclerView) bindings[36]
                , (SearchBarBinding) bindings[4]
                , (ShimmerRecyclerView) bindings[33]
                , (SwipeRefreshLayout) bindings[16]
                , (CustomThemeTextView) bindings[38]
                , (HDSBodyTextView) bindings[35]
                , (HDSBodyTextView) bindings[32]
                , (HDSHeadingTextView) bindings[28]
                , (HDSBodyTextView) bindings[26]
                , (HDSBodyTextView) bindings[18]
                , (HDSHeadingTextView) bindings[22]
                , (HDSBodyTextView) bindings[20]
                , (HDSBodyTextView) bindings[29]
                , (HDSBodyTextView) bindings[23]
                , (RecyclerView) bindings[43]
                , (RecyclerView) bindings[41]
        );
        // setContainedBinding makes this binding the child's parent, so that the child's rebind
        // requests are routed through this one.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CustomThemeRelativeLayout) bindings[1]).setTag(null);
        // Clears the binding tag on each container once mapping has read it.
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }

        // Lets the binding be looked up from the root view later.
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Only the own flag is read under the lock. The children are queried afterwards, outside
        // it, and the check stops at the first child that reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, and 8 is simply the value stored here.
            mDirtyFlags = 8;
        }
        // Invalidating the children before requestRebind ensures the pass that follows finds all
        // four bindings dirty.
        searchBar.invalidateAll();
        emptyLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        // Own flags are cleared first, then each included binding is run in turn through executePendingBindings().
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run in the order searchBar, emptyLayout, toolbarLayout, after this binding's
        // own flag is already 0.
        executeBindingsOn(searchBar);
        executeBindingsOn(emptyLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
