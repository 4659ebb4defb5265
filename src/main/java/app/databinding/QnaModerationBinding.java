/*
 * Binds the Q&A moderation layout's views to typed fields by finding them in one pass through the
 * data-binding view map, then passes a subset of them to the SettingsListBinding constructor. The
 * static table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor casts chosen slots to their view types. The binding has no variables or observed
 * fields, so its rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public final class QnaModerationBinding extends SettingsListBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; ids use slots 1 to 32, and slot
     * 0 holds the tagged root, which is why the array size passed below is 33.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linModerateSpeaker, 1);
        sViewsWithIds.put(R.ViewIds.tabLayout, 2);
        sViewsWithIds.put(R.ViewIds.moderateSpeakerViewPager, 3);
        sViewsWithIds.put(R.ViewIds.linAskQuestionMain, 4);
        sViewsWithIds.put(R.ViewIds.imgProfile, 5);
        sViewsWithIds.put(R.ViewIds.edtAskQuestion, 6);
        sViewsWithIds.put(R.ViewIds.txtPost, 7);
        sViewsWithIds.put(R.ViewIds.linPostQuestion, 8);
        sViewsWithIds.put(R.ViewIds.linAskAnonymously, 9);
        sViewsWithIds.put(R.ViewIds.checkboxAskAnonymously, 10);
        sViewsWithIds.put(R.ViewIds.txtAskAnonymously, 11);
        sViewsWithIds.put(R.ViewIds.txtPostQue, 12);
        sViewsWithIds.put(R.ViewIds.txtCancel, 13);
        sViewsWithIds.put(R.ViewIds.linCreatePollMain, 14);
        sViewsWithIds.put(R.ViewIds.edtCreatePoll, 15);
        sViewsWithIds.put(R.ViewIds.txtCreate, 16);
        sViewsWithIds.put(R.ViewIds.linCreatePoll, 17);
        sViewsWithIds.put(R.ViewIds.linPollOptions, 18);
        sViewsWithIds.put(R.ViewIds.edtOption1, 19);
        sViewsWithIds.put(R.ViewIds.edtOption2, 20);
        sViewsWithIds.put(R.ViewIds.edtOption3, 21);
        sViewsWithIds.put(R.ViewIds.imgAddOption, 22);
        sViewsWithIds.put(R.ViewIds.txtCreatePoll, 23);
        sViewsWithIds.put(R.ViewIds.txtCancelPoll, 24);
        sViewsWithIds.put(R.ViewIds.linBannedSpectator, 25);
        sViewsWithIds.put(R.ViewIds.txtShowBannedSpectators, 26);
        sViewsWithIds.put(R.ViewIds.swtchShowBannedSpectators, 27);
        sViewsWithIds.put(R.ViewIds.rvParticipate, 28);
        sViewsWithIds.put(R.ViewIds.rvQnAQuestionList, 29);
        sViewsWithIds.put(R.ViewIds.rvGroupChatList, 30);
        sViewsWithIds.put(R.ViewIds.imgEmptyScreen, 31);
        sViewsWithIds.put(R.ViewIds.txtSort, 32);
    }

    public long mDirtyFlags;

    public QnaModerationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree under root once and returns the slot-indexed array that
        // the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private QnaModerationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eight of the 33 slots are kept; for example, slot 31 (imgEmptyScreen in the table)
        // becomes the ImageView argument and slot 32 (txtSort) becomes the TextView, while the
        // other mapped views are found but not stored in this class.
        super(bindingComponent, root, (ImageView) bindings[31]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (ShimmerRecyclerView) bindings[28]
                , (CustomThemeSwitchCompatView) bindings[27]
                , (TextView) bindings[32]
        );
        // -1 marks every bit dirty until invalidateAll narrows it to 1 just after.
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Storing this binding in the root's tag lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.ViewIds.dataBinding, this);
        // Runs last so the first rebind is requested only after the views and the tag are in
        // place.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on this, like every other flag update, so a check never sees a half-finished
        // change from another thread.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a rebind only clears the flags, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every id, telling the caller that no variable with that id exists on this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
