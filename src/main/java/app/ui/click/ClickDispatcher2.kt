/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance is built with a
 * case number and two untyped objects, and onClick casts those objects to the types that case
 * expects before it acts. The cases open chat, web, search and about screens through intents, show
 * bottom sheets and popup menus, change list items in place, and pass filter, emoji and timer
 * values to listeners held by the sheets and fragments. The private extension members at the top
 * give the handlers readable names for members stored under other names on the bindings, adapters
 * and sheets. If caseId and the objects passed in do not match, the first cast of the chosen case
 * throws a ClassCastException.
 */
package app.ui.click

import adapters.c
import adapters.m
import adapters.h
import adapters.f
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.models.chat.Attendees
import com.torritra.models.chat.EmojiModel
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.session.model.response.Agenda
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.ui.activity.AboutEventActivity
import com.torritra.ui.activity.ControlsCheckActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.search.SearchActivity

import adapters.AttendeeAdapter
import adapters.DispatchClickListener
import adapters.FieldPickerClickListener
import adapters.GroupChatAdapter
import adapters.MultiSelectAdapter
import adapters.ParticipantListAdapter
import adapters.PeopleAdapter
import adapters.PollAdapter
import adapters.ProductFilesAdapter
import adapters.RoomsAdapter
import adapters.VideoCallAdapter

import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.DateTimeUtils

import app.databinding.PopupMenuBinding

import app.ui.adapter.ClickHandler
import app.ui.adapter2.ClickRouter
import app.ui.adapter2.MultiClickListener
import app.utils.DateFormatter

import contest.ui.ContestEventListener
import contest.ui.ContestResponseAdapter

import app.ui.ChatOptionsSheet
import app.ui.FilterBottomSheet
import app.ui.JoinRoomSheet
import app.ui.MoreUserActionBottomSheet
import app.ui.PeopleProfileBottomSheet

import dorterex.DorteRexFragment2
import app.belvavia.DorteRexProfileSheet

import ui.ChatParticipateFragment
import ui.LoungeFragment
import ui.PeopleTabsFragment
import ui.ReceptionFragment
import ui.RoomsFragment
import ui.FilterFragment
import ui.SessionViewPagerFragment
import ui.DateRangeFragment as TimeDateSelectionFragment

import cf.ThemedDialog
import androidx.core.content.ContextCompat
import config.EventConfig

import kotlin.jvm.internal.Ref

// The names the handlers below read, on the members that hold them.
private typealias FragmentEntryPointK = AgendaViewHolder
/**
 * Here timeZone is the holder's activity, so case 0 passes a Context under this name to formatDate
 * and parseDate, not a zone value.
 */
private val AgendaViewHolder.timeZone: Context get() = activity
/**
 * Case 0 reports to the holder's sessionCallback, and the safe call there skips the tick when no
 * callback is set.
 */
private val AgendaViewHolder.timerListener: session.adapters.SessionSlotsAdapter.SlotActionListener? get() = sessionCallback
/**
 * The LIVE check in case 0 reads the tag of the binding's actionButton.
 */
private val app.databinding.ParticipantListBinding.statusBadge get() = actionButton
/**
 * The !! throws when alertDialog is null, so case 1 only works once the themed dialog has built
 * its alert dialog.
 */
private val ThemedDialog.dialog get() = alertDialog!!
private val PeopleAdapter.type get() = listType
/**
 * The bookmark callback is what case 3 calls as its item listener, and it may be null.
 */
private val PeopleAdapter.itemClickListener get() = onBookmarkClick
/**
 * Because the receiver is nullable and invoked with a safe call, case 3 does nothing when no
 * bookmark callback is set.
 */
private fun ((String, AttendeeItem?, com.torritra.models.profile.SpeakerItem?) -> Unit)?.onItemClick(
    type: String, attendee: AttendeeItem?, speaker: com.torritra.models.profile.SpeakerItem?,
) { this?.invoke(type, attendee, speaker) }
/**
 * In case 4 the popup is anchored to this thumbnail image, and the keyboard is hidden using its
 * window token.
 */
private val app.databinding.GifMediaPostBinding.imgOptions get() = thumbnailImage
private val GroupChatAdapter.hostContext get() = context
/**
 * Case 5 reads names and ids from this list when the adapter's source is LOUNGE.
 */
private val ParticipantListAdapter.channelUsers get() = channelUsersItem
/**
 * Case 5 reads from this list for every source other than LOUNGE.
 */
private val ParticipantListAdapter.liveUsers get() = arrayList
/**
 * In case 13 an emoji choice reaches the listener through onProgressRangeChanged, with the icon
 * value first and the sheet position second.
 */
private fun app.callback.ProgressCallback.onOptionSelected(value: Int, position: Int) = onProgressRangeChanged(value, position)
/**
 * The start date comes from the second edit text and the end date from the first, so swapping
 * those fields in the layout swaps start and end in the rooms filter.
 */
private val app.databinding.EditTextsBinding.startDateInput get() = secondEditText
private val app.databinding.EditTextsBinding.endDateInput get() = firstEditText
/**
 * Both exhibitor names read the same TITLE argument and give null when the fragment has no
 * arguments; only the intent extra key they are stored under differs in the last branch.
 */
private val DorteRexFragment2.exhibitorCategory get() = arguments?.getString("TITLE")
private val DorteRexFragment2.exhibitorCategoryFromReception get() = arguments?.getString("TITLE")
/**
 * The People filter branch of case 14 reads the current page index from this pager to choose which
 * field to clear first.
 */
private val app.databinding.DorteRexBottomSheetBinding.viewPager get() = filterViewPager
private val app.databinding.DorteRexBottomSheetBinding.tabLayout get() = tabLayoutFilter
/**
 * Case 14 hands selected value lists to this listener, and it passes them on to onCategoryChanged
 * unchanged.
 */
private fun FilterBottomSheet.OnCategoryChangedListener.onValuesSelected(values: ArrayList<String>) = onCategoryChanged(values)
/** A people-filter pick: the value under its field's id and type name. */
private fun Tags(title: String, isSelected: Boolean, fieldID: String, fieldTypeName: String, isDefault: Boolean) =
    Tags(title = title, isSelected = isSelected, id = fieldID, type = fieldTypeName, isDefault = isDefault)

/**
 * Click listener shared by several screens; [caseId] selects the handler,
 * [target] and [extra] carry the objects that handler works on.
 */
class ClickDispatcher2(
    val caseId: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    // Any caseId outside 0 to 15, negatives included, falls to the search branch at the end, so
    // that branch expects target to be a Context and extra a DorteRexFragment2.
    override fun onClick(v: View) {
        when (caseId) {

            // Computes the session start time and passes it to the timer listener.
            0 -> {
                // These casts sit outside the try block, so the catch below does not cover wrong
                // argument types.
                val agenda = target as Agenda
                val fragment = extra as FragmentEntryPointK
                try {
                    var time = agenda.time
                    // When the agenda has no time text, the first slot's start_time_milli is
                    // formatted with the pattern hh:mm a; under that pattern 14:30 reads as 02:30
                    // PM.
                    if (time.isNullOrEmpty()) {
                        // get(0) throws on an empty agendaList, and the catch below takes that
                        // error as well.
                        time = agenda.agendaList?.get(0)?.start_time_milli?.let {
                            DateFormatter.formatDate(
                                it.toLong(),
                                fragment.timeZone,
                                "hh:mm a",
                                false
                            )
                        }
                    }
                    // Date, a space, then time, matching the pattern yyyy-MM-dd hh:mm a used to
                    // parse it on the next line.
                    val startTime = "${agenda.agendaList?.get(0)?.agenda_date} $time"
                    val parsedDate = DateFormatter.parseDate(fragment.timeZone, startTime, "yyyy-MM-dd hh:mm a")
                    val isLive = fragment.binding.statusBadge.tag == "LIVE"
                    // A null parse result reaches the listener as 0, together with whether the
                    // badge is currently tagged LIVE.
                    fragment.timerListener?.onTimerTick(parsedDate?.time ?: 0L, isLive)
                } catch (e: Exception) {
                    // Errors are only printed, and the timer listener is not called for that
                    // click.
                    println("error - " + e.message)
                }
            }

            // Negative button of the confirmation dialog.
            1 -> {
                val dialog = target as ThemedDialog
                val activity = extra as ControlsCheckActivity
                // Cancels the alert dialog first, then shows a short toast with fixed text in the
                // activity.
                dialog.dialog.cancel()
                Toast.makeText(activity, "Negative Click", Toast.LENGTH_SHORT).show()
            }

            // Opens a profile field's document link in the Google Docs viewer.
            2 -> {
                // The item may be null; the safe call makes a null item count as an empty value
                // and take the toast path.
                val item = target as UserProfileFieldsItem?
                val activity = extra as OnBoardingActivity
                if (item?.fieldValue.isNullOrEmpty()) {
                    // The toast is shown only when the resource string is non-empty, so an empty
                    // translation shows nothing.
                    activity.getString(R.string.INVALID_WEBSITE_URL).takeIf { it.isNotEmpty() }
                        ?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                } else {
                    // The field value is encoded into the viewer URL, so a value that has its own
                    // query string keeps its parameters.
                    AppHelper.openWebsite(
                        activity,
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(item?.fieldValue)}"
                    )
                }
            }

            // Forwards the clicked attendee to the adapter's listener.
            3 -> {
                val peopleAdapter = target as PeopleAdapter
                val model = extra as AttendeeItem
                // The adapter's listType is passed as the first argument, and the speaker slot is
                // always null for this click.
                peopleAdapter.itemClickListener.onItemClick(peopleAdapter.type, model, null)
            }

            // Opens the message options popup with pin / delete actions.
            4 -> {
                val adapter = target as GroupChatAdapter
                val holder = extra as GroupChatAdapter.ChatMessageViewHolder
                // The message is read from adapter.messages at holder.f() and may be null, which
                // the let below skips.
                val message = adapter.messages[holder.f()]
                message?.let { att ->
                    val action = att.action
                    // Only messages with a non-empty action get a popup; a null message or a null
                    // or empty action ends the click here.
                    if (action != null && action.isNotEmpty()) {
                        val popupWindow: PopupWindow

                        //hide keyboard
                        holder.binding.imgOptions.context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                            .let {
                                // Closes the soft keyboard before the popup opens, using the
                                // anchor image's window token and no flags.
                                val inputMethodManager = it as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(holder.binding.imgOptions.windowToken, 0)
                            }
                        val imageView: CustomThemeImageView = holder.binding.imgOptions
                        // Three branches: a fragment moderating QnA gets a delete-only popup; a
                        // user who is not host and whose USER_ROLE is not ADMIN also gets delete
                        // only; any other user, host or ADMIN, gets pin or unpin plus delete.
                        adapter.fragment.let {
                            if (it != null && it.isModerateQna == true) {
                                // This branch runs only when the fragment is non-null, because the
                                // menu is inflated from its layoutInflater.
                                val inflater = PopupMenuBinding.inflate(it.layoutInflater)
                                popupWindow = PopupWindow(
                                    inflater.c,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                                // The focusable popup is shown first, and its text and icon are
                                // filled in afterwards on the views it already holds.
                                popupWindow.showAsDropDown(imageView)
                                inflater.textOne.text = adapter.context.resources.getString(R.string.DELETE)
                                inflater.imageOne.visibility = View.VISIBLE
                                inflater.imageOne.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        adapter.context,
                                        R.drawable.ic_delete_product
                                    )
                                );
                                // The card goes to ClickRouter case 5 and the delete row to
                                // ClickHandler case 4, and both get the adapter, holder and popup
                                // window.
                                inflater.card.setOnClickListener(ClickRouter(
                                    5,
                                    adapter,
                                    holder,
                                    popupWindow
                                ))
                                inflater.layoutOne.setOnClickListener(ClickHandler(
                                    4,
                                    adapter,
                                    holder,
                                    popupWindow
                                ))
                            } else if(it?.isHost != true && AppPrefs.getInstance(adapter.hostContext)?.getString(
                                    "USER_ROLE",
                                    ""
                                ) != "ADMIN"
                            ){
                                var popupView: PopupMenuBinding? = null
                                // In this branch the window reaches its listeners wrapped in a
                                // Ref.ObjectRef, while the other two branches pass the PopupWindow
                                // itself.
                                val popupWindow2 = Ref.ObjectRef<PopupWindow>()
                                popupView = it?.let { PopupMenuBinding.inflate(it.layoutInflater) }
                                val window = PopupWindow(
                                    popupView?.c,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                                popupWindow2.element = window
                                window.showAsDropDown(imageView)
                                popupView?.textOne?.text = adapter.context.resources.getString(R.string.DELETE)
                                popupView?.imageOne?.visibility = View.VISIBLE
                                popupView?.imageOne?.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        adapter.context,
                                        R.drawable.ic_delete_product
                                    )
                                )
                                // The card uses DispatchClickListener case 0, and the delete row
                                // uses the same ClickHandler case 4 as the moderator branch.
                                popupView?.card?.setOnClickListener(DispatchClickListener(
                                    0,
                                    adapter,
                                    holder,
                                    popupWindow2
                                ))
                                popupView?.layoutOne?.setOnClickListener(ClickHandler(
                                    4,
                                    adapter,
                                    holder,
                                    popupWindow2
                                ))
                            } else {
                                // Reached when the fragment's isHost is true or the stored
                                // USER_ROLE is ADMIN, so this menu also offers the pin row.
                                var popupView: PopupMenuBinding? = null
                                it?.let {
                                    popupView = PopupMenuBinding.inflate(it.layoutInflater)
                                }
                                popupWindow = PopupWindow(
                                    popupView?.c,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    RecyclerView.LayoutParams.WRAP_CONTENT,
                                    true
                                )
                                popupWindow.showAsDropDown(imageView)
                                if (action.isNotEmpty()) {
                                    // The action is compared with the uppercased PIN and UNPIN
                                    // strings. A match on PIN shows the PIN label, a match on
                                    // UNPIN shows UNPIN, and any other action also shows PIN; if
                                    // the PIN resource is Pin, an action of PIN shows Pin.
                                    if (action == adapter.context.resources.getString(R.string.PIN).uppercase()
                                    ) {
                                        popupView?.textTwo?.text = adapter.context.resources.getString(R.string.PIN)
                                    } else if (action == adapter.context.resources.getString(R.string.UNPIN)
                                            .uppercase()
                                    ) {
                                        popupView?.textTwo?.text = adapter.context.resources.getString(R.string.UNPIN)
                                    } else {
                                        popupView?.textTwo?.text = adapter.context.resources.getString(R.string.PIN)
                                    }
                                }
                                popupView?.imageTwo?.visibility = View.VISIBLE
                                popupView?.imageTwo?.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        adapter.context,
                                        R.drawable.ic_pinned_msg_indicator
                                    )
                                )
                                popupView?.imageOne?.visibility = View.VISIBLE
                                popupView?.imageOne?.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        adapter.context,
                                        R.drawable.ic_delete_product
                                    )
                                )
                                // The pin row is visible only for a host or for a USER_ROLE of
                                // ADMIN, read with an empty default.
                                popupView?.layoutTwo?.visibility =
                                    if ((it?.isHost == true) || (AppPrefs.getInstance(
                                            adapter.hostContext
                                        )?.getString(
                                            "USER_ROLE",
                                            ""
                                        ) == "ADMIN") ) View.VISIBLE else View.GONE
                                // The pin row gets FieldPickerClickListener with the holder,
                                // adapter, current action, popup window and 0.
                                popupView?.layoutTwo?.setOnClickListener(FieldPickerClickListener(
                                    holder,
                                    adapter,
                                    action,
                                    popupWindow,
                                    0
                                ))

                                // Here the delete row uses MultiClickListener case 8, unlike the
                                // ClickHandler case 4 used in the other two branches.
                                popupView?.layoutOne?.setOnClickListener(MultiClickListener(
                                    8,
                                    adapter,
                                    holder,
                                    popupWindow
                                ))
                            }
                        }
                    }
                }
            }

            // Opens a direct chat with the clicked participant.
            5 -> {
                val adapter = target as ParticipantListAdapter
                val holder = extra as ParticipantListAdapter.ParticipantViewHolder
                // A source of LOUNGE reads channelUsers, and any other source reads liveUsers;
                // both paths put the same extras.
                if (adapter.source == "LOUNGE") {
                    // First and last names are joined with no separator, so Ann and Lee give
                    // AnnLee; case 8 puts a space between them.
                    val chatName = "${adapter.channelUsers[holder.f()]?.firstName}${adapter.channelUsers[holder.f()]?.lastName}"
                    val intent = Intent(adapter.context, NewChatActivity::class.java)
                    intent.putExtra("IsFromChatMessages", true)
                    // An empty CHAT_ID with a TARGET_ID and IsFromChatMessages set to true starts
                    // the chat screen from the target user rather than an existing chat id.
                    intent.putExtra("CHAT_ID", "")
                    intent.putExtra("TARGET_ID", adapter.channelUsers[holder.f()]?.userId)
                    intent.putExtra("CHAT_NAME", chatName)
                    adapter.context.startActivity(intent)
                } else {
                    val chatName = "${adapter.liveUsers[holder.f()]?.firstName}${adapter.liveUsers[holder.f()]?.lastName}"
                    val intent = Intent(adapter.context, NewChatActivity::class.java)
                    intent.putExtra("IsFromChatMessages", true)
                    intent.putExtra("CHAT_ID", "")
                    intent.putExtra("TARGET_ID", adapter.liveUsers[holder.f()]?.userId)
                    intent.putExtra("CHAT_NAME", chatName)
                    adapter.context.startActivity(intent)
                }
            }

            // Removes a selected chip from the multi-select list.
            6 -> {
                val holder = target as MultiSelectAdapter.ItemViewHolder
                val adapter = extra as MultiSelectAdapter
                // Skips clicks while the holder has no position, which is NO_POSITION, and clicks
                // past the end of the list; with three items, a position of 3 does nothing.
                if (holder.f() != RecyclerView.NO_POSITION && adapter.itemsList.size > holder.f()) {
                    // The item is removed from itemsList first, then adapter.m is called with the
                    // same index, then updateSelectedCount runs, so the count is taken from the
                    // shorter list.
                    adapter.itemsList.removeAt(holder.f());
                    adapter.m(holder.f())
                    adapter.updateSelectedCount.invoke()
                }
            }

            // Opens the join-room sheet.
            7 -> {
                val holder = target as RoomsAdapter.RoomViewHolder
                val adapter = extra as RoomsAdapter
                //To avoid multiple event clicks
                holder.binding!!.cardRoot.isEnabled = false
                // On the DorteRexProfileSheet screen the room's roomId is used; elsewhere its id
                // is used; a null room or id gives an empty string.
                val _id: String = if (adapter.screenName == DorteRexProfileSheet::class.java.simpleName) adapter.roomList[holder.f()]?.roomId
                    ?: "" else adapter.roomList[holder.f()]?.id ?: ""

                // The sheet gets the room, the chosen id and an empty third argument.
                val bottomSheetDialogFragment: DialogFragment = JoinRoomSheet.Factory.newInstance(
                    adapter.roomList[holder.f()],
                    _id,
                    ""
                )
                bottomSheetDialogFragment.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    JoinRoomSheet.TAG
                )
                // The card is re-enabled after 200 ms on the main looper; the safe calls skip this
                // if the binding is null by then.
                Handler(Looper.getMainLooper()).postDelayed(
                    { holder.binding?.cardRoot?.isEnabled = true },
                    200
                )
            }

            // Opens a direct chat with the clicked attendee.
            8 -> {
                val attendee = target as Attendees
                val adapter = extra as AttendeeAdapter
                // Names are joined with a space, so Ann and Lee give Ann Lee.
                val chatName = attendee.firstName + " " + attendee.lastName
                // From ChatParticipateFragment the attendee's userId is the chat target; otherwise
                // its id is. CONVERSATION_CHAT_ID is always the attendee's id.
                val attendeeId = if (adapter.sourceScreen == ChatParticipateFragment::class.java.simpleName) attendee.userId else attendee.id
                val intent = Intent(adapter.context, NewChatActivity::class.java).apply {
                    putExtra("IsFromChatMessages", true)
                    putExtra("CHAT_ID", "")
                    putExtra("CONVERSATION_CHAT_ID", attendee.id)
                    putExtra("TARGET_ID", attendeeId)
                    putExtra("CHAT_NAME", chatName)
                }
                adapter.context.startActivity(intent)
            }

            // Opens a product file in the in-app web view, PDFs through the Google Docs viewer.
            9 -> {
                val adapter = target as ProductFilesAdapter
                val holder = extra as ProductFilesAdapter.FileViewHolder
                // The default path is the CDN base, then brochure, the event id and the file name,
                // joined with slashes.
                var filePath = Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + adapter.files[holder.h()]?.filename
                // Only a format equal to FileFormatEnum.PDF.toString() switches to the viewer
                // form, where the CDN path is appended without the encoding case 2 applies.
                if(adapter.files.size>holder.h() && adapter.files[holder.h()].format == FileFormatEnum.PDF.toString()){
                    filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Store.cdnUrl}" + "brochure/" + EventConfig.eventId + "/" + adapter.files[holder.h()].filename
                }
                println("File Path => $filePath")

                // The web view receives the PREVIEW title, the chosen URL, and the adapter's class
                // name under camefrom.
                val intent = Intent(adapter.activity, WebViewActivity::class.java).apply {
                    putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW))
                    putExtra("URL", filePath)
                    putExtra(
                        "camefrom",
                        ProductFilesAdapter::class.java.simpleName
                    )
                }

                adapter.activity.startActivity(intent)
            }

            // Opens the more-user-action sheet for a video tile.
            10 -> {
                val adapter = target as VideoCallAdapter
                val holder = extra as VideoCallAdapter.VideoTileViewHolder
                var bundle: Bundle? = null
                // The camefrom argument tells the sheet it was opened from VideoCallAdapter.
                bundle = Bundle().apply { putString("camefrom", VideoCallAdapter::class.java.simpleName) }

                val bottomSheetDialogFragment: DialogFragment = MoreUserActionBottomSheet().apply {
                    arguments = bundle
                }
                bottomSheetDialogFragment.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    MoreUserActionBottomSheet.TAG
                )
                // The logo is disabled after the sheet is shown and re-enabled 200 ms later; the
                // !! here throws when the binding is null.
                holder.binding!!.logoImage.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding?.logoImage?.isEnabled = true
                }, 200)
            }

            // Switches the poll item to its question layout.
            11 -> {
                val holder = target as PollAdapter.PollItemHolder
                val adapter = extra as PollAdapter
                // The question text is shown read-only, the option views are cleared and hidden,
                // and the attach and footer views are shown while the action row is hidden.
                holder.binding?.takeNoteInput?.isEnabled = false
                holder.binding?.rootRelativeLayout?.visibility = View.VISIBLE
                holder.binding?.takeNoteInput?.setText(adapter.polls[holder.f()].pollQuestion)
                holder.binding?.contentLayout?.removeAllViews()
                holder.binding?.attachImage?.visibility = View.VISIBLE;
                holder.binding?.actionLayout?.visibility = View.GONE;
                holder.binding?.contentLayout?.visibility = View.GONE;
                holder.binding?.footerLayout?.visibility = View.VISIBLE;
            }

            // Opens the profile sheet of the clicked contest user.
            12 -> {
                val adapter = target as ContestResponseAdapter
                val model = extra as ResponseContestItem
                // A missing user or user id becomes the text null here, and that text is passed on
                // as the attendee id.
                val id = model.user?.id.let { it }.toString()
                // Create a new Bundle and add data
                val bundle = Bundle();
                bundle.putString("AttendeeId", id);
                // The profile sheet is created with AttendeeAdapter's class name, 0, an empty
                // string and the user id.
                val bottomSheetDialogFragment = PeopleProfileBottomSheet.Factory.newInstance(
                    "" + AttendeeAdapter::class.java.simpleName, 0, "", id
                )

                // The callback is set before show so that it is in place when the sheet starts.
                bottomSheetDialogFragment.callback = ContestEventListener()
                bottomSheetDialogFragment.show(
                    adapter.fragment.requireActivity().supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
            }

            // Passes the selected emoji to the options listener.
            13 -> {
                val sheet = target as ChatOptionsSheet
                val item = extra as EmojiModel
                // The sheet is dismissed before the listener runs, passing the emoji's icon value
                // and the sheet's stored position.
                sheet.dismiss()
                sheet.optionsListener?.onOptionSelected(item.iconValue, sheet.position)
            }

            // Applies the filters chosen in the filter sheet for the hosting screen.
            14 -> {
                val sheet = target as FilterBottomSheet
                val resetLayout = extra as LinearLayout
                // The sheet is dismissed before any branch runs, so it stays closed even when the
                // rooms date check returns early.
                sheet.bottomSheet.dismiss()

                // The branch is chosen by the hosting screen's class name; an unmatched name only
                // dismisses the sheet.
                if (sheet.fragmentClassName == DorteRexFragment2::class.java.simpleName) {
                    if (sheet.fragmentsWithTitles.size > 0) {
                        // Both tabs' applied counts are reset to 0 before the new selections are
                        // read.
                        sheet.firstTabAppliedCount = 0
                        sheet.secondTabAppliedCount = 0
                        // Reads tabs 0 and 1 as FilterFragments once the list is non-empty.
                        val firstFragment: FilterFragment =
                            sheet.fragmentsWithTitles.get(0).fragment as FilterFragment
                        sheet.selectedTagIds = firstFragment.getSelectedFilterValues()
                        val secondFragment: FilterFragment =
                            sheet.fragmentsWithTitles.get(1).fragment as FilterFragment
                        sheet.selectedSortIds = secondFragment.getSelectedFilterValues()

                        // Here the second tab's values go to tagsListener and the first tab's
                        // values go to datesListener.
                        sheet.tagsListener.onTagsSelected(
                            sheet.selectedSortIds
                        )

                        sheet.datesListener.onValuesSelected(sheet.selectedTagIds)

                        sheet.filterAppliedListener.onFilterApplied()
                    }
                } else if (sheet.fragmentClassName == SessionViewPagerFragment::class.java.simpleName) {
                    // Three tabs are read in order: sort, tags and categories, passed to
                    // tagsListener, categoryListener and datesListener.
                    if (sheet.fragmentsWithTitles.size > 0) {
                        val firstFragment: FilterFragment =
                            sheet.fragmentsWithTitles.get(0).fragment as FilterFragment
                        sheet.selectedSortIds = firstFragment.getSelectedFilterValues()
                        val fragment2: FilterFragment =
                            sheet.fragmentsWithTitles.get(1).fragment as FilterFragment
                        sheet.selectedTagIds = fragment2.getSelectedFilterValues()
                        val fragment3: FilterFragment =
                            sheet.fragmentsWithTitles.get(2).fragment as FilterFragment
                        sheet.selectedCategoryIds = fragment3.getSelectedFilterValues()

                        sheet.tagsListener.onTagsSelected(sheet.selectedSortIds)

                        sheet.categoryListener.onValuesSelected(sheet.selectedTagIds)

                        sheet.datesListener.onValuesSelected(sheet.selectedCategoryIds)

                        sheet.filterAppliedListener.onFilterApplied()
                    }
                } else if (sheet.fragmentClassName == RoomsFragment::class.java.simpleName) {
                    if (sheet.fragmentsWithTitles.size > 0) {
                        val firstFragment: FilterFragment =
                            sheet.fragmentsWithTitles.get(0).fragment as FilterFragment
                        sheet.selectedDateIds =
                            firstFragment.getSelectedFilterValues()
                        // The second tab on the rooms screen is the date range fragment, not a
                        // FilterFragment.
                        val secondFragment = sheet.fragmentsWithTitles.get(1).fragment as TimeDateSelectionFragment
                        val listSelectedRange = ArrayList<String>()
                        // Each non-empty field is parsed with the pattern from getDateTimePattern
                        // into millis and kept as text, start first and end second, so the list
                        // holds 0, 1 or 2 entries; the !! throws when the text is null.
                        if (secondFragment.binding.startDateInput.text!!.length > 0) {
                            val startTime = secondFragment.binding.startDateInput.text.toString()
                            val startDateTime = DateTimeUtils.getDateTimePattern(secondFragment.requireContext())
                            listSelectedRange.add(
                                DateTimeUtils.parseDateToMillis(secondFragment.requireContext(), startTime, startDateTime).toString()
                            )
                        }
                        if (secondFragment.binding.endDateInput.text!!.length > 0) {
                            val endDate = secondFragment.binding.endDateInput.text.toString()
                            val endDateTime = DateTimeUtils.getDateTimePattern(secondFragment.requireContext())
                            listSelectedRange.add(
                                DateTimeUtils.parseDateToMillis(secondFragment.requireContext(), endDate, endDateTime).toString()
                            )
                        }
                        sheet.roomsSelectedDate = listSelectedRange
                        // Two entries with the end after the start, say 1000 and 2000, apply the
                        // filter. One entry, or an end not after the start, shows the toast and
                        // returns. An empty list fails this test but skips the toast and applies
                        // the filter with no range.
                        if (sheet.roomsSelectedDate.size == 2 && ((sheet.roomsSelectedDate[1].toLong() > sheet.roomsSelectedDate[0].toLong()) || listSelectedRange.size == 0)) {

                        } else {
                            if (listSelectedRange.size != 0) {
                                AppHelper.showToastDefault(
                                    AppHelper.getInstance(),
                                    sheet.requireActivity(),
                                    sheet.resources.getString(R.string.PLEASE_SELECT_START_AND_END_DATE),
                                    sheet.requireActivity().window.decorView as ViewGroup,
                                    0,
                                    true,
                                    40
                                )

                                // The return skips every listener below, so the sheet closes
                                // without applying anything.
                                return
                            }
                        }

                        // The tab's date ids go to tagsListener, the millis range to
                        // categoryListener, and selectedCategoryIds, which this branch does not
                        // set, to datesListener.
                        sheet.tagsListener.onTagsSelected(sheet.selectedDateIds)

                        sheet.categoryListener.onValuesSelected(sheet.roomsSelectedDate)

                        sheet.datesListener.onValuesSelected(sheet.selectedCategoryIds)
                        sheet.filterAppliedListener.onFilterApplied()
                    }
                } else if (sheet.fragmentClassName == LoungeFragment::class.java.simpleName) {
                    // The lounge screen only stores the first tab's selection; it calls no
                    // listener.
                    if (sheet.fragmentsWithTitles.size > 0) {
                        val firstFragment: FilterFragment = sheet.fragmentsWithTitles.get(0).fragment as FilterFragment
                        sheet.selectedDateIds =
                            firstFragment.getSelectedFilterValues()
                    }
                } else if (sheet.fragmentClassName == PeopleTabsFragment::class.java.simpleName) {
                    if (sheet.fragmentsWithTitles.size > 0) {
                        // With no applied filters, the reset layout's click is fired instead, so
                        // its own handler runs in place of applying anything.
                        if (sheet.appliedFilterCount == 0)
                            resetLayout.performClick()
                        else {
                            var dataName = ""
                            // The current page's field key is its defaultFieldName, or else its
                            // fieldName, and an empty list is stored under it before the loop
                            // rebuilds the map.
                            if (sheet.filterFields[sheet.layoutBottomSheetDorteRexBinding.viewPager.currentItem].defaultFieldName.length > 0)
                                dataName =
                                    sheet.filterFields[sheet.layoutBottomSheetDorteRexBinding.viewPager.currentItem].defaultFieldName
                            else dataName =
                                sheet.filterFields[sheet.layoutBottomSheetDorteRexBinding.viewPager.currentItem].fieldName
                            sheet.selectedTagsByField?.put(dataName, emptyList<Tags>())

                            val fragment: FilterFragment =
                                sheet.fragmentsWithTitles.get(sheet.selectedTabIndex).fragment as FilterFragment
                            sheet.selectedTagIds = fragment.getSelectedFilterValues()
                            var selectedCount = 0
                            // Each tab's key is its defaultFieldName, else its fieldName, else its
                            // id, and that key indexes filterFields by the tab's position.
                            sheet.fragmentsWithTitles.forEachIndexed { index, fragmentWithTitle ->
                                var keyName = ""
                                println("Data of selected filter = ${sheet.filterFields}")
                                if (sheet.filterFields[index].defaultFieldName.length > 0)
                                    keyName = sheet.filterFields[index].defaultFieldName
                                else if (sheet.filterFields[index].fieldName.length > 0)
                                    keyName =
                                        sheet.filterFields[index].fieldName
                                else keyName = sheet.filterFields[index].id
                                // isSheetShown is true only until the first pass clears it, so
                                // only the first tab's key is removed from the map.
                                if (sheet.isSheetShown) {
                                    sheet.selectedTagsByField?.remove(keyName)
                                    sheet.isSheetShown = false
                                }
                                val fragmentData =
                                    (fragmentWithTitle.fragment as FilterFragment).getSelectedFilterValues()
                                // Each selected value adds one to the count and becomes a selected
                                // Tags with the field's id and key name. isDefault is true when
                                // the field has a default name. The new list replaces that key's
                                // entry.
                                if (fragmentData.isNotEmpty()) {
                                    val sampleTags = ArrayList<Tags>()
                                    fragmentData.forEach { item ->

                                        selectedCount += 1

                                        if (keyName == "Interest" || keyName == "Industry") {
                                            sampleTags.add(
                                                Tags(
                                                    title = item,
                                                    isSelected = true,
                                                    fieldID = sheet.filterFields[index].id,
                                                    fieldTypeName = keyName,
                                                    isDefault = sheet.filterFields[index].defaultFieldName.length > 0
                                                )
                                            )
                                        } else {
                                            sampleTags.add(
                                                Tags(
                                                    title = item,
                                                    isSelected = true,
                                                    fieldID = sheet.filterFields[index].id,
                                                    fieldTypeName = keyName,
                                                    isDefault = sheet.filterFields[index].defaultFieldName.length > 0
                                                )
                                            )
                                        }
                                    }
                                    sheet.selectedTagsByField?.put(keyName, sampleTags)

                                } else {
                                    // A tab with nothing selected adds its stored list's size.
                                    // With 3 stored, it is 2 and the loop over 0..2 runs three
                                    // times, adding 3. A size of 0, or no entry at all, adds
                                    // nothing.
                                    if (sheet.selectedTagsByField?.get(keyName)?.size != 0) {
                                        sheet.selectedTagsByField?.get(keyName)?.size?.minus(1)
                                            ?.let {
                                                for (i in 0..it) {
                                                    selectedCount += 1
                                                }
                                            }
                                    }
                                }
                            }
                            sheet.selectedTagsByField?.let {
                                // The listener gets the whole map, the total count, and the text
                                // of the first two tabs.
                                sheet.categorySelectionListener.onCategorySelected(
                                    it,
                                    selectedCount,
                                    sheet.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(0)?.text.toString(),
                                    sheet.layoutBottomSheetDorteRexBinding.tabLayout.getTabAt(1)?.text.toString()
                                )
                            }
                            sheet.filterAppliedListener.onFilterApplied()
                        }
                    }
                }
            }

            // Opens the about-event screen with the state call response.
            15 -> {
                val fragment = target as ReceptionFragment
                val stall = extra as StateCallResponse
                // The intent is built from the fragment's activity, carries the response under
                // STATECALL_RESPONSE, and is started through the fragment.
                val intent = Intent(fragment.requireActivity(), AboutEventActivity::class.java)
                intent.putExtra("STATECALL_RESPONSE", stall)
                fragment.startActivity(intent)
            }

            // Opens the search screen for the fragment's exhibitor category.
            else -> {
                val context = target as Context
                val categoryListener = extra as DorteRexFragment2
                val intent = Intent(context, SearchActivity::class.java)
                intent.putExtra(
                    "camefrom",
                    DorteRexFragment2::class.java.simpleName
                )
                // A cameFrom of ViewAllNavigationActivity puts the category under the reception
                // key; any other value uses the category key. Both read the same TITLE argument.
                if(categoryListener.cameFrom == "ViewAllNavigationActivity")
                    intent.putExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION", categoryListener.exhibitorCategoryFromReception)
                else
                    intent.putExtra("EXHIBITOR CATEGORY", categoryListener.exhibitorCategory)
                // The activity is started through the fragment; the passed context is only used to
                // build the intent.
                categoryListener.startActivity(intent)
            }
        }
    }
}
