/*
 * Concrete binding for the lounge list screen, combining plain views with four included layouts.
 * Static tables tell mapBindings which parent view holds each include and which slot each view id
 * gets; the private constructor passes 19 slots to the parent binding and then registers each
 * non-null included binding as a child. invalidateAll, hasPendingBindings and executeBindings act
 * on this binding's own flag and then on all four included bindings, so one call on this binding
 * covers the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class LoungeListBinding extends SessionListBinding {

    /**
     * Sized for 21 slots. Each setIncludes entry names the slot of the view that holds the include
     * and the slot its binding gets, e.g. screen_title_layout sits inside the view in slot 1 and
     * its binding lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"screen_title_layout"}, new int[]{6}, new int[]{R.layout.screen_title_layout});

        sIncludes.setIncludes(2, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{5}, new int[]{R.layout.layout_sponsor_ad_viewpager});

        sIncludes.setIncludes(3, new String[]{"layout_bottom_loader"}, new int[]{7}, new int[]{R.layout.layout_bottom_loader});

        sIncludes.setIncludes(4, new String[]{"layout_empty_screen"}, new int[]{8}, new int[]{R.layout.layout_empty_screen});
    }

    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 9 because slots 0 to 8 hold the root, the four include holders (1 to
        // 4) and the four included bindings (5 to 8).
        sViewsWithIds.put(R.id.swipeToRefresh, 9);

        sViewsWithIds.put(R.id.nestedScrollView, 10);

        sViewsWithIds.put(R.id.linLiveLounge, 11);

        sViewsWithIds.put(R.id.swtchLiveLounge, 12);

        sViewsWithIds.put(R.id.txtLiveLounge, 13);

        sViewsWithIds.put(R.id.linButtons, 14);

        sViewsWithIds.put(R.id.imgFilter, 15);

        sViewsWithIds.put(R.id.linFilterSelectedCount, 16);

        sViewsWithIds.put(R.id.tvFilterCount, 17);

        sViewsWithIds.put(R.id.imgSearch, 18);

        sViewsWithIds.put(R.id.lnLounge, 19);

        sViewsWithIds.put(R.id.loungeListRecyclerView, 20);

    }

    public LoungeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private LoungeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 hold binding objects rather than views, so these casts to the included
        // binding classes depend on mapBindings having inflated the includes listed in sIncludes.
        super(bindingComponent, root,
                (AbstractImageTextBinding) bindings[8]
                , (ImageView) bindings[15]
                , (ImageView) bindings[18]
                , (LinearContainerBinding2) bindings[7]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[19]
                , (ShimmerRecyclerView) bindings[20]
                , (NestedScrollView) bindings[10]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (CustomThemeRelativeLayout) bindings[0]
                , (HeadingFrameBinding) bindings[6]
                , (ViewPagerBinding2) bindings[5]
                , (SwipeRefreshLayout) bindings[9]
                , (HDSCustomThemeSwitch) bindings[12]
                , (TextView) bindings[17]);
        // setContainedBinding links an included binding to this one so settings such as the
        // lifecycle owner pass down to it; each null check skips an include the layout does not
        // have.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        this.layoutFiles.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.rlHeader.setTag(null);
        this.rlFooter.setTag(null);
        this.rlMain.setTag(null);
        if (this.loadingInclude != null) {
            setContainedBinding(this.loadingInclude);
        }
        if (this.errorInclude != null) {
            setContainedBinding(this.errorInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is bit 4, above the four low bits; any nonzero value makes hasPendingBindings
            // report true.
            this.mDirtyFlags = 16L;
        }
        // Each included binding is invalidated too, so a single call marks the whole tree dirty
        // before the one rebind request.
        this.errorInclude.invalidateAll();
        this.loadingInclude.invalidateAll();
        this.emptyState.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent flag is checked first, then each include in turn, returning at the first one
        // with pending work.
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn applies each include's pending bindings in the same pass, after this
        // binding's own flag is cleared.
        executeBindingsOn(this.errorInclude);
        executeBindingsOn(this.loadingInclude);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbarInclude);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
