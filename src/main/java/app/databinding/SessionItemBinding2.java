/*
 * Concrete binding for a session list row. Thirteen view ids map to slots 1 to 13, slot 0 is the
 * root, and ten slots go to the parent binding as buttons, containers and text views. With no
 * variables or observed fields, its state is a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class SessionItemBinding2 extends SessionInfoBinding {


    /**
     * Slot values here must stay under 14, the size passed to mapBindings; an id missing from the
     * layout leaves its slot null, and that null is passed on to the parent unchanged.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relSessionItemMain, 1);
        sViewsWithIds.put(R.id.linSessionTime, 2);
        sViewsWithIds.put(R.id.txtSessionDate, 3);
        sViewsWithIds.put(R.id.txtSessionTime, 4);
        sViewsWithIds.put(R.id.txtSessionLive, 5);
        sViewsWithIds.put(R.id.linSessionLocation, 6);
        sViewsWithIds.put(R.id.imgLocation, 7);
        sViewsWithIds.put(R.id.txtSessionLocation, 8);
        sViewsWithIds.put(R.id.txtSessionName, 9);
        sViewsWithIds.put(R.id.linSessionPeople, 10);
        sViewsWithIds.put(R.id.linSessionBtns, 11);
        sViewsWithIds.put(R.id.btnJoinSession, 12);
        sViewsWithIds.put(R.id.btnRegisterSession, 13);
    }

    public SessionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                null, sViewsWithIds));
    }

    private SessionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 are cast only to TextView, so any TextView subclass in the layout
        // passes; the ten arguments follow the parent constructor's order, starting with slot 12
        // and ending with slot 4.
        super(bindingComponent, root
                , (TextView) bindings[12], (TextView) bindings[13]
                , (LinearLayout) bindings[6], (LinearLayout) bindings[10]
                , (CustomThemeRelativeLayout) bindings[1], (HDSCaptionTextView) bindings[3]
                , (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[8]
                , (HDSBodyTextView) bindings[9], (HDSBodyTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-ones initial flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire binding pass; no view is written here.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
