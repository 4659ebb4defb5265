/*
 * Binds a chat message row that embeds two included layouts, a reaction emoji strip and a reply
 * tag, beside the views listed in viewIds. The constructor maps twelve slots and hands the root,
 * the message container, the reply tag binding, the avatar and two caption texts to the
 * superclass. It then registers the included bindings as children. hasPendingBindings,
 * invalidateAll and executeBindings each handle this row's own flag first and then the inherited
 * nameBinding and reactionEmojiBinding, so one rebind of the row also covers the child layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.geckocon24.R.ViewIds;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class ChatMessageBinding4 extends ItemAvatarBinding2 {

    /**
     * Describes where layouts are included. The LinearLayout in slot 1 hosts the reaction emoji
     * layout, whose binding lands in slot 4, and the one in slot 2 hosts the reply tag layout,
     * bound into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 5 to 11 are for views found by id. Slots 0 to 4 are the root, the two include hosts
     * and the two included bindings.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    /**
     * Binding of the included reaction emoji layout, set once from slot 4. Every pending check,
     * invalidation and execution pass visits it.
     */
    public final LinearBaseBinding2 reactionEmojiBinding;

    static {
        // Twelve entries, the same size passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1,
                new String[] {"layout_reaction_emoji_scrollview"},
                new int[] {4},
                new int[] {R.layout.layout_reaction_emoji_scrollview}); // layout resource name
        includedLayouts.setIncludes(2,
                new String[] {"item_chat_reply_tag"},
                new int[] {3},
                new int[] {R.layout.item_chat_reply_tag});

        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tvDate, 5);                 // Message Date
        viewIds.put(ViewIds.linMessageContainer, 6);    // Message Card Container
        viewIds.put(ViewIds.profilePic, 7);             // Profile Pic
        viewIds.put(ViewIds.text_container, 8);         // Message Text Container
        viewIds.put(ViewIds.linReplyTag, 9);            // Replying Message Container
        viewIds.put(ViewIds.tvTextMessage, 10);         // Message Main Text
        viewIds.put(ViewIds.tvPostTime, 11);            // Message Timing
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock, and the children are queried after the lock is
            // released, so the lock covers only the flag read.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child makes the whole row pending even when its own flag is
        // 0.
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        if (reactionEmojiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit. hasPendingBindings only tests for non-zero, so any set bit marks
            // the row pending.
            dirtyFlags = 2;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds them
        // pending as well.
        nameBinding.invalidateAll();
        reactionEmojiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After this row's flag is cleared, each child runs its pending work, the name binding
        // first and then the reactions.
        executeBindingsOn(nameBinding);
        executeBindingsOn(reactionEmojiBinding);
    }

    public ChatMessageBinding4(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIds));
    }

    /**
     * Slot numbers follow viewIds and includedLayouts: 6 is the message container, 0 the root, 3
     * the reply tag binding, 7 the avatar, 5 the date and 11 the post time.
     */
    private ChatMessageBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                view,
                (LinearLayout) bindings[6], // linMessageContainer
                (RelativeLayout) bindings[0], // Root Layout
                (LinearContainerBinding3) bindings[3], // reply tag binding
                (HDSCustomAvatarCircularImageView) bindings[7], // Profile pic view
                (HDSCaptionTextView) bindings[5], // Message Date
                (HDSCaptionTextView) bindings[11], // Message Timing
                bindingComponent
        );

        // Replying Message Container
        LinearLayout linReplyTag = (LinearLayout) bindings[9];

        FrameLayout relpyingTextContainer = (FrameLayout) bindings[8];
        RoundishImageView replyingTextMessage = (RoundishImageView) bindings[10];

        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 4 holds the binding that mapBindings created for the reaction include;
        // setContainedBinding runs only when that binding is present.
        this.reactionEmojiBinding = (LinearBaseBinding2) bindings[4];
        if (this.reactionEmojiBinding != null) {
            setContainedBinding(this.reactionEmojiBinding);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        // The inherited relativeContainer loses its view tag, like the two include hosts.
        this.relativeContainer.setTag(null);
        // Registers the inherited nameBinding as a child in the same way when it is set.
        if (this.nameBinding != null) {
            setContainedBinding(this.nameBinding);
        }

        // Stores this binding on the root view under the dataBinding id, then marks the row and
        // both children pending.
        view.setTag(ViewIds.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
