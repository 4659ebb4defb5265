/*
 * Binds a note list row, with profile picture, name, designation, note date, title, description,
 * and copy and delete icons, to typed fields held by the superclass. The public constructor
 * collects thirteen slots and the private one passes eleven of them on. Afterwards the dirty flag
 * is the only state: invalidateAll sets it and schedules a rebind, hasPendingBindings tests it,
 * and executeBindings clears it. Because there are no variables or observed fields, a pass never
 * writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public final class NoteItemBinding extends ItemProfileBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Twelve IDs map to slots 1 to 12. Together with the root in slot 0 this gives 13, the
        // count passed to mapBindings, and each cast in the private constructor must match the
        // view type at its slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linShap, 1);
        viewIdMap.put(R.id.relMainHeader, 2);
        viewIdMap.put(R.id.ivProfile, 3);
        viewIdMap.put(R.id.linAttendeeSpeakerDetails, 4);
        viewIdMap.put(R.id.tvAttendeeSpeakerName, 5);
        viewIdMap.put(R.id.tvDesignation, 6);
        viewIdMap.put(R.id.linSessionDetail, 7);
        viewIdMap.put(R.id.tvNoteDate, 8);
        viewIdMap.put(R.id.tvNoteName, 9);
        viewIdMap.put(R.id.imgCopy, 10);
        viewIdMap.put(R.id.imgDelete, 11);
        viewIdMap.put(R.id.tvNoteDescription, 12);
    }

    public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and becomes rlProfileRoot; the rest follow the superclass
        // parameter order, for example the copy and delete icons from slots 10 and 11 first.
        super(bindingComponent, root,
                (CustomThemeImageView) bindings[10],
                (CustomThemeImageView) bindings[11],
                (CircularImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[0],
                (HDSHeadingTextView) bindings[5],
                (HDSBodyTextView) bindings[6],
                (CustomThemeTextView) bindings[8],
                (HDSCaptionTextView) bindings[12],
                (CustomThemeTextView) bindings[9]);
        mDirtyFlags = -1L;
        // Clears the root layout's lookup tag before the binding itself is stored on the root view
        // under R.id.dataBinding.
        rlProfileRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use to
        // write it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable ID, so any attempt to set a variable on this row is
     * reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
