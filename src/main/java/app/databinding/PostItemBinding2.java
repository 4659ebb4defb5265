/*
 * Holds references to a post header with user name, designation, more-options icon and post time.
 * mapBindings fills a 6-slot array by the id table in the static block, and the private
 * constructor passes four slots to the superclass. With no variables or observed fields, only
 * invalidateAll marks it dirty, and executeBindings clears the flag without touching views.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


public final class PostItemBinding2 extends CardRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots are needed because the table's largest value is 5, for tvPostTime.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PostItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // ivSelfMore is put at 4, so objArr[4] comes first as the image view; tvPostTime at 5
        // comes third.
        super(bindingComponent, root, 0,
                (AppCompatImageView) objArr[4],
                (AppCompatTextView) objArr[3],
                (AppCompatTextView) objArr[5],
                (AppCompatTextView) objArr[2]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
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
        // Each put maps a view id to an array slot; changing a value here means changing the
        // matching cast index too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvDesignation, 3);
        sViewsWithIds.put(R.id.ivSelfMore, 4);
        sViewsWithIds.put(R.id.tvPostTime, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
