/*
 * Builds a three-slot view array for a survey start layout with message and start views but passes
 * no views to the superclass, whose constructor takes only the component and the root. Its only
 * work is clearing the root RelativeLayout's tag, tagging the root with this binding, and tracking
 * a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class SurveyStartBinding extends PlainBinding {
    /**
     * tvMessage and startSurvey are placed in slots 1 and 2, although no field receives them.
     */
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvMessage, 1);
        viewIdToIndex.put(R.id.startSurvey, 2);
    }

    public SurveyStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                viewIdToIndex));

    }

    private SurveyStartBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent,
                root);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the root tag is set, so the rebind that requestRebind schedules belongs to a
        // fully registered binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
