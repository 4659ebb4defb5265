/*
 * Maps the names a Q&A row's click handler uses onto the generated binding views and QnaAdapter
 * members. Each entry is a stateless getter or a forwarding call, so every read returns the live
 * view or value at that moment.
 */
package adapters

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentComposerBinding
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.theme.views.CustomThemeEditText
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeRelativeLayout

/**
 * A Q&A row's views under the names the row's click handler uses: the answer's buttons (reply, delete,
 * edit), the viewer's and the moderator's action rows, the answer, its input and the input's row.
 */
val CommentComposerBinding.replyButton: HDSCustomThemeButton get() = sendButton
val CommentComposerBinding.deleteButton: HDSCustomThemeButton get() = pollButton
val CommentComposerBinding.editButton: HDSCustomThemeButton get() = attachButton
val CommentComposerBinding.viewerActions: CustomThemeRelativeLayout get() = composerLayout
val CommentComposerBinding.moderatorActions: LinearLayout get() = toolbarLayout
val CommentComposerBinding.answerContainer: LinearLayout get() = attachmentLayout
val CommentComposerBinding.answerInput: CustomThemeEditText get() = inputField
val CommentComposerBinding.replyInputContainer: RelativeLayout get() = mentionContainer

/** The Q&A list's answer settings and options menu, under the click handler's names. */
val QnaAdapter.answerMode: Int get() = displayMode
/**
 * answerEnabled passes isHost through unchanged, including its null, for callers to handle.
 */
val QnaAdapter.answerEnabled: Boolean? get() = isHost
/**
 * isModerator reads isAnonymous directly, so the two names cannot disagree.
 */
val QnaAdapter.isModerator: Boolean get() = isAnonymous

/**
 * Forwards all four arguments in order to showPopupMenu, so a like click opens the same menu.
 */
fun QnaAdapter.handleLikeClick(requiresEdit: Boolean, icon: CustomThemeImageView, position: Int, holder: RecyclerView.ViewHolder) =
    showPopupMenu(requiresEdit, icon, position, holder)
