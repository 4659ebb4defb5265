/*
 * Binds a contest entry screen: a text field, error text, image preview with loading and clear
 * controls, a thumbnail list, and gallery and video buttons. The public constructor walks the
 * inflated tree once with mapBindings, which uses sViewsWithIds to put each view with an id into a
 * fixed slot. The private constructor then passes those slots to the base binding's fields.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it, because setVariable accepts no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;

public final class ContestImageInputBinding extends ProfileBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
     * root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; it is read and written only under this object's
     * monitor.
     */
    public long mDirtyFlags;

    public ContestImageInputBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count is 17: the root in slot 0 plus the 16 ids in sViewsWithIds, slots 1 to
        // 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private ContestImageInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast fixes which slot feeds which base field; for example, slot 4 (etContestText)
        // becomes the first view argument. A slot whose view has another type throws
        // ClassCastException here.
        super(bindingComponent, view, (CustomThemeEditText) bindings[4], (HDSCustomThemeButton) bindings[9], (RoundishImageView) bindings[7], (ProgressBar) bindings[8], (HorizontalScrollView) bindings[13], (HDSCustomAvatarCircularImageView) bindings[3], (HDSCustomThemeButton) bindings[14], (RelativeLayout) bindings[6], (HDSCustomThemeButton) bindings[15], (RecyclerView) bindings[10], (HDSCaptionTextView) bindings[16], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Type-checks the bound views the base binding keeps no field for.
        CustomThemeDividerLine bottomLine = (CustomThemeDividerLine) bindings[11];
        RelativeLayout clParent = (RelativeLayout) bindings[1];
        RelativeLayout rlBottomButtonContainer = (RelativeLayout) bindings[12];
        RelativeLayout rlHeader = (RelativeLayout) bindings[2];
        ((CustomThemeConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under the dataBinding key, so the binding can be looked
        // up from the view later.
        view.setTag(R.ViewIds.dataBinding, this);
        // Makes the first rebind run. The -1 set above already counts as pending until then.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 from construction, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame and does not run it now.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Fills the id-to-slot map once, when the class loads, before any constructor reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.clParent, 1);
        sViewsWithIds.put(R.ViewIds.rlHeader, 2);
        sViewsWithIds.put(R.ViewIds.profilePic, 3);
        sViewsWithIds.put(R.ViewIds.etContestText, 4);
        sViewsWithIds.put(R.ViewIds.tvError, 5);
        sViewsWithIds.put(R.ViewIds.rlImageContainer, 6);
        sViewsWithIds.put(R.ViewIds.ivContestImage, 7);
        sViewsWithIds.put(R.ViewIds.loading, 8);
        sViewsWithIds.put(R.ViewIds.ivClearImage, 9);
        sViewsWithIds.put(R.ViewIds.rvThumbnails, 10);
        sViewsWithIds.put(R.ViewIds.bottomLine, 11);
        sViewsWithIds.put(R.ViewIds.rlBottomButtonContainer, 12);
        sViewsWithIds.put(R.ViewIds.nsvBottomScrollContainer, 13);
        sViewsWithIds.put(R.ViewIds.rlGallery, 14);
        sViewsWithIds.put(R.ViewIds.rlVideo, 15);
        sViewsWithIds.put(R.ViewIds.tvCount, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
