/*
 * Binds the chat conversation screen, whose layout nests three included layouts (a blocked-user
 * layout, a chat edit-text layout and an empty-screen layout) inside the views at slots 1, 2 and
 * 3. The constructor maps all 20 slots, passes the included bindings and views to the superclass,
 * links each included binding as a child, clears layout tags and registers itself on the root.
 * Pending checks, invalidation and execution all cascade. This binding's own flag is handled
 * first, then each included binding in the fixed order empty, header, footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ChatConversationBinding extends ShimmerFeedBinding  {

    /**
     * For each parent slot, this tells mapBindings which included layout sits there and which slot
     * its binding fills; for example, parent slot 2 holds chat_edit_text_layout, whose binding
     * lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[] {"layout_user_blocked"}, new int[] {6}, new int[] {R.layout.layout_user_blocked});
        INCLUDES.setIncludes(2, new String[] {"chat_edit_text_layout"}, new int[] {5}, new int[] {R.layout.chat_edit_text_layout});
        INCLUDES.setIncludes(3, new String[] {"layout_empty_screen"}, new int[] {4}, new int[] {R.layout.layout_empty_screen});
        // Plain view ids start at slot 7, after the containerLayout, the parents of the includes and the
        // includes themselves, so the two ranges never collide.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 7);
        VIEW_IDS.put(R.id.frmCancel, 8);
        VIEW_IDS.put(R.id.cancelBtn, 9);
        VIEW_IDS.put(R.id.tvChatPersonName, 10);
        VIEW_IDS.put(R.id.tvIsOnline, 11);
        VIEW_IDS.put(R.id.imgCalendar, 12);
        VIEW_IDS.put(R.id.imgThreeDots, 13);
        VIEW_IDS.put(R.id.rvConversationList, 14);
        VIEW_IDS.put(R.id.gifLayout, 15);
        VIEW_IDS.put(R.id.rounded, 16);
        VIEW_IDS.put(R.id.gifView, 17);
        VIEW_IDS.put(R.id.frameCancel, 18);
        VIEW_IDS.put(R.id.imgCancel, 19);
    }

    public ChatConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View containerLayout) {
        // Twenty slots: index 0 is the root, and VIEW_IDS goes up to 19.
        this(bindingComponent, containerLayout, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, containerLayout, 20, INCLUDES, VIEW_IDS));
    }
    private ChatConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View containerLayout, Object[] bindings) {
        // Slots 7, 9, 11 and 19 (the app bar, cancel button, online status text and cancel image)
        // are located but not passed on, so no field keeps them.
        super(bindingComponent, containerLayout, (ButtonPairBinding) bindings[6]
            , (MessageComposerBinding) bindings[5]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
            , (AbstractImageTextBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[8]
            , (com.torritra.theme.views.CustomThemeCardView) bindings[15]
            , (com.giphy.sdk.ui.views.GPHMediaView) bindings[17]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[12]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torritra.theme.views.RoundedView) bindings[16]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[14]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[10]
            );
        // Link each included layout's binding back to this binding
        ViewDataBinding includedFooter = this.includedFooter;
        if (includedFooter != null) {
            // setContainedBinding makes the child forward its rebind requests to this parent
            // binding instead of scheduling its own.
            setContainedBinding(includedFooter);
        }
        ViewDataBinding includedHeader = this.includedHeader;
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        // Clears the layout tag on the view held in this binding's containerLayout field.
        this.containerLayout.setTag(null);
        ViewDataBinding includedEmpty = this.includedEmpty;
        if (includedEmpty != null) {
            setContainedBinding(includedEmpty);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        this.relativeContainer.setTag(null);
        // The tag on the containerLayout is set after all nested bindings have been linked.
        containerLayout.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; each included binding is asked in
        // turn, and the first pending one ends the check.
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, since hasPendingBindings only tests for
                // nonzero.
                dirtyFlags = 8;
        }
        // Each included binding is invalidated too, so a full rebind refreshes every nested
        // layout, not just this one.
        this.includedEmpty.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // With no expressions of its own, this binding's only work is to run each included
        // binding's pending bindings, in the same order invalidateAll uses.
        executeBindingsOn(this.includedEmpty);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
