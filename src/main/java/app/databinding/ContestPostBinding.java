/*
 * Binds a contest post detail screen that nests eight included layout bindings inside its own
 * views. The static block tells mapBindings which host slots contain which included layouts and
 * where each included binding lands, then maps plain view ids to slots 14 to 30. The constructor
 * passes the filled slots to the parent class, links each non-null included binding as a child,
 * clears tags and requests the first rebind. The pending, invalidate and execute methods handle
 * this binding's own flag, then repeat the call on each of the eight children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public final class ContestPostBinding extends MediaDetailBinding {

    /**
     * Sized to 31, the same slot count that the public constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(31);
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final AvatarRowBinding2 textPostNameTitle;

    static {
        String[] layouts = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        int[] indexes = new int[]{6, 7};
        int[] layoutIds = new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout};
        // Registers the includes inside the view at slot 1: contest_post_name_title's binding goes
        // to slot 6 and contest_like_count_layout's to slot 7. Each array lists the tag name,
        // target slot and layout id in the same order.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"text_contest_post_name_title"};
        indexes = new int[]{8};
        layoutIds = new int[]{R.layout.text_contest_post_name_title};
        includes.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"contest_text_like_count_layout"};
        indexes = new int[]{9};
        layoutIds = new int[]{R.layout.contest_text_like_count_layout};
        includes.setIncludes(3, layouts, indexes, layoutIds);
        layouts = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        indexes = new int[]{10, 11};
        layoutIds = new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout};
        // Slots 4 and 5 reuse the same two layouts as slot 1, so each of those hosts gets its own
        // name-title and like-count bindings, at 10-11 and 12-13.
        includes.setIncludes(4, layouts, indexes, layoutIds);
        layouts = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        indexes = new int[]{12, 13};
        layoutIds = new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout};
        includes.setIncludes(5, layouts, indexes, layoutIds);
        viewIds = new SparseIntArray();
        // Plain views found by id fill slots 14 to 30, after the root at 0, the five hosts and the
        // eight included bindings.
        viewIds.put(R.ViewIds.nsvDetailScroll, 14);
        viewIds.put(R.ViewIds.tvTextContestInfo, 15);
        viewIds.put(R.ViewIds.clTextContestContainer, 16);
        viewIds.put(R.ViewIds.tvContestDescription, 17);
        viewIds.put(R.ViewIds.tvPostTime, 18);
        viewIds.put(R.ViewIds.tvFeedText, 19);
        viewIds.put(R.ViewIds.ivContestImageThumb, 20);
        viewIds.put(R.ViewIds.tvVideoText, 21);
        viewIds.put(R.ViewIds.rlVideoContainer, 22);
        viewIds.put(R.ViewIds.vvContestVideo, 23);
        viewIds.put(R.ViewIds.ivThumbnail, 24);
        viewIds.put(R.ViewIds.ivPlay, 25);
        viewIds.put(R.ViewIds.rvComments, 26);
        viewIds.put(R.ViewIds.bottomLine, 27);
        viewIds.put(R.ViewIds.rlAddCommentContainer, 28);
        viewIds.put(R.ViewIds.edtAddComment, 29);
        viewIds.put(R.ViewIds.ivSend, 30);
    }

    public ContestPostBinding(DataBindingComponent component, View view) {
        // Thirty-one slots cover the root, the five include hosts, the eight included bindings and
        // the seventeen id-mapped views.
        this(component, view, mapBindings(component, view, 31, includes, viewIds));
    }

    private ContestPostBinding(DataBindingComponent component, View view, Object[] objects) {
        // Each cast must match the view or binding type at that slot; for example, slot 10 holds a
        // contest_post_name_title binding and is cast to ProfileHeaderBinding4. Slot 8 is held
        // back for this class's own field.
        super(component, view, (CustomThemeDividerLine) objects[27], (CustomThemeConstraintLayout) objects[16], (CustomEditTextWithCounter) objects[29], (ProfileHeaderBinding4) objects[10], (ImageView) objects[20], (AppCompatImageView) objects[25], (HDSCustomThemeButton) objects[30], (AppCompatImageView) objects[24], (CaptionRowBinding2) objects[13], (CaptionRowBinding2) objects[11], (LinearLayout) objects[1], (LinearLayout) objects[5], (LinearLayout) objects[4], (LinearLayout) objects[3], (LinearLayout) objects[2], (CaptionImageBinding) objects[9], (ProfileHeaderBinding4) objects[12], (NestedScrollView) objects[14], (RelativeLayout) objects[28], (RecyclerView) objects[26], (CaptionRowBinding2) objects[7], (ProfileHeaderBinding4) objects[6], (CustomThemeTextView) objects[19], (HDSBodyTextView) objects[15], (CustomThemeTextView) objects[21], (PlayerView) objects[23]);
        RelativeLayout videoContainer = (RelativeLayout) objects[22];
        HDSBodyTextView contestDescription = (HDSBodyTextView) objects[17];
        HDSCaptionTextView postTime = (HDSCaptionTextView) objects[18];
        // Included bindings are linked as children only when present, since mapBindings leaves a
        // slot null if its include is missing from the inflated layout.
        if (this.includedFooter != null) {
            setContainedBinding(this.includedFooter);
        }

        if (this.firstSection != null) {
            setContainedBinding(this.firstSection);
        }

        if (this.secondSection != null) {
            setContainedBinding(this.secondSection);
        }

        // Clears the binding tags left on these row layouts once mapBindings has used them.
        this.topRow.setTag(null);
        this.middleRow.setTag(null);
        this.bottomRow.setTag(null);
        this.ratingRow.setTag(null);
        this.actionRow.setTag(null);
        if (this.headerSection != null) {
            setContainedBinding(this.headerSection);
        }

        ((ConstraintLayout) objects[0]).setTag(null);
        // Slot 8 holds the binding from the text_contest_post_name_title include placed in the
        // view at slot 2.
        this.textPostNameTitle = (AvatarRowBinding2) objects[8];
        if (this.textPostNameTitle != null) {
            setContainedBinding(this.textPostNameTitle);
        }

        if (this.toolbarSection != null) {
            setContainedBinding(this.toolbarSection);
        }

        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }

        if (this.contentSection != null) {
            setContainedBinding(this.contentSection);
        }

        view.setTag(R.ViewIds.dataBinding, this);
        // Runs last, once every included binding is linked, because invalidateAll calls into each
        // child.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own flag answers at once; otherwise the children are asked in turn, and
            // the first one with pending work returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentSection.hasPendingBindings()) {
            return true;
        } else if (this.footerSection.hasPendingBindings()) {
            return true;
        } else if (this.textPostNameTitle.hasPendingBindings()) {
            return true;
        } else if (this.headerSection.hasPendingBindings()) {
            return true;
        } else if (this.includedFooter.hasPendingBindings()) {
            return true;
        } else if (this.secondSection.hasPendingBindings()) {
            return true;
        } else if (this.toolbarSection.hasPendingBindings()) {
            return true;
        } else {
            return this.firstSection.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, which is all hasPendingBindings tests.
            this.mDirtyFlags = 128L;
        }

        // Each child is invalidated before requestRebind, so the scheduled pass finds all of them
        // dirty.
        this.contentSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.textPostNameTitle.invalidateAll();
        this.headerSection.invalidateAll();
        this.includedFooter.invalidateAll();
        this.secondSection.invalidateAll();
        this.toolbarSection.invalidateAll();
        this.firstSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared first; with no variables, there is nothing else for this
            // binding to write.
            this.mDirtyFlags = 0L;
        }

        // executeBindingsOn runs each child's pending bindings inside this pass, keeping the
        // included layouts in step with the parent.
        executeBindingsOn(this.contentSection);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.textPostNameTitle);
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.secondSection);
        executeBindingsOn(this.toolbarSection);
        executeBindingsOn(this.firstSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
