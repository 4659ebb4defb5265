/*
 * Wraps an inflated booth-banner layout: the public constructor finds views in a seven-slot array,
 * passes the card in slot 1 to the superclass and registers itself on the root view. With no
 * variables or watched fields, its only state is a dirty flag that invalidateAll sets, the
 * library's rebind clears through executeBindings, and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class BoothBannerBinding extends SingleViewBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the root,
     * so these ids take slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 has every bit set; the constructor's invalidateAll narrows it to 0x1, and executeBindings
     * brings it to zero.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.delegateCardMain, 1);
        viewIdMap.put(R.id.relPeopleMain, 2);
        viewIdMap.put(R.id.linShaped, 3);
        viewIdMap.put(R.id.tvSponsor, 4);
        viewIdMap.put(R.id.imgBanner, 5);
        viewIdMap.put(R.id.tvBoothName, 6);
    }

    public BoothBannerBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 passed here is the root plus the six ids in viewIdMap, so each index used in the
        // private constructor stays in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private BoothBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the layout puts another view type at the
        // delegateCardMain id.
        super(bindingComponent, root, (CardView) bindings[1]);
        ImageView imgBanner = (ImageView) bindings[5];
        LinearLayout linShaped = (LinearLayout) bindings[3];
        RelativeLayout relPeopleMain = (RelativeLayout) bindings[2];
        TextView tvBoothName = (TextView) bindings[6];
        TextView tvSponsor = (TextView) bindings[4];
        
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
