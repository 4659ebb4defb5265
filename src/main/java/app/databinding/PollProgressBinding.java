/*
 * Binds a poll progress layout whose root CustomThemeLinearLayout holds a question text, a
 * divider, a progress container and a progress bar. mapBindings fills a five-slot array from the
 * id table. The constructor passes the progress container and the question text to the superclass.
 * From then on, the binding tracks one dirty flag that invalidateAll sets and executeBindings
 * clears, without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class PollProgressBinding extends LinearItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which has no entry here. The four ids fill slots 1 to 4,
        // which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.txtQuestion, 1);
        sViewsWithIds.put(R.id.dividerBelowQuestion, 2);
        sViewsWithIds.put(R.id.linPollProgress, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public long mDirtyFlags = -1L;

    public PollProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PollProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomThemeLinearLayout) bindings[3],
            (HDSBodyTextView) bindings[1]);
        // Each cast throws ClassCastException if the inflated layout holds a view of another type
        // at slot 2 or slot 4.
        CustomThemeDividerLine questionDivider = (CustomThemeDividerLine) bindings[2];
        ProgressBar progressBar = (ProgressBar) bindings[4];
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit in use. hasPendingBindings returns true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
