/*
 * Binds the screen for composing a feed post, wiring 36 view slots and one included layout to the
 * superclass fields. mapBindings fills the array using INCLUDES and VIEW_IDS: slot 0 is the root,
 * slot 1 is the LinearLayout that hosts the include, slot 2 is the included binding, and slots 3
 * to 35 are views matched by id. The constructor passes these on, clears marker tags, registers
 * the included binding as a child, attaches itself to the root and invalidates. After that, the
 * three lifecycle methods act on this binding's dirty flags first and then on the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FeedPollCreateBinding
        extends ListScreenBinding {
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * -1 has every bit set, so a new binding counts as pending even before invalidateAll runs.
     * Reads and writes synchronize on this object.
     */
    public long dirtyFlags = -1L;

    static {
        // Size 36 matches the slot count passed to mapBindings. The include entry says the view in
        // slot 1 contains create_feed_poll_layout, whose binding is stored in slot 2.
        INCLUDES = new IncludedLayouts(36);
        INCLUDES.setIncludes(1, new String[]{"create_feed_poll_layout"}, new int[]{2}, new int[]{R.layout.create_feed_poll_layout});
        VIEW_IDS = new SparseIntArray();
        // Ids take consecutive slots 3 through 35 in the order listed, one slot per id. The count
        // 36, used both here and in the mapBindings call, must exceed the highest slot number.
        VIEW_IDS.put(R.ViewIds.clParent, 3);
        VIEW_IDS.put(R.ViewIds.appBarLayout, 4);
        VIEW_IDS.put(R.ViewIds.toolBar, 5);
        VIEW_IDS.put(R.ViewIds.ivBack, 6);
        VIEW_IDS.put(R.ViewIds.tvPost, 7);
        VIEW_IDS.put(R.ViewIds.nsParent, 8);
        VIEW_IDS.put(R.ViewIds.rlHeader, 9);
        VIEW_IDS.put(R.ViewIds.profilePic, 10);
        VIEW_IDS.put(R.ViewIds.llLookingForContainer, 11);
        VIEW_IDS.put(R.ViewIds.clLookingFor, 12);
        VIEW_IDS.put(R.ViewIds.tvLookingFor, 13);
        VIEW_IDS.put(R.ViewIds.ivSelect, 14);
        VIEW_IDS.put(R.ViewIds.clOffering, 15);
        VIEW_IDS.put(R.ViewIds.tvOffering, 16);
        VIEW_IDS.put(R.ViewIds.ivOfferingSelect, 17);
        // For example, etFeedText maps to slot 18, which the constructor casts to
        // CustomThemeMultiAutoCompleteTextView.
        VIEW_IDS.put(R.ViewIds.etFeedText, 18);
        VIEW_IDS.put(R.ViewIds.llPreviewContainer, 19);
        VIEW_IDS.put(R.ViewIds.ivPreview, 20);
        VIEW_IDS.put(R.ViewIds.tvTitle, 21);
        VIEW_IDS.put(R.ViewIds.tvDescription, 22);
        VIEW_IDS.put(R.ViewIds.rlImageContainer, 23);
        VIEW_IDS.put(R.ViewIds.ivFeedImage, 24);
        VIEW_IDS.put(R.ViewIds.loading, 25);
        VIEW_IDS.put(R.ViewIds.ivClearImage, 26);
        VIEW_IDS.put(R.ViewIds.rvIntroductions, 27);
        VIEW_IDS.put(R.ViewIds.bottomLine, 28);
        VIEW_IDS.put(R.ViewIds.rlBottomButtonContainer, 29);
        VIEW_IDS.put(R.ViewIds.nsvBottomScrollContainer, 30);
        VIEW_IDS.put(R.ViewIds.rlGallery, 31);
        VIEW_IDS.put(R.ViewIds.rlVideo, 32);
        VIEW_IDS.put(R.ViewIds.rlIntroIconParent, 33);
        VIEW_IDS.put(R.ViewIds.rlPollParent, 34);
        VIEW_IDS.put(R.ViewIds.tvCount, 35);
    }

    public FeedPollCreateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                36,
                INCLUDES,
                VIEW_IDS
        ));
    }

    private FeedPollCreateBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers appear out of sequence.
        // A wrong index makes the cast throw ClassCastException at construction whenever that slot
        // holds a view of an incompatible type.
        super(
                bindingComponent,
                root,
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[12],
                (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView) bindings[18],
                (com.torritra.theme.views.CustomThemeImageView) bindings[6],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[26],
                (com.torritra.customview.RoundishImageView) bindings[24],
                (com.torritra.theme.views.CustomThemeImageView) bindings[17],
                (com.torritra.customview.RoundishImageView) bindings[20],
                (com.torritra.theme.views.CustomThemeImageView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.LinearLayout) bindings[1],
                (com.torritra.theme.views.CustomThemeLinearLayout) bindings[19],
                (android.widget.ProgressBar) bindings[25],
                (CheckboxRowBinding) bindings[2],
                (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[10],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[31],
                (android.widget.RelativeLayout) bindings[23],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[33],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[34],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[32],
                (androidx.recyclerview.widget.RecyclerView) bindings[27],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[35],
                (com.torritra.theme.views.CustomThemeTextView) bindings[22],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[13],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[16],
                (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7],
                (com.torritra.theme.views.CustomThemeTextView) bindings[21]
        );
        this.contentLayout.setTag(null);
        this.listHeaderLayout.setTag(null);
        // Mark this binding as the container of the included poll layout
        ViewDataBinding includedBinding = this.includedStatusBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        // Runs last, after super(...) has returned, because invalidateAll calls
        // includedStatusBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock. If either source is dirty,
        // the whole binding is pending.
        if (includedStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the child here means the next executeBindings pass redoes the included
        // layout as well.
        includedStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work inside this pass instead of
        // leaving it for a separate rebind.
        executeBindingsOn(includedStatusBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
