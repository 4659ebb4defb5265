/*
 * Binds a session banner (image, countdown timer, live label, date and time, title and a speakers
 * list) that has no data variables. Thirteen ids take slots 1 to 13 of a fourteen-slot mapBindings
 * array, and only the countdown frame and the speakers list are handed to the superclass. The
 * binding then stores itself on the root and marks itself dirty; executeBindings clears the flag
 * and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;

public final class SessionBannerBinding extends AnswerHandlingFragment{

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();viewIds.put(R.id.linMain,1);viewIds.put(R.id.linShaped,2);viewIds.put(R.id.relSessionBanner,3);viewIds.put(R.id.imgSession,4);viewIds.put(R.id.frmSessionCountDown,5);viewIds.put(R.id.txtSessionTimerHeading,6);viewIds.put(R.id.txtSessionTimer,7);viewIds.put(R.id.txtSessionLive,8);viewIds.put(R.id.linSessionTime,9);viewIds.put(R.id.tvSessionDateBanner,10);viewIds.put(R.id.tvSessionTimeStartEnd,11);viewIds.put(R.id.tvSessionTitle,12);viewIds.put(R.id.rlSpeakers,13);
    }

    public SessionBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private SessionBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 is frmSessionCountDown, cast to FrameLayout, and slot 13 is rlSpeakers, cast to
        // RecyclerView; the superclass takes them in that order.
        super(dataBindingComponent, view, (FrameLayout) bindings[5], (RecyclerView) bindings[13]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
