/*
 * Concrete profile-item binding for a sheet offering spectator mode and leaving the room.
 * mapBindings fills an 11-slot array from the id table with the root LinearLayout in slot 0, and
 * the private constructor passes four slots to ProfileItemBinding. The layout has no variables, so
 * binding only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class SpectatorModeBinding extends ProfileItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.linGoSpectatorMode, 4);
        sViewsWithIds.put(R.id.frameSpectator, 5);
        sViewsWithIds.put(R.id.imgGoSpectorOrEndRoom, 6);
        sViewsWithIds.put(R.id.tvGoSpectorOrEndRoom, 7);
        sViewsWithIds.put(R.id.linLeavetheRoom, 8);
        sViewsWithIds.put(R.id.frameLeaveRoom, 9);
        sViewsWithIds.put(R.id.ivLeaveRoom, 10);
    }

    public SpectatorModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SpectatorModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the image from slot 6, the two row layouts from slots 4 and 8 and the text from
        // slot 7; the other views mapped by id are located but not kept in fields.
        super(bindingComponent, root
            , (CustomThemeImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (HDSBodyTextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is read or written to views; resetting the flag ends the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
