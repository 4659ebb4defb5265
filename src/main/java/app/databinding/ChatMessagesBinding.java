/*
 * Connects the chat messages layout to its views. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill an 18-slot array. The private constructor
 * hands the typed slots to the superclass, links the two included child bindings and tags the root
 * so the binding can be found from its view. No variables or observed fields exist, so the dirty
 * flags only record that a full rebind is due: invalidateAll marks this binding and both children,
 * and executeBindings clears the flags and runs the children. Construction ends with
 * invalidateAll, so a new binding reports pending work until it first executes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class ChatMessagesBinding extends ToolbarListBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sized 18 to match the slot count passed to mapBindings. Slots 0 to 17 are all used, and
        // the highest is rvMessagesList at 17. The search include inside the view at slot 1 fills
        // slot 3.
        INCLUDED_LAYOUTS = new IncludedLayouts(18);
        // include index, view indexes, layout ids, layout names
        INCLUDED_LAYOUTS.setIncludes(
                1, new String[]{"search_layout_with_back"}, new int[]{3}, new int[]{R.layout.search_layout_with_back});

        // The empty-screen layout included inside the view at slot 2 fills slot 4, the same slot
        // the constructor casts to AbstractImageTextBinding.
        INCLUDED_LAYOUTS.setIncludes(
                2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});

        // Views that are reached by id rather than by binding tag are placed in slots 5 through 17
        // through this map.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 5);
        VIEW_IDS.put(R.id.lnAppBar, 6);
        VIEW_IDS.put(R.id.frmCancel, 7);
        VIEW_IDS.put(R.id.cancelBtn, 8);
        VIEW_IDS.put(R.id.nameToolbar, 9);
        VIEW_IDS.put(R.id.frmNewChat, 10);
        VIEW_IDS.put(R.id.imgNewChat, 11);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 12);
        VIEW_IDS.put(R.id.tvTitle, 13);
        VIEW_IDS.put(R.id.linNewChat, 14);
        VIEW_IDS.put(R.id.tvNewChat, 15);
        VIEW_IDS.put(R.id.tvMessagesCount, 16);
        VIEW_IDS.put(R.id.rvMessagesList, 17);
    }

    /**
     * Starts at -1, with every bit set, before the constructor's invalidateAll narrows it to one
     * flag. After that, this class reads and writes it only inside synchronized (this) blocks.
     */
    public long dirtyFlags = -1L;

    public ChatMessagesBinding(DataBindingComponent bindingComponent, View root) {
        // The array from mapBindings has 18 entries, indexed as the two tables above define.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ChatMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 is the root layout, slots 1 and 2 are tagged containers, and slots 3 and 4 hold
        // the child bindings for the includes. A view of an unexpected type fails here with
        // ClassCastException.
        super(bindingComponent, root, (CustomThemeLinearLayout) objects[0], (AbstractImageTextBinding) objects[4],
                (LinearLayout) objects[1], (RelativeLayout) objects[2], (SearchBarBinding) objects[3]);
        // Views without a binding field; cast only to check their types.
        CustomThemeAppBarLayout appBarLayout = (CustomThemeAppBarLayout) objects[5];
        NestedScrollView bottomSheetNestedScroll = (NestedScrollView) objects[12];
        CustomThemeImageView cancelBtn = (CustomThemeImageView) objects[8];
        CustomThemeFrameLayout frmCancel = (CustomThemeFrameLayout) objects[7];
        CustomThemeFrameLayout frmNewChat = (CustomThemeFrameLayout) objects[10];
        CustomThemeImageView imgNewChat = (CustomThemeImageView) objects[11];
        LinearLayout linNewChat = (LinearLayout) objects[14];
        LinearLayout lnAppBar = (LinearLayout) objects[6];
        CustomThemeTextView nameToolbar = (CustomThemeTextView) objects[9];
        ShimmerRecyclerView rvMessagesList = (ShimmerRecyclerView) objects[17];
        CustomThemeTextView tvMessagesCount = (CustomThemeTextView) objects[16];
        TextView tvNewChat = (TextView) objects[15];
        TextView tvTitle = (TextView) objects[13];
        (toolbarContainer).setTag(null);
        // Registers the include as a contained binding of this one. This is skipped when its slot
        // is null.
        ViewDataBinding emptyScreenInclude = this.emptyScreenInclude;
        if (emptyScreenInclude != null) {
            setContainedBinding(emptyScreenInclude);
        }
        (linearContainer).setTag(null);
        (relativeContainer).setTag(null);
        // The field named dividerInclude receives the search layout include at index 3, so it is linked
        // the same way.
        ViewDataBinding dividerInclude = this.dividerInclude;
        if (dividerInclude != null) {
            setContainedBinding(dividerInclude);
        }
        // Lets the binding be looked up from its root view later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags nonzero and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child, so a pending
        // change in either include counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if ((dividerInclude).hasPendingBindings()) {
            return true;
        }
        if ((emptyScreenInclude).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is nonzero, which is all hasPendingBindings tests. It replaces any flags already
            // set rather than adding to them.
            dirtyFlags = 4L;
        }
        (dividerInclude).invalidateAll();
        (emptyScreenInclude).invalidateAll();

        // Asks the framework to schedule executeBindings instead of running it at once.
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so clearing the flags is its whole share
            // of the work. The children then execute in the same order hasPendingBindings checks
            // them.
            dirtyFlags = 0L;
        }
        executeBindingsOn((dividerInclude));
        executeBindingsOn((emptyScreenInclude));
    }

    /**
     * Returns false for every variable id, since nothing here accepts a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Returns false for every change, as nothing in this binding is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
