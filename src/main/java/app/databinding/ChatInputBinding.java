/*
 * Binds the chat message input layout. The constructor walks the root view once with mapBindings
 * and passes the views it finds, plus the binding of the reply-tag include, to the superclass. It
 * then clears the lookup tags and stores this binding on the root. Each of invalidateAll,
 * hasPendingBindings and executeBindings deals with this binding's own dirtyFlags first and then
 * forwards to the included binding. No variables or observed fields exist, so a bind pass only
 * clears the flags and flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ChatInputBinding extends MessageComposerBinding {
  /**
   * Include data for a bindings array of 12 slots, the same size that the constructor passes to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray viewsWithIds;
  static {
    String[] layouts = {"item_chat_reply_tag"};
    // The include sits inside the view in slot 1, and its binding is stored in slot 2, which the
    // constructor casts to LinearContainerBinding3.
    includes.setIncludes(1, layouts, new int[] {2}, new int[] {R.layout.item_chat_reply_tag});
    viewsWithIds = new SparseIntArray();
    // Maps each view id to a slot in the bindings array. For example, the view with id imgSend
    // lands in slot 11 and goes to the superclass as the fourth view argument.
    viewsWithIds.put(R.id.imgAttachment, 3);
    viewsWithIds.put(R.id.linEditText, 4);
    viewsWithIds.put(R.id.linReplyTag, 5);
    viewsWithIds.put(R.id.imgReplyCancel, 6);
    viewsWithIds.put(R.id.linEditTextComment, 7);
    viewsWithIds.put(R.id.edtSendMessage, 8);
    viewsWithIds.put(R.id.tvChatCount, 9);
    viewsWithIds.put(R.id.launchGiphyBtn, 10);
    viewsWithIds.put(R.id.imgSend, 11);
  }

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings already reports true before the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public ChatInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.torritra.theme.views.CustomThemeEditText) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[11]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (app.databinding.LinearContainerBinding3) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[9]
        );
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // the included layout reports to this binding
    ViewDataBinding replyLayout = this.replyLayout;
    if (replyLayout != null) {
        setContainedBinding(replyLayout);
    }
    // Clears the lookup tag on sendIcon, just as the previous step does for slot 1, so the view's
    // tag slot is free for other use.
    this.sendIcon.setTag(null);
    // Stores this binding on the root so that data binding lookups by root view return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding as dirty; executeBindings resets it to zero.
        dirtyFlags = 0x2L;
    }
    // Marks the reply include dirty too, so one rebind refreshes both.
    replyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The binding still counts as pending when only the include has work queued.
    if (replyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Runs the include's pending bindings in the same pass as this one.
    executeBindingsOn(replyLayout);
  }

  /**
   * Accepts no layout variables: every id is reported as unhandled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Observes no fields, so a change notification never causes a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
