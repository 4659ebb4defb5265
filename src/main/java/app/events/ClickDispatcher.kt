/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance is built with an
 * integer kind, which picks a branch of the when in onClick, and two untyped objects that the
 * branch casts to the screen, adapter, holder, dialog or value it needs. The private top-level
 * extensions give short names to binding, view-model and adapter members that the branches read.
 * The casts are unchecked against kind, so a caller must pass target and extra in the order and
 * types that branch expects, or onClick throws ClassCastException. Any kind outside 0 to 20 falls
 * to the last branch, which expects a PopupWindow and a PersonalInfoFragment.
 */
package app.events

import adapters.h
import adapters.AgendaAdapter
import adapters.BookmarkBoothAdapter
import adapters.GroupChatAdapter
import adapters.NavMenuAdapter
import adapters.NoOpSelectionListener
import adapters.PollAdapter
import adapters.PollOptionAdapter
import adapters.ProductFilesAdapter
import adapters.SpeakersAdapter2
import adapters2.SurveyRatingAdapter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.listeners.PermissionHelper as ContextPermissions
import app.chat.conversation.ChatConversationFragment
import app.dialog.ThemedAlertDialog
import app.listeners.PermissionHelper
import app.models.VisitFormData
import network.NetworkUtils
import app.profile2.PersonalInfoFragment
import app.session.detail.ErrorHandler
import app.session.detail.SuccessMessageHandler
import app.sessionnotes.SessionNoteBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import app.ui.SessionDetailBottomSheet
import app.ui.TimeSelectionDialog
import app.ui.TimezoneBottomSheetFragment
import app.ui.click.TemplateViewHolder
import app.util2.AppHelper
import app.util2.DateTimeUtils
import org.greenrobot.eventbus.EventBus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.database.AppUtils
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.timepicker.core.ui.Ticker
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import contest.ContestDetailFragment
import contest.ui.ContestFeedAdapter
import contest.ui.ContestResponseAdapter
import org.json.JSONObject
import session.adapters.SessionTagsAdapter
import ui.ReceptionFragment
import ui.SessionHappeningNowFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared click listener: [kind] selects the handler, [target] and [extra] are the objects it works on.
 */
// The names the handlers below read, on the members that hold them.
private fun Ticker.Companion.selectAmStyle(ticker: Ticker, selectedBg: GradientDrawable) = ticker.selectAmStyle(selectedBg)
private val app.databinding.NoteFormBaseBinding.noteInput get() = etNote
private val app.databinding.ChipBinding.sessionTag get() = chipView
private fun SessionDetailActivity.getGroupChatViewModel() = groupChatViewModel
/**
 * Forwards to pinOrDeleteMessage with the same module type and request and returns that call's
 * result; kind 5 sends its unpin request through it.
 */
private fun com.torritra.viewmodels.exhibitor.GroupChatViewModel.isNetworkAvailable(moduleType: Int, request: Request<LiveChatRequest>) =
    pinOrDeleteMessage(moduleType, request)
/**
 * Invokes categoryClick only for a non-null id, so a null id or an unset callback makes the click
 * do nothing.
 */
private fun BookmarkBoothAdapter.onCategoryClick(id: String?) { if (id != null) categoryClick?.invoke(id) }
private val app.databinding.SuffixFieldButtonsBinding.optionInput get() = suffixField
private val ProductFilesAdapter.FileViewHolder.binding get() = layoutFilesBroucherItemBinding
private fun PersonalInfoFragment.getBinding() = binding
private val app.databinding.ProfileEditBinding2.imgProfile get() = avatarImage

/** The mute confirmation's answer; the conversation screen does not act on it. */
private class ListUtils : app.callback.LoadCallback {
    override fun onComplete() {}
    override fun onDismiss2() {}
}

/**
 * Holds no state beyond the three constructor values, so one instance can stay attached to a view
 * and serve every click on it, keeping target and extra referenced for as long as the view keeps
 * the listener.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * The clicked view is never read; every branch takes its context only from target and extra.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 passes the drawable to the ticker's selectAmStyle through the companion
            // extension declared above.
            0 -> Ticker.selectAmStyle(target as Ticker, extra as GradientDrawable)
            // Kind 1 expects the dialog as target and the note sheet as extra; the dialog is
            // cancelled before the note is touched.
            1 -> {
                val dialog = target as ThemedAlertDialog
                val ctx = extra as SessionNoteBottomSheet
                SessionNoteBottomSheet.TAG
                dialog.dialog?.cancel()
                // The field is cleared first, so the trimmed text read on the next line is empty
                // and saveNote is called with an empty string.
                ctx.layoutBottomSheetBinding.noteInput.setText("")
                ctx.saveNote(ctx.layoutBottomSheetBinding.noteInput.text.toString().trim())
                // The sheet is not dismissed at once: the dismiss is posted to the main looper
                // with a 1000 ms delay, so it stays visible for a second after saveNote is called.
                Handler(Looper.getMainLooper()).postDelayed(
                    { ctx.dismiss() },
                    1000
                )
            }

            // Kind 2 hands this holder's chip view and the tag text to the holder's callback; with
            // no callback set, the click does nothing.
            2 -> {
                val vh = target as TemplateViewHolder
                val tag = extra as String
                val type = TemplateViewHolder.Companion.DEFAULT_VIEW_TYPE
                val listener: SessionTagsAdapter.OnTagClickListener? = vh.callback
                if (listener != null) {
                    val chip = vh.binding.sessionTag
                    listener.onTagClick(chip, tag)
                }
            }

            // Kind 3 dismisses the popup, then either asks for image read access or opens the
            // picker straight away.
            3 -> {
                val dialog = target as PopupWindow
                val activity = extra as OnBoardingActivity
                val token = OnBoardingActivity.Companion.NO_SELECTION
                dialog.dismiss()
                // Runtime permissions only exist from Android 6; on older devices the picker opens
                // with no check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android 13 and later split media access, so READ_MEDIA_IMAGES is checked
                    // there and READ_EXTERNAL_STORAGE below it.
                    val imagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "android.permission.READ_MEDIA_IMAGES"
                    } else {
                        "android.permission.READ_EXTERNAL_STORAGE"
                    }
                    // A result of -1 is PackageManager.PERMISSION_DENIED; only then is the
                    // permission requested, with activity.maxCount as the request argument, and
                    // the picker is not opened from this click.
                    if (ContextPermissions.checkPermission(
                            activity,
                            imagePermission
                        ) == -1
                    ) {
                        PermissionHelper.requestPermissions(
                            activity,
                            arrayOf(imagePermission),
                            activity.maxCount
                        )
                    } else {
                        activity.launchImagePicker()
                    }
                } else {
                    activity.launchImagePicker()
                }
            }

            // Kind 4 closes the popup only if it is still showing and then always opens the
            // session history.
            4 -> {
                val dialog = target as PopupWindow
                val activity = extra as ProfileSectionsActivity
                val amount = ProfileSectionsActivity.Companion.DEFAULT_VALUE
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                activity.showSessionHistory()
            }

            // Kind 5 asks the group chat view model to unpin the activity's current message, then
            // closes the popup; if no message is set, only the popup is closed.
            5 -> {
                val activity = target as SessionDetailActivity
                val dialog = extra as PopupWindow
                val value = SessionDetailActivity.Companion.REQUEST_CODE_NONE
                val item = activity.messageItem
                if (item != null) {
                    // A message with no id is sent with an empty message id.
                    val id = if (item.id != null) {
                        item.id
                    } else {
                        ""
                    }
                    val liveChatRequest = LiveChatRequest()
                    // agendaId is parsed with toInt, so a non-numeric value throws
                    // NumberFormatException; a null or empty agendaId sends module id 0.
                    val moduleId = if (!activity.agendaId.isNullOrEmpty()) {
                        activity.agendaId?.toInt()
                    } else {
                        0
                    }
                    liveChatRequest.moduleId = moduleId
                    liveChatRequest.type = "SESSION"
                    liveChatRequest.messageId = id
                    liveChatRequest.action = "UNPIN"
                    // The request body is wrapped twice, first in Payload and then in Request,
                    // before it is sent.
                    val payloadRequest = Payload(liveChatRequest)
                    val request = Request(payloadRequest)
                    val chatViewModel = activity.getGroupChatViewModel()
                    NetworkUtils.isNetworkAvailable(activity)
                    // Module type 3 and the built request go to pinOrDeleteMessage through the
                    // extension above.
                    chatViewModel.isNetworkAvailable(3, request)
                    // Both observers use the activity as lifecycle owner, so they stop when it is
                    // destroyed; a pin or unpin response goes to SuccessMessageHandler and an
                    // error to ErrorHandler.
                    activity.getGroupChatViewModel().pinUnpinResponse.observe(
                        activity,
                        com.torritra.ui.activity.session.FunctionObserver(
                            SuccessMessageHandler(
                                activity
                            )
                        )
                    )
                    activity.getGroupChatViewModel().error.observe(
                        activity,
                        com.torritra.ui.activity.session.FunctionObserver(
                            ErrorHandler(
                                activity
                            )
                        )
                    )
                }
                // Runs whether or not a message was set.
                dialog.dismiss()
            }

            // Kind 6 passes the exhibitor id as text to the category callback; a null item or a
            // null id becomes null and the extension skips the callback.
            6 -> {
                val adapter = target as BookmarkBoothAdapter
                val item = extra as ExhibitorItem?
                adapter.onCategoryClick(
                    if (item != null) {
                        item.id?.toString()
                    } else {
                        null
                    }
                )
            }

            // Kind 7 moves the highlighted tab in the navigation menu to this holder's row and
            // always reports the clicked tab to the listener.
            7 -> {
                val adapter = target as NavMenuAdapter
                val holder = extra as NavMenuAdapter.NavMenuHolder
                // The SCAN_LEADS tab never becomes the selected tab and is not recoloured, yet it
                // still reaches the listener below.
                if (adapter.tabs[holder.getAbsoluteAdapterPosition()].tabOrignalName != "SCAN_LEADS") {
                    val previousSelectedPosition = adapter.selectedPosition
                    // -1 marks that no tab is selected yet, so there is no previous row to clear
                    // or rebind.
                    if (previousSelectedPosition != -1) {
                        adapter.tabs[previousSelectedPosition].isSelected = false
                        adapter.notifyItemChanged(previousSelectedPosition)
                    }
                    // The new position is stored before the flag is set, so the adapter's
                    // selectedPosition and the tab's isSelected agree for this row.
                    adapter.selectedPosition = holder.getAbsoluteAdapterPosition()
                    adapter.tabs[holder.getAbsoluteAdapterPosition()].isSelected = true
                    val themeHelper = HDSThemeColorHelper
                    val contextForColor = adapter.context
                    val accentColor = androidx.activity.p_2.a(
                        contextForColor,
                        R.string.ACCENT_COLOR,
                        "context.getString(R.string.ACCENT_COLOR)",
                        themeHelper,
                        contextForColor
                    )
                    val binding = holder.binding
                    if (binding != null) {
                        val imageView = binding.iconImage
                        if (imageView != null) {
                            // Only this holder's views are recoloured. The previously selected row
                            // is rebound through notifyItemChanged, which clears its accent
                            // colour.
                            imageView.setColorFilter(accentColor)
                        }
                    }
                    if (binding != null) {
                        val textView = binding.bodyText
                        if (textView != null) {
                            textView.setTextColor(accentColor)
                        }
                    }
                    if (binding != null) {
                        val containerView = binding.contentContainer
                        if (containerView != null) {
                            // The row background uses the colour stored under
                            // ACCENT_COLOR_PRESSED_10, while the icon and text use the plain
                            // accent colour.
                            val contextForPressed = adapter.context
                            containerView.setBackgroundColor(
                                themeHelper.getColorByKey(
                                    contextForPressed,
                                    contextForPressed.getString(R.string.ACCENT_COLOR_PRESSED_10)
                                )
                            )
                        }
                    }
                }
                val listener = adapter.listener
                holder.getAbsoluteAdapterPosition()
                // Reached for every tab, the SCAN_LEADS one included.
                listener?.onTabsLoaded(adapter.tabs[holder.getAbsoluteAdapterPosition()])
            }

            // Kind 8 leaves selection handling to the group chat adapter for the clicked holder.
            8 -> {
                val adapter = target as GroupChatAdapter
                val viewHolder = extra as RecyclerView.ViewHolder
                adapter.handleSelect(viewHolder)
            }

            // Kind 9 adds a blank, deletable poll option and stops at 10: with 9 options a tenth
            // is appended at index 9 and inserted at 9; with 10 the click does nothing.
            9 -> {
                val adapter = target as PollOptionAdapter
                val holder = extra as PollOptionAdapter.OptionHolder
                if (adapter.tags.size < 10) {
                    // Focus leaves this holder's input before the list grows.
                    holder.binding.optionInput.clearFocus()
                    adapter.tags.add(Tags(title = "", isDefault = false, isDeleteNeed = true))
                    adapter.notifyItemInserted(adapter.tags.size - 1)
                }
            }

            // Kind 10 shows the download options anchored on the row's overlay image, passing the
            // file's isInBriefcase value, or "NO" when there is none.
            10 -> {
                val adapter = target as ProductFilesAdapter
                val holder = extra as ProductFilesAdapter.FileViewHolder
                // sessionFiles must not be null; a position at or past its size yields no item and
                // takes the "NO" branch.
                val item = if (adapter.sessionFiles!!.size > holder.h()) {
                    adapter.sessionFiles!![holder.h()]
                } else {
                    null
                }
                // An item whose isInBriefcase is null or empty also takes the "NO" branch; for
                // example a value "YES" is passed unchanged.
                if (item?.isInBriefcase != null && adapter.sessionFiles!!.get(holder.h())?.isInBriefcase!!.length > 0) {
                    adapter.showDownloadOptions(
                        holder.binding!!.overlayImage,
                        holder.h(),
                        adapter.sessionFiles!!.get(holder.h())?.isInBriefcase!!
                    )
                } else {
                    adapter.showDownloadOptions(
                        holder.binding!!.overlayImage,
                        holder.h(),
                        "NO"
                    )
                }
            }

            // Kind 11 opens the profile sheet for the clicked speaker; only when the adapter's
            // screenName is SessionDetailBottomSheet is a profile view logged first.
            11 -> {
                val adapter = target as SpeakersAdapter2
                val holder = extra as SpeakersAdapter2.SpeakerViewHolder
                val speakerId = if (adapter.screenName == SessionDetailBottomSheet::class.java.simpleName) {
                    val speaker = adapter.speakers[holder.getAbsoluteAdapterPosition()]
                    val id = speaker?.id
                    val bundle = Bundle()
                    val json = JSONObject()
                    // The analytics source follows pageName: ReceptionFragment gives "reception",
                    // SessionHappeningNowFragment "whats happening", AgendaAdapter "speaker view",
                    // and any other value "session".
                    if (adapter.pageName == ReceptionFragment::class.java.simpleName) {
                        json.put("source", "reception")
                    } else {
                        if (adapter.pageName == SessionHappeningNowFragment::class.java.simpleName) {
                            json.put("source", "whats happening")
                        } else {
                            if (adapter.pageName == AgendaAdapter::class.java.simpleName) {
                                json.put("source", "speaker view")
                            } else {
                                json.put("source", "session")
                            }
                        }
                    }
                    json.put("session id", id)
                    // Adds the speaker's name under the key "session name" and sends the "view
                    // speaker profile" event with the json and an empty bundle.
                    androidx.activity.p_2.f(json, "session name", adapter.speakers[holder.getAbsoluteAdapterPosition()]?.name)
                        .trackEvent(
                            adapter.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "view speaker profile",
                            SpeakersAdapter2::class.java.simpleName,
                            bundle,
                            json
                        )
                    id
                } else {
                    // Outside the session sheet the id comes from speakerDetails; toString on a
                    // null entry or null id yields the string "null".
                    adapter.speakerDetails[holder.getAbsoluteAdapterPosition()]?.id.toString()
                }
                // A null speaker id from the first branch becomes an empty string through orEmpty.
                PeopleProfileBottomSheet2.newInstance(
                    holder.getAbsoluteAdapterPosition(),
                    speakerId.orEmpty(),
                    SpeakersAdapter2::class.java.simpleName
                ).apply {
                    listener = NoOpSelectionListener()
                }
                    .show(
                        (adapter.activity as FragmentActivity).supportFragmentManager,
                        PeopleProfileBottomSheet2.TAG
                    )
                // Disabling the row for 200 ms makes a quick second tap in that window do nothing,
                // so it cannot open a second profile sheet.
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper())
                    .postDelayed({ holder.itemView.isEnabled = true }, 200)
            }

            // Kind 12 reports a poll action for the clicked poll, choosing it from the secondary
            // button's label.
            12 -> {
                val pollItemHolder = target as PollAdapter.PollItemHolder
                val adapter = extra as PollAdapter
                val text = if (pollItemHolder.binding?.secondaryButton != null) {
                    pollItemHolder.binding!!.secondaryButton.getText()
                } else {
                    null
                }
                // A button showing END_POLL sends ENDED_CAPS; any other label, including a missing
                // button, sends ACTION_LIVE.
                if (text.toString() == adapter.context.getResources()
                        .getString(R.string.END_POLL)
                ) {
                    adapter.listener.onPollAction(
                        java.util.ArrayList<Any>(),
                        adapter.polls[pollItemHolder.getAbsoluteAdapterPosition()].pollId.toString(),
                        "",
                        adapter.context.resources.getString(R.string.ENDED_CAPS),
                        ""
                    )
                } else {
                    adapter.listener.onPollAction(
                        java.util.ArrayList<Any>(),
                        adapter.polls[pollItemHolder.getAbsoluteAdapterPosition()].pollId.toString(),
                        "",
                        adapter.context.resources.getString(R.string.ACTION_LIVE),
                        ""
                    )
                }
            }

            // Kind 13 opens the attendee dialog for the contest entry's user; a null user gives
            // the id text "null".
            13 -> (target as ContestFeedAdapter).showAttendeeDialog((extra as ResponseContestItem).user?.id.toString())
            // Kind 14 opens the contest sheet only for entries with at least one like; likes and
            // id must be non-null and the adapter context must be a ContestNavigationActivity.
            14 -> {
                val item = target as ResponseContestItem
                val adapter = extra as ContestResponseAdapter
                val id =
                    ContestResponseAdapter.ResponseViewHolder.VIEW_TYPE
                if (item.likes!! > 0) {
                    adapter.fragment.showContestSheet(
                        adapter.context as ContestNavigationActivity,
                        item.id!!,
                        true
                    )
                }
            }

            // Kind 15 stores the tapped rating and redraws; the answer is 1-based, so the row at
            // position 2 saves answer 3.
            15 -> {
                val adapter = target as SurveyRatingAdapter
                val holder = extra as SurveyRatingAdapter.RatingViewHolder
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition()
                // Marks the question as needing a save; the answer is written only if saveRequest
                // is set.
                adapter.question.saveSurvey = true
                adapter.saveRequest?.answer = holder.getAbsoluteAdapterPosition() + 1
                adapter.refresh()
            }

            // Kind 16 turns the time picker's state into a VisitFormData event posted on the
            // default EventBus and then closes the dialog.
            16 -> {
                val dialog = target as TimeSelectionDialog
                val sheet = extra as BottomSheetDialog
                val tag = TimeSelectionDialog.Companion.TAG
                val binding = dialog.binding
                // The sheet must contain the checked radio button; with nothing checked the lookup
                // gives null and the !! throws.
                val radioButton = sheet.findViewById<RadioButton>(
                    binding.radioGroup.getCheckedRadioButtonId()
                )!!
                val tagValue = radioButton.getTag()
                java.lang.System.out.println("Selected meri-diem = $tagValue")
                val locale: Locale = AppHelper.getCurrentLocale()
                val dateFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd", locale)
                dateFormat.setTimeZone(
                    DateTimeUtils.getPreferredTimeZone(
                        dialog.requireContext()
                    )
                )
                val formattedDate1 = dateFormat.format(dialog.selectedDate2!!)
                // Shows the formatted date as a toast inside the sheet's decor view.
                AppHelper.showToast(
                    dialog.requireActivity(),
                    formattedDate1,
                    sheet.getWindow()!!.getDecorView() as ViewGroup
                )
                val cameFor = dialog.cameFor
                // Hour and minute are zero-padded to two digits, so a picker value of 7 becomes
                // "07".
                val formattedHour =
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%02d",
                        binding.digitFirst.getValue()
                    )
                val formattedMinutes =
                    java.lang.String.format(
                        Locale.getDefault(),
                        "%02d",
                        binding.digitSecond.getValue()
                    )
                // The meridiem field is the checked radio button's tag as text.
                val visitFormData = VisitFormData(
                    cameFor,
                    formattedDate1,
                    formattedHour,
                    formattedMinutes,
                    radioButton.getTag().toString()
                )
                EventBus.getDefault().post(visitFormData)
                dialog.dismiss()
            }

            // Kind 17 closes the popup, logs a "click block user" event with the people type, then
            // asks for confirmation with the fragment as the dialog callback.
            17 -> {
                val dialog = target as PopupWindow
                val fragment = extra as PeopleProfileBottomSheet
                val moduleId = PeopleProfileBottomSheet.TAG
                dialog.dismiss()
                val bundle2 = Bundle()
                val json8 = JSONObject()
                val trackValue = androidx.activity.p_2.f(json8, "people type", fragment.peopleType)
                val requireActivity3 = fragment.requireActivity()
                trackValue.trackEvent(
                    requireActivity3,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "click block user",
                    PeopleProfileBottomSheet::class.java.simpleName,
                    bundle2,
                    json8
                )
                // The title starts with the BLOCK_UPPERCASE text, the first name and spaces, and
                // is finished by appendTwo with the last name and " ?"; a null first name is
                // appended as "null".
                AppHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    AppUtils.appendTwo(
                        StringBuilder().append(fragment.getString(R.string.BLOCK_UPPERCASE)).append(' ')
                            .append(fragment.peopleDetail?.userInfo?.firstName).append(' '),
                        fragment.peopleDetail?.userInfo?.lastName,
                        " ?"
                    ),
                    fragment.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION),
                    fragment.getString(R.string.BLOCK_UPPERCASE),
                    fragment.getString(R.string.CANCEL),
                    fragment
                )
            }

            // Kind 18 switches the timezone sheet to its first layout, then filters its list with
            // the given code.
            18 -> {
                val fragment = target as TimezoneBottomSheetFragment
                val timezoneCode = extra as String
                val tag = TimezoneBottomSheetFragment.Companion.TAG
                fragment.selectLayoutOne()
                fragment.timeZoneListAdapter.applySearch(timezoneCode)
            }

            // Kind 19 asks to confirm muting the conversation with ListUtils as the callback, then
            // closes the popup.
            19 -> {
                val fragment = target as ChatConversationFragment
                val dialog = extra as PopupWindow
                val value = ChatConversationFragment.Companion.DEFAULT_ZERO
                AppHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.MUTE_CONVERSATION_ALTER_TITLE),
                    fragment.getString(R.string.MUTE_CONVERSATION_ALERT_MSG),
                    fragment.getString(R.string.MUTE),
                    fragment.getString(R.string.CLOSE),
                    ListUtils()
                )
                dialog.dismiss()
            }

            // Kind 20 opens the attendee dialog for the entry's user; the user must be non-null.
            20 -> {
                val fragment = target as ContestDetailFragment
                val item = extra as ResponseContestItem
                val moduleId =
                    ContestDetailFragment.Companion.DEFAULT_VALUE
                fragment.showAttendeeDialog(item.user!!.id.toString())
            }

            else -> {
                // Kinds outside 0 to 20 close the popup and clear both stored profile picture URLs
                // to empty strings.
                val dialog = target as PopupWindow
                val fragment = extra as PersonalInfoFragment
                val value =
                    PersonalInfoFragment.Companion.DEFAULT_VALUE
                dialog.dismiss()
                val profilePictures = fragment.profileResponse?.profilePictures
                if (profilePictures != null) {
                    profilePictures.thumb = ""
                }
                val profilePictures2 = fragment.profileResponse?.profilePictures
                if (profilePictures2 != null) {
                    profilePictures2.orignal = ""
                }
                // Reloads the avatar with the thumb that was just emptied, together with initials
                // built from firstName, or from an empty string when it is null.
                GlideHelper.loadProfileImage(
                    fragment.getBinding().imgProfile,
                    fragment.getBinding().imgProfile.context,
                    fragment.profileResponse?.profilePictures?.thumb,
                    AppHelper.getInitials(fragment.profileResponse?.firstName ?: "")
                )
            }
        }
    }
}
