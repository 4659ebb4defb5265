/*
 * Binds a chat message row whose layout nests two included layouts, a reaction emoji scroller and
 * a reply tag. The public constructor maps every view of the row into a 12-slot array in one pass.
 * The private constructor hands the typed views to the AvatarItemBinding2 base, links both nested
 * bindings as children and marks everything dirty. Pending state lives in dirtyFlags here and
 * separately in each nested binding, so the pending check, invalidateAll and executeBindings each
 * forward to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class ChatMessageBinding2 extends AvatarItemBinding2 {
    /**
     * 12 is the slot count shared with mapBindings. Slots 0 to 11 hold the root, two parent
     * layouts, two included bindings and seven views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final LinearBaseBinding2 emojiScrollBinding;

    static {
        // Included layouts: the reaction emoji scroller and the reply tag
        String[] emojiLayouts = {"layout_reaction_emoji_scrollview"};
        int[] emojiIndexes = {4};
        int[] emojiLayoutIds = {R.layout.layout_reaction_emoji_scrollview};
        // The first argument is the slot of the parent view that holds the include. The emoji
        // scroller binding goes to slot 4 inside the layout at slot 1, and the reply tag on the
        // next line goes to slot 3 inside the layout at slot 2.
        INCLUDES.setIncludes(1, emojiLayouts, emojiIndexes, emojiLayoutIds);
        INCLUDES.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3}, new int[]{R.layout.item_chat_reply_tag});
        // Id-mapped views start at slot 5 because slots 0 to 4 are already taken by the root, the
        // two parent layouts and the two includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvDate, 5);
        VIEW_IDS.put(R.id.linMessageContainer, 6);
        VIEW_IDS.put(R.id.profilePic, 7);
        VIEW_IDS.put(R.id.text_container, 8);
        VIEW_IDS.put(R.id.linReplyTag, 9);
        VIEW_IDS.put(R.id.imgMessage, 10);
        VIEW_IDS.put(R.id.tvPostTime, 11);
    }

    public ChatMessageBinding2(DataBindingComponent component, View view) {
        // Maps the layout's views once, then hands them to the base binding
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, INCLUDES, VIEW_IDS));
    }

    private ChatMessageBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, is passed as the RelativeLayout, slot 6 as the message container and
        // slot 3, the reply tag include, as a LinearContainerBinding3.
        super(view, (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (LinearContainerBinding3) bindings[3],
                (HDSCustomAvatarCircularImageView) bindings[7], (HDSCaptionTextView) bindings[5],
                (HDSCaptionTextView) bindings[11], component);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        // Clears the binding tag left on the slot 1 layout now that mapping is done. The slot 2
        // layout is cleared the same way below.
        linearLayout.setTag(null);
        this.emojiScrollBinding = (LinearBaseBinding2) bindings[4];
        ViewDataBinding viewDataBinding = this.emojiScrollBinding;
        // setContainedBinding makes this binding the parent of the emoji scroller, so a rebind
        // requested by the child is routed through this row.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        rootLayout.setTag(null);
        // The inherited userInfo binding gets the same parent link.
        ViewDataBinding viewDataBinding2 = this.userInfo;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        // Starts with everything dirty, so the first executeBindings pass refreshes both children.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, while the child checks run outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.emojiScrollBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. invalidateAll always stores 2 here, and the
            // initial -1 counts as pending too.
            this.dirtyFlags = 2;
        }
        this.userInfo.invalidateAll();
        this.emojiScrollBinding.invalidateAll();
        // requestRebind schedules executeBindings for later instead of binding right away.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child work runs. An invalidateAll call that arrives
            // during that work therefore marks the row dirty again rather than being lost.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the same pass as this row.
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.emojiScrollBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
