/*
 * Binds the brochure upload bottom sheet. The static viewIds table tells
 * ViewDataBinding.mapBindings which view goes into which of five array slots. The private
 * constructor then casts those slots into the superclass fields and stores this binding on the
 * root view. There are no variables or observable fields, so setVariable and onFieldChange return
 * false. The only cycle is invalidateAll, which marks the binding pending and schedules a rebind,
 * and executeBindings, which clears the mark.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class BrochureUploadBinding extends RecyclerFrameBinding3 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root, so the ids start at 1 and the array size passed below is 5, one more than the largest
     * slot.
     */
    public static final SparseIntArray viewIds;

    // Track dirty bindings
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.broucherStatusMessage, 1);          // Brochure status message
        viewIds.put(R.id.bottomSheetNestedScroll, 2);        // Nested scroll for bottom sheet
        viewIds.put(R.id.broucherRecyclerView, 3);           // Brochure list
        viewIds.put(R.id.llUploadBroucherBottomView, 4);     // Bottom view for uploading brochures
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so running the bindings only marks them
            // clean, and hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }

    public BrochureUploadBinding(DataBindingComponent bindings, final View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindings, view, ViewDataBinding.mapBindings(
                bindings,
                view,
                5,
                null,
                viewIds));
    }

    /**
     * Slot 3 holds the list, slot 1 the status text and slot 4 the upload bar, matching viewIds.
     * Each cast throws ClassCastException if the layout puts a different view type in that slot.
     */
    private BrochureUploadBinding(DataBindingComponent bindings, final View view, final Object[] allViews) {
        super(bindings, view,
                (RecyclerView) allViews[3],
                (HDSBodyTextView) allViews[1],
                (CustomThemeFrameLayout) allViews[4]);

        final NestedScrollView bottomSheetNestedScroll = (NestedScrollView) allViews[2];

        // Root parent layout
        final RelativeLayout relativeLayout = (RelativeLayout) allViews[0];

        // Clears the root's view tag, then stores this binding under the dataBinding id so it can
        // be recovered from the view passed in.
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 and the first rebind scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings runs, because the constructor's
            // invalidateAll sets the flag to 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
