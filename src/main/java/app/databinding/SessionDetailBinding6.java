/*
 * Binds a session detail screen whose CoordinatorLayout root includes two child layouts, a
 * list-detail bottom sheet and bottom tabs, along with a toolbar and a background view. The
 * constructor maps 15 slots with include information, passes the two child bindings and the
 * background view to the superclass, and attaches the children as contained bindings.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's flag first and
 * then on both children, so the included layouts rebind together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionDetailBinding6 extends ContainerBinding2 {
    /**
     * Sized 15 to match the slot count passed to mapBindings; the static block records that the
     * root (slot 0) includes two layouts, placed in slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        String[] includeNames = {"layout_session_list_detail_bottom_sheet", "layout_session_bottom_tabs"};
        int[] includeIndexes = {1, 2};
        int[] includeLayoutIds = {R.layout.layout_session_list_detail_bottom_sheet, R.layout.layout_session_bottom_tabs};
        includes.setIncludes(0, includeNames, includeIndexes, includeLayoutIds);
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolBar, 3);
        viewIdIndexes.put(R.id.relToolbar, 4);
        viewIdIndexes.put(R.id.toolBarTitle, 5);
        viewIdIndexes.put(R.id.linIcons, 6);
        viewIdIndexes.put(R.id.relChat, 7);
        viewIdIndexes.put(R.id.imgChat, 8);
        viewIdIndexes.put(R.id.imgChatBadge, 9);
        viewIdIndexes.put(R.id.relPeople, 10);
        viewIdIndexes.put(R.id.imgSpectator, 11);
        viewIdIndexes.put(R.id.relInfo, 12);
        viewIdIndexes.put(R.id.imgInfo, 13);
        viewIdIndexes.put(R.id.viewBG, 14);
    }

    public SessionDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdIndexes));
    }

    private SessionDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[2] holds the bottom-tabs binding and views[1] the bottom-sheet binding, as set by
        // includeIndexes and includeLayoutIds in the same order.
        super(bindingComponent, root, (BottomSheetTabBinding) views[2], (ScrollableDetailBinding) views[1], (View) views[14]);
        ViewDataBinding top = this.includedTop;
        if (top != null) {
            // setContainedBinding makes this binding the child's container, so the child's rebind
            // requests are forwarded here.
            setContainedBinding(top);
        }
        ViewDataBinding bottom = this.includedBottom;
        if (bottom != null) {
            setContainedBinding(bottom);
        }
        ((CoordinatorLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 sets bit 2 of the flags; any nonzero value makes hasPendingBindings
            // report true.
            this.dirtyFlags = 4L;
        }
        this.includedBottom.invalidateAll();
        this.includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings after this binding's own flag has
        // been cleared.
        executeBindingsOn(this.includedBottom);
        executeBindingsOn(this.includedTop);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBottom.hasPendingBindings()) {
            return true;
        }
        return this.includedTop.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
