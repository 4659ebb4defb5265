/*
 * Binds a screen layout that includes three other layouts and maps many plain views by id. The
 * constructor maps the tree with the include table, passes views and nested bindings to the base
 * class, and registers each nested binding as contained in this one. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own flag and then on the
 * toolbar, list and header bindings, so a rebind here reaches all three.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class NotificationListBinding extends ListScreenBinding2 {

    /**
     * Each setIncludes call gives the slot of the layout hosting the include (1, 2 or 3), the
     * include's layout name, the slot its nested binding fills (4, 5 or 6), and its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: slot 0 for the root, 1 to 3 for the include hosts, 4 to 6
        // for the nested bindings and 7 to 23 for the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"search_layout_with_back"},
            new int[] {4},
            new int[] {com.torritra.geckocon24.R.layout.search_layout_with_back});
        sIncludes.setIncludes(2,
            new String[] {"layout_bottom_loader"},
            new int[] {5},
            new int[] {com.torritra.geckocon24.R.layout.layout_bottom_loader});
        sIncludes.setIncludes(3,
            new String[] {"layout_empty_screen"},
            new int[] {6},
            new int[] {com.torritra.geckocon24.R.layout.layout_empty_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.relNotch, 7);
        sViewsWithIds.put(R.ViewIds.linMain, 8);
        sViewsWithIds.put(R.ViewIds.appBarLayout, 9);
        sViewsWithIds.put(R.ViewIds.lnAppBar, 10);
        sViewsWithIds.put(R.ViewIds.startLine, 11);
        sViewsWithIds.put(R.ViewIds.endLine, 12);
        sViewsWithIds.put(R.ViewIds.nameToolbar, 13);
        sViewsWithIds.put(R.ViewIds.close, 14);
        sViewsWithIds.put(R.ViewIds.frmCancel, 15);
        sViewsWithIds.put(R.ViewIds.cancelBtn, 16);
        sViewsWithIds.put(R.ViewIds.txtMarkAsRead, 17);
        sViewsWithIds.put(R.ViewIds.frmNewChat, 18);
        sViewsWithIds.put(R.ViewIds.imgNewChat, 19);
        sViewsWithIds.put(R.ViewIds.linStartTitle, 20);
        sViewsWithIds.put(R.ViewIds.txtReadTitle, 21);
        sViewsWithIds.put(R.ViewIds.nestedScrollView, 22);
        sViewsWithIds.put(R.ViewIds.rvNotificationList, 23);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same 24 must be passed here, because mapBindings sizes its result from it and the
        // include table and id map write up to slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NotificationListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nested bindings arrive as binding objects from slots 4, 5 and 6, while the layouts
        // hosting them come from slots 1, 2 and 3; slots 8, 10 to 14, 18 and 19 are mapped but not
        // passed on.
        super(bindingComponent, root
            , (com.torritra.theme.views.CustomThemeAppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[16]
            , (AbstractImageTextBinding) bindings[6]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[15]
            , (LinearContainerBinding2) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[23]
            , (SearchBarBinding) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[17]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[21]
            );
        this.headerLayout.setTag(null);
        // included bindings point back to this one as their container
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        if (listInclude != null) {
            setContainedBinding(listInclude);
        }
        this.bottomLinear.setTag(null);
        this.leftRelative.setTag(null);
        this.centerRelative.setTag(null);
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any nested binding also counts as pending here, so callers that wait
        // on this binding also wait for its includes.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        // All three nested bindings are marked dirty before requestRebind, so the pass that
        // follows finds each of them with work to do.
        toolbarInclude.invalidateAll();
        listInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work within this pass, in toolbar,
        // list, header order; this binding has no variables of its own to apply.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(listInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
