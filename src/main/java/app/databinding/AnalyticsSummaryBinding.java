/*
 * Binds a summary tile layout that has no variables. The static id table sends four views to fixed
 * slots, and the constructor hands three of them to the parent class and registers itself on the
 * root. The dirty flag only records whether a rebind is still pending, since executeBindings has
 * nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class AnalyticsSummaryBinding extends ImageTextBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true before invalidateAll first
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.llAnalyticsSummaryBackground, 1);
        viewIds.put(R.id.ivECSummaryIcon, 2);
        viewIds.put(R.id.tvSummaryCount, 3);
        viewIds.put(R.id.tvSummaryCategory, 4);
    }

    public AnalyticsSummaryBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    private AnalyticsSummaryBinding(DataBindingComponent component, View view, Object[] objects) {
        // The slot numbers follow the table above; for example, tvSummaryCount lands in slot 3 and
        // is passed up as the heading text view.
        super(component, view, (CustomThemeImageView) objects[2], (HDSBodyTextView) objects[4], (HDSHeadingTextView) objects[3]);
        CustomThemeLinearLayout summaryBackground = (CustomThemeLinearLayout) objects[1];
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
