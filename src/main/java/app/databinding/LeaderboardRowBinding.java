/*
 * Holds direct references to a row of rank, avatar, name, designation and points views. The public
 * constructor maps the inflated tree into a 13-slot array using the id table filled in the static
 * block. The private constructor hands selected slots to the superclass by index. No variables or
 * observed fields exist, so the one dirty bit is raised only by invalidateAll, and executeBindings
 * clears it without updating views.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class LeaderboardRowBinding extends ProfileHeaderBinding5 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LeaderboardRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 has to exceed the highest slot in sViewsWithIds, which is 12; slot 0 is
        // left for the view bound without an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LeaderboardRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Every index here must match the slot the static table gives that view: bgView is put at
        // 2, so objArr[2] arrives as the first View argument; a mismatch passes the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root,
                (View) objArr[2],
                (LinearLayout) objArr[4],
                (LinearLayout) objArr[7],
                (HDSCustomAvatarCircularImageView) objArr[6],
                (HDSCustomAvatarCircularImageView) objArr[9],
                (CustomThemeRelativeLayout) objArr[0],
                (HDSCaptionTextView) objArr[11],
                (HDSBodyTextView) objArr[12],
                (HDSBodyTextView) objArr[10],
                (HDSCaptionTextView) objArr[5],
                (HDSBodyTextView) objArr[8]
        );
        this.mDirtyFlags = -1L;
        this.headerCardLayout.setTag(null);
        // Storing the binding under the dataBinding tag key lets it be fetched back from the root
        // view later.
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
        // write from another thread is seen here.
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
        // Keys are view ids and values are array slots from 1 to 12; mapBindings uses this table
        // to decide where each found view lands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relUser, 1);
        sViewsWithIds.put(ViewIds.bgView, 2);
        sViewsWithIds.put(ViewIds.linUser, 3);
        sViewsWithIds.put(ViewIds.frmUserRank, 4);
        sViewsWithIds.put(ViewIds.txtUserRank, 5);
        sViewsWithIds.put(ViewIds.imgUser, 6);
        sViewsWithIds.put(ViewIds.frmUserRankReception, 7);
        sViewsWithIds.put(ViewIds.txtUserRankReception, 8);
        sViewsWithIds.put(ViewIds.imgUserReception, 9);
        sViewsWithIds.put(ViewIds.txtUserName, 10);
        sViewsWithIds.put(ViewIds.txtFourthUserDesignation, 11);
        sViewsWithIds.put(ViewIds.txtFourthUserPoints, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
