/*
 * Binds a surveys list screen with an app bar, a toolbar, a title, a refresh container, a shimmer
 * list and a progress bar. mapBindings finds eight views by id plus the root and places them in a
 * nine-slot array. The constructor gives six of the slots to the SurveysListBase base and casts
 * the rest to check their types. There are no variables or includes, so the binding methods only
 * set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SurveysListBinding extends SurveysListBase {
    /**
     * Maps view ids to slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as dirty until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolBar, 2);
        viewIdMap.put(R.id.rlTop, 3);
        viewIdMap.put(R.id.ivBack, 4);
        viewIdMap.put(R.id.nameToolbar, 5);
        viewIdMap.put(R.id.swipeRefreshLayout, 6);
        viewIdMap.put(R.id.rvSurveysList, 7);
        viewIdMap.put(R.id.progressBar, 8);
    }

    public SurveysListBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private SurveysListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go in the base's order: 0, 4, 5, 8, 7 and 6. Slots 1, 2 and 3 are not passed to
        // the base.
        super(
                bindingComponent, view,
                (CustomThemeLinearLayout) objArr[0],
                (LinearLayout) objArr[4],
                (HDSCustomThemeTextView) objArr[5],
                (ContentLoadingProgressBar) objArr[8],
                (ShimmerRecyclerView) objArr[7],
                (SwipeRefreshLayout) objArr[6]
        );
        // The casts check the type of each mapped view.
        CustomThemeAppBarLayout appBarLayout = (CustomThemeAppBarLayout) objArr[1];
        // Casting here means a view whose type changed in the layout fails at construction.
        CustomThemeLinearLayout layParrent = (CustomThemeLinearLayout) objArr[0];
        LinearLayout ivBack = (LinearLayout) objArr[4];
        HDSCustomThemeTextView nameToolbar = (HDSCustomThemeTextView) objArr[5];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) objArr[8];
        CustomThemeRelativeLayout rlTop = (CustomThemeRelativeLayout) objArr[3];
        ShimmerRecyclerView rvSurveysList = (ShimmerRecyclerView) objArr[7];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArr[6];
        HDSToolbar toolBar = (HDSToolbar) objArr[2];
        // Clears the root's binding tag now that mapping is done.
        layParrent.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value means pending until executeBindings resets it to 0.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so clearing the flag ends the pass.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
