/*
 * Binds a chat-options layout that declares no data variables. The public constructor maps the
 * view tree into a 15-slot array. The private constructor passes five of those views to
 * FourButtonsBinding, clears one tag and registers the binding on the root. A single dirty-flag
 * word, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings. None of these methods sets any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ChatOptionsBinding extends FourButtonsBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the IDs take slots 1 to 14, which is why the array size passed below is 15.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.relNotch, 1);
        sViewsWithIds.put(R.ViewIds.lnRoundedDialog, 2);
        sViewsWithIds.put(R.ViewIds.linMain, 3);
        sViewsWithIds.put(R.ViewIds.linViewProfile, 4);
        sViewsWithIds.put(R.ViewIds.imgViewProfile, 5);
        sViewsWithIds.put(R.ViewIds.txtViewProfile, 6);
        sViewsWithIds.put(R.ViewIds.linMarkAsUnread, 7);
        sViewsWithIds.put(R.ViewIds.imgMarkAsUnread, 8);
        sViewsWithIds.put(R.ViewIds.txtMarkAsUnread, 9);
        sViewsWithIds.put(R.ViewIds.linMute, 10);
        sViewsWithIds.put(R.ViewIds.imgMute, 11);
        sViewsWithIds.put(R.ViewIds.txtMute, 12);
        sViewsWithIds.put(R.ViewIds.linDelete, 13);
        sViewsWithIds.put(R.ViewIds.imgDelete, 14);
    }

    public ChatOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor
    private ChatOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: root 0, then slots 13,
        // 7, 4 and 1.
        super(bindingComponent, root,
                (LinearLayout) bindings[0]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
        );
        // Removes the binding tag from this view once mapping has read it.
        this.optionOne.setTag(null);

        // Stores the binding on the root under the dataBinding key, so it can be found again from
        // the view.
        root.setTag(R.ViewIds.dataBinding, this);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
