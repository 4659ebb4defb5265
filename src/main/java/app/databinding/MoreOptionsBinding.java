/*
 * Holds references to the views of a menu with header, user, moderator and call-control rows. The
 * public constructor asks mapBindings for a 31-slot array, placing each view by the id-to-slot
 * table built in the static block, and the private constructor passes chosen slots up by index.
 * The class accepts no variables and listens to no fields, so rebinds come only from
 * invalidateAll, and executeBindings does nothing but reset the dirty flag.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


public final class MoreOptionsBinding extends BaseMenuBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots cover indices 0 to 30; the largest entry in sViewsWithIds is extraSpace at 30,
        // so a smaller count would leave that view unplaced.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private MoreOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Indices follow the static table: divider is put at 13, so objArr[13] becomes the third
        // argument, and imgCancel at 18 becomes the ImageView; reordering the table without these
        // casts breaks the mapping.
        super(bindingComponent, root,
                (View) objArr[3],
                (LinearLayout) objArr[0],
                (View) objArr[13],
                (ImageView) objArr[18],
                (LinearLayout) objArr[8],
                (LinearLayout) objArr[7],
                (LinearLayout) objArr[14],
                (LinearLayout) objArr[19],
                (RelativeLayout) objArr[26],
                (RelativeLayout) objArr[22],
                (RelativeLayout) objArr[12],
                (RelativeLayout) objArr[15],
                (RelativeLayout) objArr[1],
                (RelativeLayout) objArr[16],
                (RelativeLayout) objArr[20],
                (RelativeLayout) objArr[17],
                (RelativeLayout) objArr[24],
                (LinearLayout) objArr[4],
                (TextView) objArr[23],
                (TextView) objArr[21]
        );
        // Overwritten by invalidateAll below before the constructor finishes, so the stored flag
        // ends as 1 with a rebind scheduled.
        this.mDirtyFlags = -1L;
        // Clears the tag on the header view once mapBindings has already placed it in the array.
        this.header.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True as long as invalidateAll has run since the last executeBindings; the lock guards
        // the 64-bit field across threads.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag first so that the pass started by requestRebind finds pending work through
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view property is written during a rebind pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Each put pairs a view id with its array slot; ids missing here are not stored by id, so
        // only listed views can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relNotch, 1);
        sViewsWithIds.put(ViewIds.linMain, 2);
        sViewsWithIds.put(ViewIds.appBarLayout, 3);
        sViewsWithIds.put(ViewIds.titleLayout, 4);
        sViewsWithIds.put(ViewIds.txtTitle, 5);
        sViewsWithIds.put(ViewIds.divider1, 6);
        sViewsWithIds.put(ViewIds.linearMoreOption, 7);
        sViewsWithIds.put(ViewIds.linUser, 8);
        sViewsWithIds.put(ViewIds.imgProfile, 9);
        sViewsWithIds.put(ViewIds.txtUserName, 10);
        sViewsWithIds.put(ViewIds.txtDesignation, 11);
        sViewsWithIds.put(ViewIds.relChat, 12);
        sViewsWithIds.put(ViewIds.divider, 13);
        sViewsWithIds.put(ViewIds.moderatorOptions, 14);
        sViewsWithIds.put(ViewIds.relMuteAudio, 15);
        sViewsWithIds.put(ViewIds.relPin, 16);
        sViewsWithIds.put(ViewIds.relRemove, 17);
        sViewsWithIds.put(ViewIds.imgCancel, 18);
        sViewsWithIds.put(ViewIds.moreOptions, 19);
        sViewsWithIds.put(ViewIds.relRaisedHands, 20);
        sViewsWithIds.put(ViewIds.txtRaisedHands, 21);
        sViewsWithIds.put(ViewIds.relBannedSpectators, 22);
        sViewsWithIds.put(ViewIds.txtBannedSpectators, 23);
        sViewsWithIds.put(ViewIds.relSwitchCamera, 24);
        sViewsWithIds.put(ViewIds.txtSwitchCamera, 25);
        sViewsWithIds.put(ViewIds.relAudioVideoSetUp, 26);
        sViewsWithIds.put(ViewIds.txtAudioVideoSetUp, 27);
        sViewsWithIds.put(ViewIds.relStartRecording, 28);
        sViewsWithIds.put(ViewIds.txtStartRecording, 29);
        sViewsWithIds.put(ViewIds.extraSpace, 30);
    }

    /**
     * Returns false for every id, telling the caller no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Never reports a change, so no observed field can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
