/*
 * Builds a 30-slot view array for a join-room screen inside a scroll view. The screen has banner
 * and logo images, a room name and date, a host list, a description, and a code-entry panel with
 * its field and join button. mapBindings looks up each view id in viewIdToIndex and stores the
 * view at the mapped slot. The private constructor casts those slots and passes them in the
 * superclass parameter order. The binding then tags the root with itself and requests a rebind,
 * which only clears dirtyFlags because there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class JoinRoomBinding extends ContentScreenBinding {
    /**
     * Slots 1, 6 to 9, 13, 24, 26 and 27 are filled here but are not passed to the superclass
     * constructor.
     */
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.bottom_sheet_drawer, 1);
        viewIdToIndex.put(R.id.relNotch, 2);
        viewIdToIndex.put(R.id.linJoinRoomScreen, 3);
        viewIdToIndex.put(R.id.relRoomBanner, 4);
        viewIdToIndex.put(R.id.cardRoomBannner, 5);
        viewIdToIndex.put(R.id.relBannerShape, 6);
        viewIdToIndex.put(R.id.profileLayout, 7);
        viewIdToIndex.put(R.id.constraintLayout, 8);
        viewIdToIndex.put(R.id.relShadowLayout, 9);
        viewIdToIndex.put(R.id.imgProfileBg, 10);
        viewIdToIndex.put(R.id.imgRoom, 11);
        viewIdToIndex.put(R.id.cardLogo, 12);
        viewIdToIndex.put(R.id.relCircle, 13);
        viewIdToIndex.put(R.id.imgLogo, 14);
        viewIdToIndex.put(R.id.txtRoomName, 15);
        viewIdToIndex.put(R.id.txtDate, 16);
        viewIdToIndex.put(R.id.linHosts, 17);
        viewIdToIndex.put(R.id.viewHostTopDivider, 18);
        viewIdToIndex.put(R.id.txtHost, 19);
        viewIdToIndex.put(R.id.rvHosts, 20);
        viewIdToIndex.put(R.id.txtDescription, 21);
        viewIdToIndex.put(R.id.txtSubmit, 22);
        viewIdToIndex.put(R.id.linCodedScreen, 23);
        viewIdToIndex.put(R.id.txtTitle, 24);
        viewIdToIndex.put(R.id.txtTitleWithRoomName, 25);
        viewIdToIndex.put(R.id.txtDesc, 26);
        viewIdToIndex.put(R.id.edtRoomCodeLayout, 27);
        viewIdToIndex.put(R.id.edtRoomCode, 28);
        viewIdToIndex.put(R.id.txtJoinRoom, 29);
    }

    public JoinRoomBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty slots cover indexes 0 to 29. Index 0 is the root NestedScrollView, which has no
        // entry in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null,
                viewIdToIndex));

    }

    private JoinRoomBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's class in the layout, or the constructor throws
        // ClassCastException. For example, slot 10 is passed as a plain View, while slot 11 must
        // be a PorterShapeImageView.
        super(bindingComponent,
                root,
                (NestedScrollView) bindings[0],
                (CardView) bindings[12],
                (CardView) bindings[5],
                (HDSLeftIconTextField) bindings[28],
                (ImageView) bindings[14],
                (View) bindings[10],
                (PorterShapeImageView) bindings[11],
                (CustomThemeLinearLayout) bindings[23],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4],
                (RecyclerView) bindings[20],
                (HDSCaptionTextView) bindings[16],
                (HDSBodyTextView) bindings[21],
                (HDSBodyTextView) bindings[19],
                (HDSCustomThemeButton) bindings[29],
                (HDSHeadingTextView) bindings[15],
                (HDSCustomThemeButton) bindings[22],
                (HDSHeadingTextView) bindings[25],
                (CustomThemeDividerLine) bindings[18]);
        this.scrollView.setTag(null);
        // Storing this binding under R.id.dataBinding lets a binding lookup on the root view find
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules executeBindings through requestRebind. It must come last so
        // that every field is assigned before a rebind can run.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
