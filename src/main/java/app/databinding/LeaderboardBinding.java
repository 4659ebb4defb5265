/*
 * Binds a screen with a toolbar, a scrolling list and an included empty-state layout, and has no
 * variables. The static block places the empty-screen include's binding at slot 2 inside the host
 * at slot 1 and maps eight view ids to slots 3 to 10. The constructor hands the slots to the
 * parent class, links the included binding, clears tags and registers itself. The pending,
 * invalidate and execute methods handle this binding's own flag, then pass the call to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class LeaderboardBinding extends AbstractEditProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        String[] layouts = new String[]{"layout_empty_screen"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.layout_empty_screen};
        // The include inside the view at slot 1 is layout_empty_screen, and its binding lands at
        // slot 2.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.appBarLayout, 3);
        viewIds.put(R.ViewIds.toolBar, 4);
        viewIds.put(R.ViewIds.relToolbar, 5);
        viewIds.put(R.ViewIds.imgCancel, 6);
        viewIds.put(R.ViewIds.toolBarTitle, 7);
        viewIds.put(R.ViewIds.nestedScrollView, 8);
        viewIds.put(R.ViewIds.txtReward, 9);
        viewIds.put(R.ViewIds.leaderboardPointsRecyclerView, 10);
    }

    public LeaderboardBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 11, includes, viewIds));
    }

    private LeaderboardBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 2 is cast to AbstractImageTextBinding, so the empty-screen include's binding must
        // be of that type; slots 3, 4 and 5 are not passed up.
        super(component, view, (AbstractImageTextBinding) objects[2], (CustomThemeImageView) objects[6], (ShimmerRecyclerView) objects[10], (NestedScrollView) objects[8], (RelativeLayout) objects[1], (CustomThemeRelativeLayout) objects[0], (HDSBodyTextView) objects[7], (TextView) objects[9]);
        CustomThemeAppBarLayout appBarLayout = (CustomThemeAppBarLayout) objects[3];
        RelativeLayout toolbarLayout = (RelativeLayout) objects[5];
        HDSToolbar toolbar = (HDSToolbar) objects[4];
        // Linked only when present, since mapBindings leaves the slot null when the include is
        // absent.
        if (this.emptyScreen != null) {
            setContainedBinding(this.emptyScreen);
        }

        this.emptyView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With its own flag clear, the answer rests on the included binding alone.
        return this.emptyScreen.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated before requestRebind, so the next pass rebinds it too.
        this.emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.emptyScreen);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
