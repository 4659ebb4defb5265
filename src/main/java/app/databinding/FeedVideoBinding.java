/*
 * Binds a feed item layout with a video area to a DualViewBinding, handing it the two image views
 * from slots 3 and 4. The constructor maps five slots, checks the types of two more views, and
 * tags the root with this binding. dirtyFlags is shared by the methods below: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.MentionTextView;

public final class FeedVideoBinding extends DualViewBinding {

    /**
     * Ids take slots 1 to 4 and the root takes slot 0, giving the size 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.txtFeed, 1);
        viewIndexes.put(R.id.rlVideoContainer, 2);
        viewIndexes.put(R.id.ivFeedImage, 3);
        viewIndexes.put(R.id.ivPlay, 4);
    }

    public FeedVideoBinding(DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 5, null, viewIndexes));
    }

    // The views are mapped once and shared by the whole constructor.
    private FeedVideoBinding(DataBindingComponent c, View view, Object[] views) {
        // The feed image (slot 3) comes before the play icon (slot 4), as the superclass
        // parameters expect.
        super(c, view, (AppCompatImageView) views[3], (AppCompatImageView) views[4]);
        this.dirtyFlags = -1L;
        // Type checks for views that have no binding field.
        ConstraintLayout videoContainer = (ConstraintLayout) views[2];
        MentionTextView feedText = (MentionTextView) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag stays 1 until the scheduled executeBindings clears it.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
