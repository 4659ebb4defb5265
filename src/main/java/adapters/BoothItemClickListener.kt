/*
 * Handles clicks on Q&A question rows. One class covers three actions, picked by mode: it opens an
 * up-vote sheet, lays out the answer and action views of a question row, or hands a like click
 * back to the adapter. Each instance is tied to one row's list, position, view holder and owning
 * QnaAdapter when it is attached. It reads that adapter's exhibitor, session, moderator flag and
 * answer settings at click time. The meaning of payload depends on mode: a String for modes 0 and
 * 1, and the tapped CustomThemeImageView for every other mode.
 */
package adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.ListItem
import com.torritra.theme.views.CustomThemeImageView
import app.belvavia.UpVoteSheetFragment

/**
 * Click handler shared by the Q&A rows. [mode] picks the action: 0 opens the up-vote sheet,
 * 1 switches the answer views, any other value forwards a like click to [owner].
 */
class BoothItemClickListener(
    val items: ArrayList<ListItem>,
    val position: Int,
    val owner: QnaAdapter,
    val payload: Any?,
    val holder: RecyclerView.ViewHolder,
    val mode: Int
): View.OnClickListener {

    /**
     * Fixes mode to 1 and takes the holder before the owner, unlike the primary constructor.
     * Callers using it therefore always get the answer-layout action, with a String payload.
     */
    constructor(
        items: ArrayList<ListItem>,
        position: Int,
        holder: QnaAdapter.QuestionViewHolder,
        owner: QnaAdapter,
        payload: String
    ) : this(items, position, owner, payload, holder, 1)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val questionHolder = holder as QnaAdapter.QuestionViewHolder
                // The position was captured when the listener was attached, so it is checked
                // against the list's current size before indexing.
                if (items.size > position && position >= 0) {
                    // Null likes count as 0, so the sheet only opens when the question has at
                    // least one like.
                    if ((items[position].likes ?: 0) > 0) {
                        UpVoteSheetFragment.Factory.newInstance(
                            owner.exhibitorId,
                            items[position].id ?: "",
                            payload as String,
                            owner.sessionId ?: ""
                        ).show(
                            (owner.activity as FragmentActivity).supportFragmentManager,
                            UpVoteSheetFragment.TAG
                        )
                        // statusText is disabled right after the sheet is shown. A callback posted
                        // on the main looper enables it again 200 ms later.
                        questionHolder.binding?.statusText?.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            questionHolder.binding?.statusText?.isEnabled = true
                        }, 200)
                    }
                }
            }
            1 -> {
                val questionHolder = holder as QnaAdapter.QuestionViewHolder
                if (items.size > position && position >= 0) {
                    // Focus is removed from answerInput on every run of this mode, before any
                    // branch is chosen.
                    questionHolder.binding?.answerInput?.isFocusable = false
                    questionHolder.binding?.answerInput?.isFocusableInTouchMode = false
                    if (items[position].answer != null) {
                        val answer = items[position].answer
                        // Only a non-null, non-empty answer takes the answered layout. An empty
                        // string such as "" falls through to the no-answer layout below.
                        if (answer != null && answer.isNotEmpty()) {
                            questionHolder.binding?.answerContainer?.visibility = View.VISIBLE
                            // answerEnabled is nullable and compared with true, so null counts as
                            // disabled. Both it and isModerator must hold for the moderator
                            // actions.
                            if (owner.answerEnabled == true && owner.isModerator) {
                                questionHolder.binding?.viewerActions?.visibility = View.GONE
                                questionHolder.binding?.moderatorActions?.visibility = View.VISIBLE
                                // answerMode 1 shows reply and delete, 2 shows delete only, and 3
                                // shows reply only. Edit is hidden in all three. Any other value
                                // leaves these buttons as they were.
                                when (owner.answerMode) {
                                    1 -> {
                                        questionHolder.binding?.replyButton?.visibility = View.VISIBLE
                                        questionHolder.binding?.deleteButton?.visibility = View.VISIBLE
                                        // For the "ROOMS" and "SessionQnA" payloads the delete
                                        // button keeps whatever icon it already had. For other
                                        // payloads it gets ic_delete as its end icon.
                                        if (payload != "ROOMS" && payload != "SessionQnA") {
                                            questionHolder.binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(owner.context, R.drawable.ic_delete)
                                            )
                                        }
                                        questionHolder.binding?.editButton?.visibility = View.GONE
                                    }
                                    2 -> {
                                        questionHolder.binding?.replyButton?.visibility = View.GONE
                                        questionHolder.binding?.deleteButton?.visibility = View.VISIBLE
                                        if (payload != "ROOMS" && payload != "SessionQnA") {
                                            questionHolder.binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(owner.context, R.drawable.ic_delete)
                                            )
                                        }
                                        questionHolder.binding?.editButton?.visibility = View.GONE
                                    }
                                    3 -> {
                                        questionHolder.binding?.replyButton?.visibility = View.VISIBLE
                                        questionHolder.binding?.deleteButton?.visibility = View.GONE
                                        questionHolder.binding?.editButton?.visibility = View.GONE
                                    }
                                }
                            } else {
                                questionHolder.binding?.viewerActions?.visibility = View.VISIBLE
                                questionHolder.binding?.moderatorActions?.visibility = View.GONE
                            }
                            questionHolder.binding?.replyInputContainer?.visibility = View.GONE
                            // Returning here keeps the no-answer layout below from overwriting the
                            // answered layout.
                            return
                        }
                    }
                    // no answer yet
                    questionHolder.binding?.answerContainer?.visibility = View.GONE
                    questionHolder.binding?.replyInputContainer?.visibility = View.GONE
                    questionHolder.binding?.viewerActions?.visibility = View.GONE
                    questionHolder.binding?.moderatorActions?.visibility = View.VISIBLE
                    // Here an answerMode outside 1 to 3 falls to else and behaves like mode 2.
                    // editButton is not touched in this layout.
                    when (owner.answerMode) {
                        1 -> {
                            questionHolder.binding?.replyButton?.visibility = View.VISIBLE
                            questionHolder.binding?.deleteButton?.visibility = View.VISIBLE
                            if (payload != "ROOMS" && payload != "SessionQnA") {
                                questionHolder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(owner.context, R.drawable.ic_delete)
                                )
                            }
                        }
                        2 -> {
                            questionHolder.binding?.replyButton?.visibility = View.GONE
                            questionHolder.binding?.deleteButton?.visibility = View.VISIBLE
                            if (payload != "ROOMS" && payload != "SessionQnA") {
                                questionHolder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(owner.context, R.drawable.ic_delete)
                                )
                            }
                        }
                        3 -> {
                            questionHolder.binding?.replyButton?.visibility = View.VISIBLE
                            questionHolder.binding?.deleteButton?.visibility = View.GONE
                        }
                        else -> {
                            questionHolder.binding?.replyButton?.visibility = View.GONE
                            questionHolder.binding?.deleteButton?.visibility = View.VISIBLE
                            if (payload != "ROOMS" && payload != "SessionQnA") {
                                questionHolder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(owner.context, R.drawable.ic_delete)
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                if (items.size > position && position >= 0) {
                    // In this mode payload must be the tapped CustomThemeImageView, or the cast
                    // throws. The adapter gets the moderator flag, position and holder to apply
                    // the like.
                    owner.handleLikeClick(owner.isModerator, payload as CustomThemeImageView, position, holder)
                }
            }
        }
    }
}
