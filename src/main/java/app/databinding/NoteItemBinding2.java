/*
 * Binds a note list item: a profile image, attendee or speaker name and designation, session
 * details, the note's date, name and description, and copy and delete icons. The public
 * constructor maps the inflated tree into 13 slots by the ids in sViewsWithIds. The private
 * constructor passes only the copy icon and the root to the base and type-checks the rest. The
 * dirty flag methods track whether a rebind is pending, and nothing is bound when it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.utils.CircularImageView;

public final class NoteItemBinding2 extends AnswerHandlingFragment {
    /**
     * Gives slots 1 to 12 to view ids. The root takes slot 0 and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock.
     */
    public long mDirtyFlags;

    public NoteItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root and the twelve ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private NoteItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slot 10 (imgCopy) and slot 0 (the root RelativeLayout) go to the base constructor.
        super(bindingComponent, view, (ImageView) bindings[10], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Type-checks the bound views the base binding keeps no field for.
        ImageView imgDelete = (ImageView) bindings[11];
        CircularImageView ivProfile = (CircularImageView) bindings[3];
        LinearLayout linAttendeeSpeakerDetails = (LinearLayout) bindings[4];
        LinearLayout linSessionDetail = (LinearLayout) bindings[7];
        LinearLayout linShap = (LinearLayout) bindings[1];
        LinearLayout relMainHeader = (LinearLayout) bindings[2];
        TextView tvAttendeeSpeakerName = (TextView) bindings[5];
        TextView tvDesignation = (TextView) bindings[6];
        TextView tvNoteDate = (TextView) bindings[8];
        TextView tvNoteDescription = (TextView) bindings[12];
        TextView tvNoteName = (TextView) bindings[9];
        ((RelativeLayout) this.secondaryView).setTag((Object) null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Changes the flag from -1 to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag. No child bindings need to be checked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock. The rebind request that follows runs outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, because setVariable and onFieldChange accept
            // nothing.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // The map is filled once, when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.linShap, 1);
        sViewsWithIds.put(R.ViewIds.relMainHeader, 2);
        sViewsWithIds.put(R.ViewIds.ivProfile, 3);
        sViewsWithIds.put(R.ViewIds.linAttendeeSpeakerDetails, 4);
        sViewsWithIds.put(R.ViewIds.tvAttendeeSpeakerName, 5);
        sViewsWithIds.put(R.ViewIds.tvDesignation, 6);
        sViewsWithIds.put(R.ViewIds.linSessionDetail, 7);
        sViewsWithIds.put(R.ViewIds.tvNoteDate, 8);
        sViewsWithIds.put(R.ViewIds.tvNoteName, 9);
        sViewsWithIds.put(R.ViewIds.imgCopy, 10);
        sViewsWithIds.put(R.ViewIds.imgDelete, 11);
        sViewsWithIds.put(R.ViewIds.tvNoteDescription, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
