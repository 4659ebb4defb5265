/*
 * Builds a ten-slot view array for an export bottom sheet and passes the root plus the CSV, Excel
 * and PDF rows to the superclass. The public constructor collects the views through mapBindings,
 * and the private one casts the slots. Construction ends by tagging the root with this binding and
 * marking it dirty. The binding has no variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class BottomSheetExportBinding extends FourPanelBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots 1 to 6 are filled
     * but are not passed to the superclass.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.relNotch, 1);
        viewIdToIndex.put(R.id.lnRoundedDialog, 2);
        viewIdToIndex.put(R.id.linMain, 3);
        viewIdToIndex.put(R.id.profileLayout, 4);
        viewIdToIndex.put(R.id.txtTitle, 5);
        viewIdToIndex.put(R.id.bottomSheetNestedScroll, 6);
        viewIdToIndex.put(R.id.linCSV, 7);
        viewIdToIndex.put(R.id.linExcel, 8);
        viewIdToIndex.put(R.id.linPDF, 9);
    }

    public BottomSheetExportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null,
                viewIdToIndex));

    }

    private BottomSheetExportBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // bindings[0] is the root LinearLayout, passed as panelOne. The other three are the CSV,
        // Excel and PDF rows.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9]);
        this.panelOne.setTag(null);
        // Stores this binding under R.id.dataBinding so that a binding lookup on the root view
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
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
