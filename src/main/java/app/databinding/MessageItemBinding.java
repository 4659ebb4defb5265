/*
 * Binds a chat message row. mapBindings fills an eight-slot array by view id, the constructor
 * hands the slot 5 layout to the LinearBaseBinding base, and the other views are only cast to
 * check their types. There are no variables, includes or observed fields, so the binding methods
 * only manage one dirty flag.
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

public final class MessageItemBinding extends LinearBaseBinding {
    /**
     * Maps view ids to slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.relSend, 1);
        viewIdMap.put(R.id.txtUserName, 2);
        viewIdMap.put(R.id.txtSentMessage, 3);
        viewIdMap.put(R.id.imgSmily, 4);
        viewIdMap.put(R.id.linLikesMain, 5);
        viewIdMap.put(R.id.linThumb, 6);
        viewIdMap.put(R.id.linLike, 7);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base keeps only the view in slot 5.
        super(bindingComponent, view, (LinearLayout) objArr[5], 0);
        // The casts check the types of views the base binding does not keep.
        ImageView smileyImage = (ImageView) objArr[4];
        CardView likeCard = (CardView) objArr[7];
        CardView thumbCard = (CardView) objArr[6];
        RelativeLayout sendLayout = (RelativeLayout) objArr[1];
        TextView sentMessageText = (TextView) objArr[3];
        TextView userNameText = (TextView) objArr[2];
        ((RelativeLayout) objArr[0]).setTag(null);
        // The root's binding tag was cleared just above; the root now holds this binding under
        // R.id.dataBinding, so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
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
        // Any nonzero value means pending; executeBindings resets it to 0.
        synchronized (this) { this.mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag ends the pass.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
