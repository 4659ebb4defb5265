/*
 * Binds a reply row that has no data variables. Seven ids map to slots 1 to 7 of an eight-slot
 * array, and only the likes layout at slot 5 reaches the superclass, which exposes it as
 * linearLayout. Construction marks the binding dirty, and executeBindings clears the mark without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ReplyItemBinding extends LinearBaseBinding{

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();viewIds.put(R.id.relSend,1);viewIds.put(R.id.imgProfile,2);viewIds.put(R.id.txtUserName,3);viewIds.put(R.id.txtSentMessage,4);viewIds.put(R.id.linLikesMain,5);viewIds.put(R.id.linThumb,6);viewIds.put(R.id.linLike,7);
    }

    public ReplyItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private ReplyItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The trailing 0 only selects LinearBaseBinding's four-argument constructor; linLikesMain
        // from slot 5 becomes linearLayout.
        super(dataBindingComponent, view, (LinearLayout) bindings[5],0);

        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just above; the binding is kept under the
        // R.id.dataBinding key, so view.getTag(R.id.dataBinding) returns this instance.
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
