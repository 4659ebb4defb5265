/*
 * One click listener whose actionType picks one of seven branches: agenda rows, file rows, Q&A
 * likes and avatars, and contest feed menus. item, host and extra carry differently typed values
 * for each branch and are cast back inside onClick. Branches 2 and 3 disable the tapped view and
 * re-enable it after a main-looper delay. Branch 1 disables the briefcase button and posts
 * BriefcaseToggleTask after 200 ms.
 */
package app.session.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import adapters.NoOpCheckedListener
import adapters.QnaAdapter
import androidx.fragment.app.FragmentActivity
import app.databinding.ListItemBinding2 as ItemContestImageBinding
import app.databinding.ProfileHeaderBinding7 as ItemContestVideoBinding
import app.databinding.DualButtonBinding as ItemFileBinding
import app.ui.PeopleProfileBottomSheet
import app.ui.click.BriefcaseToggleTask
import app.ui.click.FileViewHolder
import app.belvavia.UpVoteSheetFragment
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.response.AgendaX
import contest.ui.ContestFeedAdapter
import contest.ui.ContestResponseAdapter

/**
 * Callers must pair actionType with values of the matching types, or the casts in onClick throw
 * when the view is clicked.
 */
class ActionClickListener(
    val item: Any?,
    val host: Any?,
    val position: Int,
    val extra: Any?,
    val actionType: Int,
) : View.OnClickListener {

    /**
     * Q&A form: the list becomes item, the adapter becomes host and the view becomes extra. The
     * view is the like text for actionType 2 and the avatar for actionType 3.
     */
    constructor(list: ArrayList<*>, position: Int, adapter: QnaAdapter, view: View, actionType: Int) :
        this(list, adapter, position, view, actionType)

    /**
     * Agenda form: it always uses actionType 0, with the agenda as item, the holder as host and
     * the nullable sectionPosition as extra.
     */
    constructor(position: Int, holder: AgendaViewHolder, agenda: AgendaX, sectionPosition: Int?) :
        this(agenda, holder, position, sectionPosition, 0)

    // actionType selects which click this listener handles; item, host and extra depend on it
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // Remove the session from the schedule
                val agenda = item as AgendaX
                val holder = host as AgendaViewHolder
                val sectionPosition = extra as Int?
                agenda.isInMySchedule = false
                // The row switches to its not-scheduled buttons before the listener is told about
                // the removal.
                holder.binding.btnAddToCalender.visibility = View.VISIBLE
                holder.binding.btnAddedToCalender.visibility = View.GONE
                // A missing agenda id is sent as 0 and a missing section position as -1.
                holder.itemClickListener?.onInteraction(
                    agenda.id ?: 0,
                    SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE,
                    sectionPosition ?: -1,
                    position,
                    agenda
                )
            }
            1 -> {
                // Briefcase action on a file
                val binding = item as ItemFileBinding
                val holder = host as FileViewHolder
                val file = extra as MultipleFileItemDetail
                // The button stays disabled at least until BriefcaseToggleTask runs 200 ms later,
                // so a quick second tap does not send a second action.
                binding.briefcaseButton.isEnabled = false
                // bindingAdapter must be a FilesAndDocumentsAdapter. A null listener skips the
                // action, but the delayed task is still posted.
                val adapter = holder.bindingAdapter as FilesAndDocumentsAdapter
                adapter.listener?.onFileAction(
                    FilesAndDocumentsAdapter.FileAndDocumentActionType.BRIEFCASE.toString(),
                    file
                )
                Handler(Looper.getMainLooper()).postDelayed(BriefcaseToggleTask(binding, holder, position, file), 200L)
            }
            2 -> {
                // Show who liked the question
                val sessionQnAList = item as ArrayList<*>
                val adapter = host as QnaAdapter
                val textView = extra as TextView
                // A position outside the list, for example -1 or one equal to size, does nothing.
                if (sessionQnAList.size > position && position >= 0) {
                    val comment = sessionQnAList[position] as CommentsItem
                    // Only questions with at least one like open the sheet; null likes count as 0.
                    if ((comment.likes ?: 0) > 0) {
                        val sheet = UpVoteSheetFragment.newInstance(
                            adapter.sourceId,
                            comment.id ?: "",
                            adapter.sourceType,
                            comment.feedId ?: ""
                        )
                        // adapter.activity must be a FragmentActivity to reach its fragment
                        // manager.
                        sheet.show((adapter.activity as FragmentActivity).supportFragmentManager, UpVoteSheetFragment.TAG)
                        // Disabling the text for 200 ms keeps a double tap from opening a second
                        // sheet.
                        textView.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ textView.isEnabled = true }, 200L)
                    }
                }
            }
            3 -> {
                // Open the profile of the question's author unless anonymous
                val sessionQnAList = item as ArrayList<*>
                val adapter = host as QnaAdapter
                val avatarView = extra as HDSCustomAvatarCircularImageView
                if (sessionQnAList.size > position && position >= 0) {
                    val comment = sessionQnAList[position] as CommentsItem
                    // A null user or first name does not equal "Anonymous", so the profile still
                    // opens in that case.
                    if (!(comment.user?.firstName).equals("Anonymous", ignoreCase = true)) {
                        val bundle = Bundle()
                        bundle.putString("AttendeeId", comment.user?.id)
                        // The user id is passed as text, so a null id becomes the string "null".
                        val profileSheet = PeopleProfileBottomSheet.newInstance(
                            QnaAdapter::class.java.simpleName,
                            position,
                            "",
                            comment.user?.id.toString()
                        )
                        profileSheet.callback = NoOpCheckedListener()
                        profileSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
                        avatarView.isEnabled = false
                        // The avatar stays disabled for 500 ms before it accepts taps again.
                        Handler(Looper.getMainLooper()).postDelayed({ avatarView.isEnabled = true }, 500L)
                    }
                }
            }
            4 -> {
                val adapter = item as ContestFeedAdapter
                // The image binding is cast as nullable, so a null host passes a null anchor view
                // to onMoreOptionsClick.
                val contestImageBinding = host as ItemContestImageBinding?
                val contestFeedItem = extra as ResponseContestItem
                adapter.listener.onMoreOptionsClick(contestImageBinding?.nameContainer?.imgMore, position, contestFeedItem)
            }
            5 -> {
                val adapter = item as ContestFeedAdapter
                val contestVideoBinding = host as ItemContestVideoBinding
                val contestFeedItem = extra as ResponseContestItem
                adapter.listener.onMoreOptionsClick(contestVideoBinding.nameContainer.imgMore, position, contestFeedItem)
            }
            else -> {
                // Every actionType other than 0 to 5 lands here and expects a
                // ContestResponseAdapter with its ResponseViewHolder.
                val adapter = item as ContestResponseAdapter
                val holder = host as ContestResponseAdapter.ResponseViewHolder
                val data = extra as ResponseContestItem
                adapter.listener.onMoreOptionsClick(holder.binding.nameContainer.ivMore, position, data)
            }
        }
    }
}
