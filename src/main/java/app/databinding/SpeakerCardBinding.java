/*
 * Wires a speaker card layout into typed references and tracks whether a rebind is pending.
 * mapBindings fills a seven-slot array, five slots go to the superclass constructor, and two more
 * are only cast in place. The binding then registers itself on the root and marks itself dirty.
 * The three flag methods share mDirtyFlags under the object's lock, and executing bindings only
 * clears it, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SpeakerCardBinding extends ProfileHeaderBinding2  {

    /**
     * Six ids in slots 1 to 6 plus the root in slot 0 give the array size of 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgUser, 1);
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtDesignation, 4);
        sViewsWithIds.put(R.id.txtOrganisation, 5);
        sViewsWithIds.put(R.id.chipFeatured, 6);
    }

    /**
     * Holds -1 between the superclass constructor and invalidateAll(), then 1, and 0 after each
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public SpeakerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass
    private SpeakerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 1, 0, 4, 5, 3. Slots 4 and 3 are both HDSHeadingTextView and
        // go third and fifth, so the argument position, not the slot number, decides which field
        // holds which heading; swapping them still compiles.
        super(bindingComponent, root, (HDSCustomAvatarCircularImageView) bindings[1]
        , (CustomThemeLinearLayout) bindings[0]
        , (HDSHeadingTextView) bindings[4]
        , (HDSCaptionTextView) bindings[5]
        , (HDSHeadingTextView) bindings[3]
        );
        // Slots 2 and 6 are cast here only, and a view of another type in either slot throws
        // ClassCastException during construction.
        CustomThemeLinearLayout cardContent = (CustomThemeLinearLayout) bindings[2];
        HDSThumbnailChip chipFeatured = (HDSThumbnailChip) bindings[6];
        this.containerLayout.setTag(null);
        // Registers the binding under the R.id.dataBinding key on the root, apart from the plain
        // tag cleared above.
        root.setTag(R.id.dataBinding, this);
        // The binding starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind here consists only of this reset, since nothing is bound.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * No variables are declared, so every variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
