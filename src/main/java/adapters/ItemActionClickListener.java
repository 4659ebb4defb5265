/*
 * Handles two taps on a question row of the Q&A adapter, each guarded by an index check against
 * the list captured at bind time. Kind 0 opens the adapter's popup menu anchored to the row's more
 * button, passing the anonymous flag, the index and the holder. Any other kind takes the text
 * typed in the row's input field, hides the mention container and reports the reply to the
 * adapter's listener with the question's id.
 */
package adapters;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.CommentComposerBinding;

import com.torritra.models.dorteRex.ListItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    // 0 opens the question menu, any other value submits the typed reply.
    public final int kind;
    /**
     * The list the position came from; only its size and the item at that position are read.
     */
    public final ArrayList list;
    public final int position;
    public final QnaAdapter.QuestionViewHolder holder;
    public final QnaAdapter adapter;

    public ItemActionClickListener(ArrayList arrayList, int position, QnaAdapter.QuestionViewHolder questionViewHolder, QnaAdapter qnaAdapter, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.position = position;
        this.holder = questionViewHolder;
        this.adapter = qnaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.list;
                int index = this.position;
                QnaAdapter.QuestionViewHolder questionViewHolder = this.holder;
                QnaAdapter qnaAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
                Intrinsics.checkNotNullParameter(questionViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(qnaAdapter, "this$0");
                // The index must lie inside the list; a negative or out-of-range position makes
                // the tap do nothing.
                if (arrayList.size() > index && index >= 0) {
                    CommentComposerBinding commentComposerBinding = questionViewHolder.binding;
                    // If the binding or the more button is null, no menu is shown.
                    if (commentComposerBinding != null) {
                        CustomThemeImageView moreButton = commentComposerBinding.moreButton;
                        if (moreButton != null) {
                            qnaAdapter.showPopupMenu(qnaAdapter.isAnonymous, moreButton, index, questionViewHolder);
                        }
                    }
                }
                return;
            default:
                ArrayList arrayList2 = this.list;
                int replyIndex = this.position;
                QnaAdapter.QuestionViewHolder questionViewHolder2 = this.holder;
                QnaAdapter qnaAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(arrayList2, "$arrayList");
                Intrinsics.checkNotNullParameter(questionViewHolder2, "$holder");
                Intrinsics.checkNotNullParameter(qnaAdapter2, "this$0");
                if (arrayList2.size() > replyIndex && replyIndex >= 0) {
                    CommentComposerBinding commentComposerBinding2 = questionViewHolder2.binding;
                    // A reply goes out only when the input field holds at least one character;
                    // whitespace counts as text.
                    boolean hasText = false;
                    if (commentComposerBinding2 != null) {
                        AppCompatEditText inputField = commentComposerBinding2.inputField;
                        if (inputField != null) {
                            CharSequence text = inputField.getText();
                            if (text != null && text.length() > 0) {
                                hasText = true;
                            }
                        }
                    }
                    if (hasText) {
                        CommentComposerBinding commentComposerBinding3 = questionViewHolder2.binding;
                        Editable editable = null;
                        // Mention suggestions are hidden even when no listener is set.
                        View mentionContainer = commentComposerBinding3 != null ? commentComposerBinding3.mentionContainer : null;
                        if (mentionContainer != null) {
                            mentionContainer.setVisibility(View.GONE);
                        }
                        QnaAdapter.ItemActionListener itemActionListener = qnaAdapter2.listener;
                        if (itemActionListener != null) {
                            // Items are cast to ListItem; a null id is sent as an empty string.
                            String id = ((ListItem) arrayList2.get(replyIndex)).getId();
                            if (id == null) {
                                id = "";
                            }
                            CommentComposerBinding commentComposerBinding4 = questionViewHolder2.binding;
                            if (commentComposerBinding4 != null) {
                                AppCompatEditText replyField = commentComposerBinding4.inputField;
                                if (replyField != null) {
                                    // The text is read from the binding again; if the binding or
                                    // field is gone, String.valueOf(null) sends the text "null".
                                    editable = replyField.getText();
                                }
                            }
                            // The action code 3 and the empty string are fixed for a reply; the
                            // index, question id and reply text vary.
                            itemActionListener.onAction(3, replyIndex, "", id, String.valueOf(editable));
                        }
                    }
                }
                return;
        }
    }
}
