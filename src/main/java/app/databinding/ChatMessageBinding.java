/*
 * Binds a chat message layout that includes two sub-layouts. ViewDataBinding.mapBindings uses the
 * static tables to fill a 14-slot array: slot 0 is the root, slots 1 and 2 host the includes,
 * slots 3 and 4 hold the included bindings, and slots 5 to 13 are views found by id. The
 * constructor hands these slots to the superclass and registers the included bindings as children.
 * hasPendingBindings, invalidateAll and executeBindings then act on this binding first and on both
 * children after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ChatMessageBinding
        extends AttendeeItemBinding {
    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings. Any nonzero value means a rebind is pending, and every read and write
     * happens under this object's lock.
     */
    public long dirtyFlags = -1L;

    public final LinearBaseBinding2 mboundView3;

    static {
        INCLUDES = new IncludedLayouts(14);
        // Inside the view at slot 1, the layout layout_reaction_emoji_scrollview is included and
        // its binding goes into slot 4. The next line does the same for the view at slot 2, with
        // its binding stored in slot 3.
        INCLUDES.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"}, new int[]{4}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        INCLUDES.setIncludes(2, new String[]{"item_chat_reply_tag"}, new int[]{3}, new int[]{R.layout.item_chat_reply_tag});
        VIEW_IDS = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, the view with id tvDate lands in
        // bindings[5] and is passed to the superclass as an HDSCaptionTextView.
        VIEW_IDS.put(R.ViewIds.tvDate, 5);
        VIEW_IDS.put(R.ViewIds.linMessageContainer, 6);
        VIEW_IDS.put(R.ViewIds.profilePic, 7);
        VIEW_IDS.put(R.ViewIds.text_container, 8);
        VIEW_IDS.put(R.ViewIds.linReplyTag, 9);
        VIEW_IDS.put(R.ViewIds.imgDocument, 10);
        VIEW_IDS.put(R.ViewIds.tvDocumentName, 11);
        VIEW_IDS.put(R.ViewIds.imgDownload, 12);
        VIEW_IDS.put(R.ViewIds.tvPostTime, 13);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                14,
                INCLUDES,
                VIEW_IDS
        ));
    }

    private ChatMessageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (com.torritra.customview.RoundishImageView) bindings[10],
                (com.torritra.customview.RoundishImageView) bindings[12],
                (android.widget.LinearLayout) bindings[6],
                (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[0],
                (LinearContainerBinding3) bindings[3],
                (android.widget.FrameLayout) bindings[8],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[13]
        );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Assigned before invalidateAll runs at the end of the constructor, because invalidateAll
        // calls mboundView3.invalidateAll().
        this.mboundView3 = (LinearBaseBinding2) bindings[4];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        // Mark this binding as the container of the included reply tag layout
        ViewDataBinding includedBinding = this.includedUserBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. A child with pending work makes the
        // whole binding pending.
        if (includedUserBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        includedUserBinding.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedUserBinding);
        executeBindingsOn(mboundView3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
