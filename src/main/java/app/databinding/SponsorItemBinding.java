/*
 * Binds a sponsor list row to typed view fields that the superclass holds, covering the avatar
 * images, name, category, container layouts and divider. The public constructor gathers ten slots
 * through mapBindings, and the private one passes seven of them to the superclass in its parameter
 * order. After that, the dirty flag is the only state. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SponsorItemBinding extends ItemAvatarBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Nine IDs take slots 1 to 9 and slot 0 is the root, which accounts for the 10 passed to
        // mapBindings. Note that imgProfile in slot 3 is passed before ivProfileLogo in slot 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llSponsorName, 1);
        viewIdMap.put(R.id.ivProfileLogo, 2);
        viewIdMap.put(R.id.imgProfile, 3);
        viewIdMap.put(R.id.linDetails, 4);
        viewIdMap.put(R.id.txtName, 5);
        viewIdMap.put(R.id.tvCategory, 6);
        viewIdMap.put(R.id.imgArrow, 7);
        viewIdMap.put(R.id.frmChat, 8);
        viewIdMap.put(R.id.divider, 9);
    }

    public SponsorItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SponsorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root constraint layout from slot 0 becomes rvLinearSendSingleLayout; the arrow and chat
        // views are left unbound.
        super(bindingComponent, root,
                (CustomThemeDividerLine) bindings[9],
                (HDSCustomAvatarCircularImageView) bindings[3],
                (HDSCustomAvatarCircularImageView) bindings[2],
                (CustomThemeLinearLayout) bindings[1],
                (CustomThemeConstraintLayout) bindings[0],
                (HDSCaptionTextView) bindings[6],
                (HDSBodyTextView) bindings[5]);
        mDirtyFlags = -1L;
        // Removes the root's lookup tag, and the next step stores the binding itself on the root
        // under R.id.dataBinding.
        rvLinearSendSingleLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending until the scheduled pass runs, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Resetting to 0 is the whole pass, since the row declares no variables.
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variable ID by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
