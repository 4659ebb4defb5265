/*
 * Binds a room card (banner image, logo card, logo, title, date and the view with id frmIsCoded)
 * that has no data variables. The static table places nine ids in slots 1 to 9, mapBindings builds
 * a ten-slot array from the root, and the private constructor passes eight of those views to the
 * superclass in its required order. After the binding is stored on the root it is marked dirty;
 * executeBindings clears the mark and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public final class RoomCardBinding4 extends ExhibitorCardBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Example lookup: imgLogo is registered as 6, so the constructor reads it as bindings[6]
        // and casts it to ImageView; a cast that does not match the inflated view throws
        // ClassCastException during construction.
        viewIds = new SparseIntArray();viewIds.put(R.id.cardRoomMain,1);viewIds.put(R.id.linShaped,2);viewIds.put(R.id.imgBanner,3);viewIds.put(R.id.crdViewLogo,4);viewIds.put(R.id.linLogo,5);viewIds.put(R.id.imgLogo,6);viewIds.put(R.id.frmIsCoded,7);viewIds.put(R.id.txtRoomTitle,8);viewIds.put(R.id.txtRoomDate,9);
    }

    public RoomCardBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private RoomCardBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CustomThemeCardView) bindings[1], (CardView) bindings[4], (HDSCustomThemeButton) bindings[7], (PorterShapeImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[2], (HDSCaptionTextView) bindings[9], (HDSBodyTextView) bindings[8]);
        // -1L sets every bit, but invalidateAll a few lines later replaces it with 1L, so the
        // value seen afterwards is 1 until executeBindings runs.
        this.dirtyFlags = -1L;
        ((CustomThemeFrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
