/*
 * Binds a row layout to AbstractProfileBinding. mapBindings puts eleven ids into slots 1 to 11,
 * next to the root at slot 0. The private constructor casts the views into the order the
 * superclass expects. It then clears one view's tag, attaches itself to the root and requests a
 * rebind. There are no variables or observed fields, so the rebind cycle only sets and clears a
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class MessageRequestBinding extends AbstractProfileBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDay, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgRead, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.imgProfileicon, 5);
        sViewsWithIds.put(R.id.txtMessage, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.linAction, 8);
        sViewsWithIds.put(R.id.llAccept, 9);
        sViewsWithIds.put(R.id.llDecline, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
    }

    public MessageRequestBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private MessageRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CustomThemeDividerLine) bindings[11], (HDSCustomAvatarCircularImageView) bindings[4], (CustomThemeImageView) bindings[5], (CustomThemeLinearLayout) bindings[3], (LinearLayout) bindings[8], (HDSCustomThemeButton) bindings[9], (HDSCustomThemeButton) bindings[10], (LinearLayout) bindings[0], (HDSBodyTextView) bindings[6], (HDSCaptionTextView) bindings[7]);

        // buttonLayout is a superclass field that the superclass sets from one of the arguments
        // above. Its tag is cleared before the binding is attached to root.
        this.buttonLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
