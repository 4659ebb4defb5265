/*
 * Binds a row with an avatar, user name and designation. mapBindings fills 5 slots by the id table
 * in the static block, and the private constructor passes four of them to the superclass. The
 * class takes no variables and observes no fields; invalidateAll sets the one dirty bit and
 * executeBindings clears it without updating views.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class UserRowBinding extends AvatarRowBinding3 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public UserRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots span indices 0 to 4, the top entry being txtDesignation at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // imgProfile is put at 2, so objArr[2] is passed first; objArr[0] is the relative layout
        // bound without an id.
        super(bindingComponent, root,
                (HDSCustomAvatarCircularImageView) objArr[2],
                (RelativeLayout) objArr[0],
                (HDSCaptionTextView) objArr[4],
                (HDSBodyTextView) objArr[3]
        );
        this.mDirtyFlags = -1L;
        // Clears the row layout's tag after mapBindings has already placed it in slot 0.
        this.rowLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The id-to-slot pairs here fix which array index each cast in the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtDesignation, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
