/*
 * Binds a chat message row that carries a reply tag and a reaction strip. Static tables tell
 * mapBindings where eleven id-tagged views and two includes sit in a sixteen-slot array. The
 * constructor passes twelve of those slots to the superclass and registers both includes as
 * children. The binding overrides keep a dirty-flag word and forward each call to both children;
 * with no layout variables, a pass only clears the flag and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.RoundedView;

public final class ChatMessageWithReplyBinding extends MediaPostBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        String[] _includes0 = {"layout_reaction_emoji_scrollview"};
        String[] _includes1 = {"item_chat_reply_tag"};
        // Slot 0 is the root, and views 1 and 2 host the includes. The binding from
        // layout_reaction_emoji_scrollview lands in slot 4 and the one from item_chat_reply_tag in
        // slot 3. Slots 5 to 15 follow the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, _includes0, new int[] {4}, new int[] {R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(2, _includes1, new int[] {3}, new int[] {R.layout.item_chat_reply_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.linMessageContainer, 6);
        sViewsWithIds.put(R.id.profilePic, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.topLayout, 9);
        sViewsWithIds.put(R.id.linReplyTag, 10);
        sViewsWithIds.put(R.id.rounded, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.gifView, 13);
        sViewsWithIds.put(R.id.tvTextMessage, 14);
        sViewsWithIds.put(R.id.tvPostTime, 15);
    }

    public ChatMessageWithReplyBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChatMessageWithReplyBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        // Slots 1 and 2, the include hosts, are not passed on; they are used only for the tag
        // clearing below.
        super(bindingComponent, root, (GPHMediaView) bindings[13], (LinearLayout) bindings[6], (HDSCustomAvatarCircularImageView) bindings[7], (ProgressBar) bindings[12], (LinearBaseBinding2) bindings[4], (RelativeLayout) bindings[0], (LinearContainerBinding3) bindings[3], (RoundedView) bindings[11], (RelativeLayout) bindings[8], (HDSCaptionTextView) bindings[5], (HDSCaptionTextView) bindings[15], (HDSCaptionTextView) bindings[14]);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.postContent);
        ((RelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is nonzero, so the row counts as pending until executeBindings runs. Both
                // children are invalidated too, so a full refresh reaches the included layouts.
                mDirtyFlags = 4;
        }
        includedLayout.invalidateAll();
        postContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child still having work keeps the row pending; a dirty parent has already
        // answered above without asking the children.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (postContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order in which invalidateAll marks them, inside this binding's
        // pass.
        executeBindingsOn(includedLayout);
        executeBindingsOn(postContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
