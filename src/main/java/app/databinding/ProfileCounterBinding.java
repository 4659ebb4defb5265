/*
 * Binds a profile counter row that shows an image, a counter, a name, and a time label and value.
 * Six slots are mapped. The first four views, the root included, go to the superclass, while the
 * two time views are only cast locally. With no variables or expressions, a rebind just clears the
 * dirty flag.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public final class ProfileCounterBinding extends AvatarItemBinding5 {

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // The ids map to slots 1 to 5 in layout order, from profile image to time value. The root
        // fills slot 0.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.ivProfile, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvCounter, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvName, 3);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvTimeLabel, 4);
        VIEW_ID_SPARSE_ARRAY.put(R.id.tvTimeValue, 5);
    }

    public long mDirtyFlags;

    public ProfileCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 6 is one root slot plus five id slots. Null includes means no nested layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_SPARSE_ARRAY));
    }

    private ProfileCounterBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives the image, root, counter and name in that order: slots 1, 0, 2
        // and 3.
        super(bindingComponent, root,
                ((CircularImageView) bindings[1]),
                ((CustomThemeLinearLayout) bindings[0]),
                ((CustomThemeTextView) bindings[2]),
                ((HDSBodyTextView) bindings[3])
        );
        this.mDirtyFlags = -1L;
        // Slots 4 and 5 are cast to themed text views but are not passed on. Their type must match
        // the layout, or the cast fails at construction.
        CustomThemeTextView tvTimeLabel = ((CustomThemeTextView) bindings[4]);
        CustomThemeTextView tvTimeValue = ((CustomThemeTextView) bindings[5]);
        CustomThemeLinearLayout rootLayout = ((CustomThemeLinearLayout) bindings[0]);
        rootLayout.setTag(null);
        // Keying the binding on the dataBinding tag is what lets it be looked up from the root
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks the binding dirty. requestRebind then schedules the pass that
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
