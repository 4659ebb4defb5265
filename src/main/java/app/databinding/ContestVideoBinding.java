/*
 * Binds a contest video layout that holds a VideoView, an ExoPlayer PlayerView, a thumbnail and a
 * play image. mapBindings fills a five-slot array: slot 0 is the root RelativeLayout and slots 1
 * to 4 come from VIEW_IDS. The constructor passes these to the superclass in its parameter order,
 * not in slot order. setVariable accepts no variables, so the binding's only state is the dirty
 * flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ContestVideoBinding
        extends VideoPlayerBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vvContestVideo, 1);
        VIEW_IDS.put(R.id.vvContestExoVideo, 2);
        VIEW_IDS.put(R.id.ivThumbnail, 3);
        VIEW_IDS.put(R.id.ivPlay, 4);
    }

    public ContestVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                VIEW_IDS
        ));
    }

    /**
     * For example, bindings[4], the view with id ivPlay, is the first view argument, and
     * bindings[1], the VideoView, is the last.
     */
    private ContestVideoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[0],
                (com.google.android.exoplayer2.ui.PlayerView) bindings[2],
                (android.widget.VideoView) bindings[1]
        );
        this.playerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only clears the flag. No view properties are set here, since setVariable accepts no
     * variables to bind from.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
