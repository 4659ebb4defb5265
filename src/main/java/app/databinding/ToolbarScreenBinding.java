/*
 * Binds a screen with a toolbar above a content frame. mapBindings fills a six-slot array by id,
 * and the constructor passes the slot 3 image, the slot 1 toolbar and the slot 4 title to the
 * ImageToolbarBinding base. The frame and the toolbar container are only cast to check their
 * types. There are no variables, so the binding methods only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ToolbarScreenBinding extends ImageToolbarBinding {
    /**
     * Maps view ids to slots 1 to 5; the root takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.relToolbar, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.txtToolBarTitle, 4);
        viewIdMap.put(R.id.content_frame, 5);
    }

    public ToolbarScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (CustomThemeImageView) objArr[3], (HDSToolbar) objArr[1], (HDSBodyTextView) objArr[4]);
        // The casts check the types of views the base binding does not keep.
        CustomThemeFrameLayout frameLayout = (CustomThemeFrameLayout) objArr[5];
        // If a layout change alters either view's type, construction fails here with
        // ClassCastException.
        CustomThemeRelativeLayout relativeToolbar = (CustomThemeRelativeLayout) objArr[2];
        ((CustomThemeCoordinatorLayout) objArr[0]).setTag(null);
        // The root is a coordinator layout whose binding tag was cleared just above; it now holds
        // this binding so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Starts dirty and schedules the first pass.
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
        // Any nonzero value means pending until executeBindings resets it.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so the pass only resets the flag.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
