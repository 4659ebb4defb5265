/*
 * Binds a blocked-user list row: the public constructor has the data binding library walk the
 * inflated layout into a six-slot array, and the private constructor passes four of those views to
 * the AvatarItemBinding base. No variables are bound, so the only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;

public final class BlockedUserItemBinding extends AvatarItemBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout, so ids start at 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivUserPic, 1);
        VIEW_IDS.put(R.id.tvUnBlock, 2);
        VIEW_IDS.put(R.id.tvUserName, 3);
        VIEW_IDS.put(R.id.tvDesignation, 4);
        VIEW_IDS.put(R.id.divider, 5);
    }

    public BlockedUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Length 6 is the five ids above plus the root at slot 0; null means the layout has no
        // include tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private BlockedUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (HDSCustomAvatarCircularImageView) bindings[1],
                (HDSCaptionTextView) bindings[4],
                (HDSCustomThemeButton) bindings[2],
                (HDSBodyTextView) bindings[3]);
        // No field here; the cast still checks the view type
        CustomThemeDividerLine divider = (CustomThemeDividerLine) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run by here, so this replaces its all-ones start
        // value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
