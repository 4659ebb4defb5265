/*
 * Binds a contest post layout that nests three included layouts inside two container views. The
 * constructor maps eleven slots and passes views and include bindings to the superclass. It
 * registers each include as contained, clears the mapping tags, and marks everything dirty. The
 * layout has no expressions of its own. So invalidation, the pending check and execution each fan
 * out to the three includes, in the fixed order profile, status, avatar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ContestPostBinding3 extends ProfileHeaderBinding7 {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        // The value 11 matches the slot count passed to mapBindings. The entries are indexed by
        // the slot of the container that holds the includes.
        INCLUDES =
                new IncludedLayouts(11);
        String[] layouts = new String[]{"contest_post_name_title", "contest_like_count_layout"};
        // The container in slot 1 holds two includes, whose bindings fill slots 3 and 4 in that
        // order. The container in slot 2 holds one include, which fills slot 5.
        INCLUDES.setIncludes(1, layouts, new int[]{3, 4}, new int[]{
                R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        layouts = new String[]{"contest_comment"};
        INCLUDES.setIncludes(2, layouts, new int[]{5}, new int[]{
                R.layout.contest_comment});
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        // View ids not tied to includes fill slots 6 to 10. Slot 0 is the root, and slots 1 to 5
        // come from the include table.
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.feedInfo, 6);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.rlVideoContainer, 7);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.vvContestVideo, 8);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.ivThumbnail, 9);
        VIEW_ID_SPARSE_ARRAY.put(ViewIds.ivPlay, 10);
    }

    public long mDirtyFlags;

    public ContestPostBinding3(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 11, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private ContestPostBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 3, 4 and 5 already hold binding objects for the included layouts, not views, so
        // they are cast to binding types.
        super(bindingComponent, root,
                ((AvatarBinding) bindings[5]),
                ((HDSBodyTextView) bindings[6]),
                ((androidx.appcompat.widget.AppCompatImageView) bindings[9]),
                ((CaptionRowBinding2) bindings[4]),
                ((CustomThemeLinearLayout) bindings[1]),
                ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]),
                ((ProfileHeaderBinding4) bindings[3]),
                ((RelativeLayout) bindings[0])
        );
        this.mDirtyFlags = -1L;
        AppCompatImageView ivPlay = ((AppCompatImageView) bindings[10]);
        VideoView vvContestVideo = ((VideoView) bindings[8]);
        ConstraintLayout rlVideoContainer = ((ConstraintLayout) bindings[7]);
        // Marking an include as contained links it to this binding. Its own rebind requests then
        // go through this parent instead of running on their own.
        ViewDataBinding include = avatar;
        if (include != null) {
            setContainedBinding(include);
        }
        include = status;
        if (include != null) {
            setContainedBinding(include);
        }
        CustomThemeLinearLayout titleContainer = ((CustomThemeLinearLayout) bindings[1]);
        // These container tags served only to find the views during mapping. They are cleared once
        // the slots are filled.
        titleContainer.setTag(null);
        LinearLayoutCompat commentContainer = ((LinearLayoutCompat) bindings[2]);
        commentContainer.setTag(null);
        include = profile;
        if (include != null) {
            setContainedBinding(include);
        }
        RelativeLayout rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first. Each include is asked next, and the first true answer
        // returns at once.
        if (profile.hasPendingBindings()) return true;
        if (status.hasPendingBindings()) return true;
        if (avatar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 is bit 3. Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it to zero.
            mDirtyFlags = 8L;
        }
        profile.invalidateAll();
        status.invalidateAll();
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // There are no expressions to evaluate here. After clearing its flag, this binding only
        // flushes whatever each include has pending.
        executeBindingsOn(profile);
        executeBindingsOn(status);
        executeBindingsOn(avatar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
