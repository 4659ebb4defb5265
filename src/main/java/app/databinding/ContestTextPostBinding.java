/*
 * Builds the concrete binding for a contest text post layout with two included layouts. The static
 * block records where the includes sit and which plain view ids map to which slots. The public
 * constructor runs mapBindings over eight slots, and the private one casts those slots to the
 * types the superclass expects. It then adopts the included bindings, clears view tags, tags the
 * root and invalidates everything. dirtyFlags is shared by invalidateAll, executeBindings and
 * hasPendingBindings, and the last two also cascade to the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class ContestTextPostBinding extends BottomSheetBinding2 {

    /**
     * Sized to 8, the same slot count passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll overwrites it with 4
     * before any rebind runs.
     */
    public long dirtyFlags = -1;

    static {
        String[] nameTextTitles = {"text_contest_post_name_title"};
        // The view in slot 1 hosts an include of text_contest_post_name_title, and its binding is
        // placed in slot 3. The next call does the same for the view in slot 2, whose include
        // binding goes to slot 4.
        INCLUDES.setIncludes(1, nameTextTitles, new int[]{ 3 }, new int[] {R.layout.text_contest_post_name_title});
        String[] contestTextLikes = {"contest_text_like_count_layout"};
        INCLUDES.setIncludes(2, contestTextLikes, new int[]{ 4 }, new int[] {R.layout.contest_text_like_count_layout});
        // Plain views found by id land in slots 5 to 7; slot 0 is the root.
        VIEW_IDS.put(R.id.mainTextContestContainer, 5);
        VIEW_IDS.put(R.id.tvContestDescription, 6);
        VIEW_IDS.put(R.id.tvPostTime, 7);

    }

    public ContestTextPostBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree and returns an eight-element array whose indexes
        // follow the include and id tables above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ContestTextPostBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 holds the like-count include binding, slots 2 and 1 hold the include host
        // layouts, slot 3 holds the name-title include binding, and slots 6 and 7 hold the
        // description and post time texts.
        super(bindingComponent, root,
                (CaptionImageBinding) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (AvatarRowBinding2) bindings[3],
                (HDSBodyTextView) bindings[6],
                (HDSCaptionTextView) bindings[7]
        );
        final CustomThemeConstraintLayout cl = (CustomThemeConstraintLayout) bindings[5];
        // Link the included bindings back to this one.
        if (this.navToolbar != null) {
            setContainedBinding(this.navToolbar);
        }
        // After mapping, the include hosts' binding tags are no longer needed, so they are
        // cleared.
        this.sheetStart.setTag(null);
        this.sheetEnd.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        if (this.bottomSheet != null) {
            setContainedBinding(this.bottomSheet);
        }
        // Registers this object under R.id.dataBinding, so DataBindingUtil.getBinding(root)
        // returns it.
        root.setTag(R.id.dataBinding,this);
        // Marks this binding and both includes dirty and schedules the first bind pass.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are read under its lock. The included bindings are queried
        // afterwards, so the result is true when any of the three still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (navToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 4, then invalidates both includes before requesting a rebind, so
            // one requested pass covers all three.
            dirtyFlags = 4;
        }
        bottomSheet.invalidateAll();
        navToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears its own flags, then runs any pending work in bottomSheet and navToolbar, in that
        // order.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(bottomSheet);
        executeBindingsOn(navToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
