/*
 * A single click listener that runs one of four handlers, chosen by the secondary constructor that
 * built it. Each constructor fills the generic target, item and extra slots and sets a clickType
 * code, and onClick casts the slots back by that code. The handlers cover a search slot tap, a
 * remove-from-schedule tap, a comment author tap that opens a profile sheet, and a survey or quiz
 * option tap. That last handler updates the selection and the pending save request on an
 * OptionSelectAdapter.
 */
package app.session.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import adapters.NoOpTagActionListener
import adapters.QnaAdapter
import adapters2.OptionSelectAdapter
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.survey.Option
import com.torritra.session.model.response.AgendaX
import app.ui.PeopleProfileBottomSheet

/**
 * Private so that only the typed constructors below can pair a clickType with slot contents; the
 * casts in onClick rely on that pairing.
 */
class ItemClickListener private constructor(
    val clickType: Int,
    val target: Any?,
    val item: Any?,
    val extra: Any?,
    val position: Int
) : View.OnClickListener {

    /**
     * Type 0: holder goes to target, session to item, and the optional slot position to extra.
     */
    constructor(position: Int, holder: SessionViewHolder, session: AgendaX, slotPosition: Int?) :
        this(0, holder, session, slotPosition, position)

    constructor(position: Int, session: AgendaX, holder: sessions.SessionViewHolder, slotPosition: Int?) :
        this(1, holder, session, slotPosition, position)

    /**
     * Type 2: slot order differs from parameter order; the comment list is the target, the adapter
     * the item and the avatar the extra.
     */
    constructor(
        comments: ArrayList<CommentsItem>,
        position: Int,
        adapter: QnaAdapter,
        img: HDSCustomAvatarCircularImageView
    ) : this(2, comments, adapter, img, position)

    /**
     * Type 3 takes both option kinds, but only the one matching the adapter's current question
     * kind is read.
     */
    constructor(
        adapter: OptionSelectAdapter,
        option: Option?,
        position: Int,
        quizOption: com.torritra.models.quiz.Option?
    ) : this(3, adapter, option, quizOption, position)

    /**
     * A clickType outside 0 to 3 does nothing; the extra slot is cast with as? where it may hold
     * null.
     */
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> handleSearchClick(target as SessionViewHolder, item as AgendaX, extra as? Int, position)
            1 -> handleCalendarClick(item as AgendaX, target as sessions.SessionViewHolder, extra as? Int, position)
            2 -> handleFeedClick(target as ArrayList<CommentsItem>, position, item as QnaAdapter, extra as HDSCustomAvatarCircularImageView)
            3 -> handleQuizSurveyClick(target as OptionSelectAdapter, item as Option?, position, extra as com.torritra.models.quiz.Option?)
        }
    }    private fun handleSearchClick(
        holder: SessionViewHolder, 
        session: AgendaX, 
        pos: Int?, 
        adapterPos: Int
    ) {
        // Missing values become defaults before reaching the listener: id 0, link "", featured 0,
        // slot position -1.
        holder.listener?.onSlotClick(
            session.id ?: 0,
            session.getStream_recording_link() ?: "",
            session.is_featured() ?: 0,
            pos ?: -1,
            adapterPos
        )
    }
    private fun handleCalendarClick(
        session: AgendaX, 
        holder: sessions.SessionViewHolder, 
        pos: Int?, 
        adapterPos: Int
    ) {
        // The model and the buttons change before the callback, so the row shows the add button at
        // once. This handler only ever sends REMOVE_FROM_MYSCHEDULE.
        session.setInMySchedule(false)
        holder.binding.btnAddToCalender.visibility = View.VISIBLE
        holder.binding.btnAddedToCalender.visibility = View.GONE
        holder.actionListener?.onSessionClick(
            session.id ?: 0,
            SessionEnum.SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE,
            pos ?: -1,
            adapterPos,
            session
        )
    }

    private fun handleFeedClick(
        comments: ArrayList<CommentsItem>,
        position: Int,
        adapter: QnaAdapter,
        img: HDSCustomAvatarCircularImageView
    ) {
        // Bounds check skips taps whose position no longer fits the comment list.
        if (comments.size > position && position >= 0) {
            // Authors whose first name is "Anonymous" in any case get no profile; a null first
            // name does not match, so the sheet opens.
            if (!"Anonymous".equals(comments[position].user?.firstName, ignoreCase = true)) {
                // person tap
                val bundle = Bundle()
                bundle.putString(
                    "AttendeeId",
                    comments[position].user?.id
                )
                val peopleProfileBottomSheet: PeopleProfileBottomSheet =
                    PeopleProfileBottomSheet.newInstance(
                        QnaAdapter::class.java.getSimpleName(), position, "",
                        comments[position].user?.id.toString()
                    )
                peopleProfileBottomSheet.setCallback(NoOpTagActionListener())
                // The cast requires the adapter's activity to be a FragmentActivity.
                peopleProfileBottomSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
                // The avatar stays disabled for 500 ms so quick repeat taps do not open several
                // sheets.
                img.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(
                    { img.setEnabled(true) },
                    500
                ) //500ms delay for button
            }
        }
    }
    private fun handleQuizSurveyClick(
        holder: OptionSelectAdapter,
        option: Option?,
        position: Int,
        quizOption: com.torritra.models.quiz.Option?
    ) {
        // Survey is tested first, so if both questions are set the survey path runs.
        when {
            holder.surveyQuestion != null -> {
                holder.readOnly = true
                holder.errorText.visibility = View.GONE
                // In radio mode all choices and both answers are cleared first, so at most the
                // tapped option can remain selected.
                if (holder.isUseRadio()) {
                    holder.clearSelections()
                    holder.surveySaveRequest?.setAnswer("")
                    holder.surveySaveRequest?.setAnswerOther("")
                }
                // The new flag is the inverse of the passed option's flag as read after
                // clearSelections; a null option leaves the flag unchanged.
                if (option != null) {
                    holder.surveyOptions[position].isSelected = !option.isSelected
                }
                if (holder.surveyQuestion != null) {
                    holder.surveyQuestion?.setSaveSurvey(true)
                }

                // An id of -1 marks the "other" entry: its answer is the lowercased OTHER string
                // and onSelectedOption gets true. Any other id is stored as a string. If the tap
                // leaves the option unselected, the answer stays "" from the clear above.
                if (holder.isUseRadio()) {
                    if (holder.surveyOptions[position].isSelected) {
                        if (holder.surveyOptions[position].id != null && holder.surveyOptions[position].id == -1) {
                            holder.surveySaveRequest?.setAnswer(
                                holder.context.getString(R.string.OTHER).lowercase()
                            )
                            holder.onSelectedOption(true)
                        } else {
                            holder.surveySaveRequest?.setAnswer(holder.surveyOptions[position].id?.toString())
                            holder.onSelectedOption(false)
                        }
                    }
                } else {
                    // In checkbox mode the -1 entry only drives answerOther: its lowercased value
                    // when ticked, "" when unticked.
                    if (holder.surveyOptions[position].id != null && holder.surveyOptions[position].id == -1) {
                        if (holder.surveyOptions[position].isSelected) {
                            holder.surveySaveRequest?.setAnswerOther(
                                holder.surveyOptions[position].value?.lowercase()
                            )
                        } else {
                            holder.surveySaveRequest?.setAnswerOther("")
                        }
                    } else {
                        // Check if option is already selected
                        if (holder.surveyOptions[position].isSelected) {
                            // Add to selection if not already present
                            val alreadySelected = holder.isSelected.firstOrNull {
                                holder.surveyOptions[position].id == it
                            }
                            if (alreadySelected == null && holder.surveyOptions[position].id != null) {
                                holder.surveyOptions[position].id?.let {
                                    holder.isSelected.add(it)
                                }
                            }
                        } else {
                            holder.isSelected.remove(
                                holder.surveyOptions[position].id
                            )
                        }
                    }

                    // An isRequired value of "NO" in any case always stores the list, even when
                    // empty. Otherwise, for example when the last option is unticked and
                    // answerOther is empty, the answer becomes null.
                    if (holder.surveyQuestion?.isRequired.equals("NO", ignoreCase = true)) {
                        holder.surveySaveRequest?.setAnswer(holder.isSelected)
                    } else {
                        if (holder.isSelected.size < 1 && holder.surveySaveRequest?.getAnswerOther().isNullOrEmpty()) {
                            holder.surveySaveRequest?.setAnswer(null)
                        } else {
                            holder.surveySaveRequest?.setAnswer(holder.isSelected)
                        }
                    }
                }
                // Refresh runs once after the flags and the save request are both updated.
                holder.refresh()
            }

            // Mirrors the survey path, but in radio mode the answer is reset to null rather than
            // "". A normal radio choice stores the isSelected list instead of an id string.
            holder.quizQuestion != null -> {
                holder.readOnly = true
                holder.errorText.visibility = View.GONE
                if (holder.isUseRadio()) {
                    holder.clearSelections()
                    holder.quizSaveRequest?.setAnswer(null)
                }
                if (quizOption != null) {
                    holder.quizOptions[position].isSelected = !quizOption.isSelected
                }
                if (holder.quizQuestion != null) {
                    holder.quizQuestion?.setSaveQuiz(true)
                }
                if (holder.isUseRadio()) {
                    if (holder.quizOptions[position].isSelected) {
                        // Choosing "other" in radio mode leaves the answer null and lets
                        // onSelectedOption(true) handle the free text.
                        if (holder.quizOptions[position].id != null && holder.quizOptions[position].id == -1) {
                            holder.quizSaveRequest?.setAnswer(null)
                            holder.onSelectedOption(true)
                        } else {
                            // Here the id is appended without a duplicate check, unlike the
                            // checkbox path below.
                            if (holder.quizOptions[position].id != null) {
                                holder.quizOptions[position].id?.let {
                                    holder.isSelected.add(it)
                                }
                            }
                            holder.quizSaveRequest?.setAnswer(holder.isSelected)
                            holder.onSelectedOption(false)
                        }
                    }
                } else {
                    // The -1 entry sets or clears answerOther exactly as in the survey checkbox
                    // path.
                    if (holder.quizOptions[position].id != null && holder.quizOptions[position].id == -1) {
                        if (holder.quizOptions[position].isSelected) {
                            holder.quizSaveRequest?.setAnswerOther(
                                holder.quizOptions[position].value?.lowercase()
                            )
                        } else {
                            holder.quizSaveRequest?.setAnswerOther("")
                        }
                    } else {
                        if (holder.quizOptions[position].isSelected) {
                            val alreadySelected = holder.isSelected.firstOrNull {
                                holder.quizOptions[position].id == it
                            }
                            if (alreadySelected == null && holder.quizOptions[position].id != null) {
                                holder.quizOptions[position].id?.let {
                                    holder.isSelected.add(it)
                                }
                            }
                        } else {
                            holder.isSelected.remove(
                                holder.quizOptions[position].id
                            )
                        }
                    }

                    // The logic here matches the survey branch. An optional quiz question
                    // always stores the list, and a mandatory one stores null when it has
                    // no choice and no "other" text.
                    if (holder.quizQuestion?.isMandatory != true) {
                        // A null isMandatory counts as optional here.
                        holder.quizSaveRequest?.setAnswer(holder.isSelected)
                    } else {
                        if (holder.isSelected.size < 1 && holder.quizSaveRequest?.getAnswerOther().isNullOrEmpty()) {
                            holder.quizSaveRequest?.setAnswer(null)
                        } else {
                            holder.quizSaveRequest?.setAnswer(holder.isSelected)
                        }
                    }
                }
                // Refresh after the quiz state is complete, as in the survey path.
                holder.refresh()
            }
        }
    }
}
