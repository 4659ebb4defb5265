/*
 * Binds a card layout that shows a banner image and has no variables. mapBindings fills four
 * slots, the card and border layout go to the parent class, and the dirty flag tracks only whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class RoomBannerBinding extends ImageCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root RelativeLayout, so the mapped ids start at slot 1.
        viewIds.put(R.id.cardRoomMain, 1);
        viewIds.put(R.id.relMainBorder, 2);
        viewIds.put(R.id.imgBanner, 3);
    }

    public RoomBannerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private RoomBannerBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (CardView) objects[1], (LinearLayout) objects[2]);
        ImageView bannerImage = (ImageView) objects[3];
        ((RelativeLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the rebind is scheduled only after the views and the root tag are set.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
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
            // No variables are ever set, so clearing the flag completes the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
