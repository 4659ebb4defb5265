/*
 * Binds a session speaker item. mapBindings puts the root RelativeLayout in slot 0 and the three
 * id'd views in slots 1 to 3. The constructor then passes the avatar image, the inner layout and
 * the name text to the superclass. The only state is one dirty flag, which invalidateAll sets and
 * executeBindings clears; no view is updated when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SessionSpeakerBinding2 extends AvatarItemBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMain, 1);
        sViewsWithIds.put(R.id.ivSessionSpeaker, 2);
        sViewsWithIds.put(R.id.tvSessionSpeakerName, 3);
    }

    public long mDirtyFlags = -1L;

    public SessionSpeakerBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the root plus the three ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SessionSpeakerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the avatar, then the inner layout, then the name. That is slots 2,
        // 1 and 3, not slot order.
        super(bindingComponent, root, (HDSCustomAvatarCircularImageView) bindings[2],
            (CustomThemeRelativeLayout) bindings[1],
            (HDSBodyTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
