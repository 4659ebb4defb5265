/*
 * Binds a contest post list item. The static tables tell mapBindings where each view and each
 * included layout goes in a nine-slot array. The constructor hands those slots to the
 * ListItemBinding2 base and then links the three included bindings to this one as children. The
 * layout declares no variables, so binding work is only dirty-flag bookkeeping plus forwarding to
 * the children: invalidateAll marks this binding and each child dirty, executeBindings clears the
 * flag and runs each child, and hasPendingBindings checks this binding first and then each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ContestPostBinding2 extends ListItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    /**
     * Maps view ids that carry no binding tag to slots 6, 7 and 8, so mapBindings can find those
     * views by id.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so the binding reads as dirty before the constructor's invalidateAll runs; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includeBindings = layouts;
        String[] strArr = {"contest_post_name_title", "contest_like_count_layout"};
        // The view in slot 1 holds two includes, placed in slots 3 and 4 in the same order as the
        // names and layout ids.
        layouts.setIncludes(1, strArr, new int[]{3, 4}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        String[] strArr2 = {"contest_comment"};
        // The view in slot 2 holds a single include, whose binding goes to slot 5.
        includeBindings.setIncludes(2, strArr2, new int[]{5}, new int[]{R.layout.contest_comment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvFeedText, 6);
        viewIdMap.put(R.id.rlVideoContainer, 7);
        viewIdMap.put(R.id.ivContestImageThumb, 8);
    }

    public ContestPostBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 9 objects: slot 0 is the root, slots 3
        // to 5 hold the included bindings, and the other slots hold views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includeBindings, viewIdMap));
    }

    private ContestPostBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go to the base in its parameter order: included bindings 5, 4 and 3, then views 8,
        // 1, 2, 0 and 6.
        super(
                bindingComponent, view,
                (AvatarBinding) objArr[5],
                (AppCompatImageView) objArr[8],
                (CaptionRowBinding2) objArr[4],
                (CustomThemeLinearLayout) objArr[1],
                (LinearLayout) objArr[2],
                (ProfileHeaderBinding4) objArr[3],
                (RelativeLayout) objArr[0],
                (HDSBodyTextView) objArr[6]
        );
        // The casts check the type of each mapped view.
        AvatarBinding avatar = (AvatarBinding) objArr[5];
        AppCompatImageView ivContestImageThumb = (AppCompatImageView) objArr[8];
        CaptionRowBinding2 captionRow = (CaptionRowBinding2) objArr[4];
        CustomThemeLinearLayout custom = (CustomThemeLinearLayout) objArr[1];
        LinearLayout linear = (LinearLayout) objArr[2];
        ProfileHeaderBinding4 profileHeader = (ProfileHeaderBinding4) objArr[3];
        RelativeLayout relative = (RelativeLayout) objArr[0];
        ConstraintLayout rlVideoContainer = (ConstraintLayout) objArr[7];

        // Each included binding is registered as contained so it is rebound along with this one;
        // the null check skips any include the base left unset.
        ViewDataBinding viewDataBinding = this.profile;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.actionBar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Clears the binding tags that mapBindings read on the bound views; the tags are only
        // needed while mapping.
        custom.setTag(null);
        linearSecond.setTag(null);
        ViewDataBinding viewDataBinding3 = this.switchView;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        relative.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked one after another, and the first one with pending work makes
        // the result true.
        if (this.switchView.hasPendingBindings()) {
            return true;
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value marks this binding dirty. Each child is invalidated before the single
        // rebind request, so one pass refreshes them all.
        synchronized (this) { this.mDirtyFlags = 8; }
        this.switchView.invalidateAll();
        this.actionBar.invalidateAll();
        this.profile.invalidateAll();
        // Asks the framework to run executeBindings later instead of binding right away.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the children run, so an invalidation that arrives during the
        // pass is kept for the next one.
        synchronized (this) { this.mDirtyFlags = 0; }
        executeBindingsOn(this.switchView);
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.profile);
    }

    /**
     * The layout declares no variables, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
