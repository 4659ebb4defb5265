/*
 * Routes a row tap from several list adapters to one handler. The integer kind picks the branch,
 * and each branch casts target and data to the types it expects. Most branches read the tapped
 * item at position from the adapter's list, then flip selection flags, open a bottom sheet or
 * activity, or forward an action to a listener. The branches that open sheets disable the tapped
 * row or its container and re-enable it from a main-looper callback after 500 or 200 milliseconds.
 * The private extensions at the top map the parameter and property names the handlers use onto the
 * members underneath.
 */
package adapters

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.Gender
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SpeakersItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.chat.NewChatActivity
import app.belvavia.DorteRexProfileSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.SessionDetailBottomSheet
import region.picker.GenderListAdapter
import belvavia.UserMeetAdapter
import belvavia.DorteRexAdapter2
import org.json.JSONObject

// The call forms and view names the handlers below use, on the members that do the work.
private fun AnalyticsTracker.trackEvent(
    activity: android.app.Activity?, event: String, name: String?, screenName: String, bundle: Bundle?, obj: JSONObject?,
) = trackEvent(activity, event, name, screenName, bundle, obj)
/**
 * Public, unlike the other helpers, so callers can pass tabName, position, linkedSessionId and
 * userId by name, as the profile branch does.
 */
fun PeopleProfileBottomSheet.Factory.newInstance(tabName: String, position: Int, linkedSessionId: String, userId: String) =
    newInstance(tabName, position, linkedSessionId, userId)
/**
 * optionEditText is another name for suffixField, the field the poll option branch clears focus
 * from.
 */
private val app.databinding.SuffixFieldButtonsBinding.optionEditText get() = suffixField
/**
 * constraintContainer is another name for rvLinearSendSingleLayout, the view the exhibitor branch
 * disables and re-enables.
 */
private val app.databinding.ItemAvatarBinding.constraintContainer get() = rvLinearSendSingleLayout
/**
 * inBriefcase reads and writes isInBriefcase on session file details, which the file removal
 * branch sets to "NO".
 */
private var com.torritra.models.session.MultipleFileItemDetail.inBriefcase: String?
    get() = isInBriefcase
    set(value) { isInBriefcase = value }
/**
 * The same alias for product files, used when the file list is not the session one.
 */
private var com.torritra.models.dorteRex.ProductFilesModel.inBriefcase: String?
    get() = isInBriefcase
    set(value) { isInBriefcase = value }

/**
 * kind picks the branch in onClick, and each branch casts target and data to fixed types, so a
 * mismatched pair throws ClassCastException on tap. Any kind outside 0 to 9 falls to the bookmark
 * branch.
 */
class ItemClickListener (val target: Any?, val data: Any?,val position: Int,val kind: Int): View.OnClickListener {

    /**
     * Takes position before data and forwards to the primary constructor, so both argument orders
     * build the same listener.
     */
    constructor(target: Any?, position: Int, data: Any?, kind: Int) : this(target, data, position, kind)

    override fun onClick(view: View?) {

        when(kind) {
            // Kind 1 toggles a feed filter tag. When showAllOption is false, a tap changes
            // nothing.
            1 -> {
                val tag = (target as Tags)
                val adapter = (data as FeedFilterAdapter)
                val pos = position

                println("is selected = ${tag.isSelected}")

                if (adapter.showAllOption) {
                    if (adapter.showIcons) {
                        // With icons and multi-select on, a tap clears the selection whenever any
                        // tag or this tag is selected, then flips this tag's flag. The flip reads
                        // the flag after clearSelection, so its result depends on what
                        // clearSelection did to this tag. With nothing selected, the tag just
                        // flips.
                        if (adapter.isMultiSelect) {
                            if (adapter.getSelectedTags().isNotEmpty() && !tag.isSelected) {
                                adapter.clearSelection()
                                tag.isSelected = !tag.isSelected
                            } else if (tag.isSelected) {
                                adapter.clearSelection()
                                tag.isSelected = !tag.isSelected
                            }
                            else {
                                tag.isSelected = !tag.isSelected
                            }

                        }

                        // i(pos) runs in both icon cases, including when multi-select is off and
                        // the tag's flag is left as it was.
                        adapter.i(pos)

                    } else {
                        // Without icons, the selection is cleared only when isMultiSelect is true,
                        // and the tag flips in every case.
                        if (adapter.isMultiSelect) {
                            adapter.clearSelection()
                        }

                        tag.isSelected = !tag.isSelected
                        adapter.i(pos)
                    }
                }
            }

            // Kind 0 opens the people profile sheet for members[position] and builds an analytics
            // event first.
            0 -> {
                val holder = (target as MembersAdapter.MemberViewHolder)
                val adapter = (data as MembersAdapter)
                val pos = position

                holder.itemView.isEnabled = false

                val b = Bundle()
                val userId: String
                // When the list came from the people profile sheet, the id is taken from ids;
                // otherwise it comes from userId. toString turns a null id into the text "null"
                // for userId, while the bundle stores null.
                if(adapter.sourceType == PeopleProfileBottomSheet::class.java.simpleName) {
                    userId =  adapter.members[pos].ids.toString()
                    b.putString("AttendeeId", adapter.members[pos].ids)
                }
                else {
                    userId =  adapter.members[pos].userId.toString()
                    b.putString("AttendeeId", adapter.members[pos].userId)
                }


                // Builds the display name: firstName "Ana" and lastName "Li" give "Ana Li", only
                // lastName "Li" gives " Li", and neither gives "".
                var name = ""
                if(adapter.members[pos].firstName != null && adapter.members[pos].firstName!!.length>0) {
                    name = adapter.members[pos].firstName.toString()
                }

                if(adapter.members[pos].lastName != null &&  adapter.members[pos].lastName!!.length>0) {
                    name += " "+adapter.members[pos].lastName
                }

                // The analytics payload repeats userId under two keys. It marks the source as
                // exhibitor only when sourceType matches the exhibitor profile sheet's class name.
                val b1 = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("recipient attendee id", userId)
                jsonObject.put("attendee id", userId)
                jsonObject.put("attendee name", name)

                if(adapter.sourceType == DorteRexProfileSheet::class.java.simpleName) {
                    jsonObject.put("source", "exhibitor")
                }
                else {
                    jsonObject.put("source", "people")
                }

                AnalyticsTracker().trackEvent(
                    activity = adapter.activity,
                    event = AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    name = "view people profile",
                    screenName = MembersAdapter::class.java.simpleName,
                    bundle = b1,
                    obj = jsonObject
                )


                // linkedSessionId is always empty here. The callback is set before show, and show
                // needs adapter.activity to be a FragmentActivity or the cast throws.
                val peopleProfileBottomSheet = PeopleProfileBottomSheet.newInstance(
                    tabName = adapter.sourceType,
                    position = pos,
                    linkedSessionId = "",
                    userId = userId
                )

                peopleProfileBottomSheet.callback = BookmarkListener(adapter)
                peopleProfileBottomSheet.show((adapter.activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG)
                // Re-enable the row after a short delay to ignore repeated taps
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        holder.itemView.isEnabled = true
                    },
                    500
                )
            }

            // Kind 2 opens a new chat with likes[position]. CHAT_ID is empty, and the chat name is
            // the string passed as data.
            2 -> {
                val adapter = (target as LikesAdapter)
                val name = (data as String)
                val pos =position

                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", adapter.likes[pos].id)
                intent.putExtra("CHAT_NAME",name)
                adapter.context.startActivity(intent)
            }

            // In kind 3, holder holds the AgendaAdapter and adapter holds the AgendaViewHolder.
            // Each field below is read from agendaItems at the index given by h().
            3 -> {
                val holder = (target as AgendaAdapter)
                val adapter = (data as AgendaAdapter.AgendaViewHolder)
                val pos = position

                Log.e("tag","location ${holder.agendaItems[adapter.h()].location}")
                // Fields with no source on the agenda item get fixed values: replayLink "0",
                // isPreRecorded 0, isWidGetEnabled empty, isAttendeeRegistration "NO" and
                // isBriefcase 0.
                val agendaInfo = AgendaInfo(
                        agendaId = holder.agendaItems[adapter.h()].id?.toInt(),
                        agendaTypeName = holder.agendaItems[adapter.h()].playerTypeId,
                        isSelfHosted = holder.agendaItems[adapter.h()].isSelfHosted,
                        isInMySchedule = holder.agendaItems[adapter.h()].isInMySchedule.toString(),
                        agendaTypeId = holder.agendaItems[adapter.h()].streamTypeId?.toInt(),
                        meetingId = holder.agendaItems[adapter.h()].meetingId,
                        letUnregister = holder.agendaItems[adapter.h()].isLetUnregister,
                        eventIdentifier = holder.agendaItems[adapter.h()].playerMetaTypeId,
                        isStream = holder.agendaItems[adapter.h()].isStream,
                        agendaDesc = holder.agendaItems[adapter.h()].description,
                        isFull = holder.agendaItems[adapter.h()].isRegistrationStatusOpen?.toInt(),
                        agendaTrackId = holder.agendaItems[adapter.h()].agendaTrackId,
                        isAttendeeLogin = holder.agendaItems[adapter.h()].isAttendeeRegistration,
                        isReplay = holder.agendaItems[adapter.h()].preRecordedIsReplayVideo,
                        replayLink = "0",
                        endTime = holder.agendaItems[adapter.h()].endTimeMilli,
                        regStartTime = holder.agendaItems[adapter.h()].registrationStartTimeMilli,
                        startTime = holder.agendaItems[adapter.h()].startTimeMilli,
                        hostingProperties = holder.agendaItems[adapter.h()].hostingProperties,
                        agendaTrackName = holder.agendaItems[adapter.h()].trackName,
                        isPreRecorded = 0,
                        regLimit = holder.agendaItems[adapter.h()].registrationLimit,
                        regCount = holder.agendaItems[adapter.h()].registrationCount,
                        controlLink = holder.agendaItems[adapter.h()].streamLink,
                        isWaitlistEnabled = holder.agendaItems[adapter.h()].isWaitListAfterLimit,
                        isWidGetEnabled ="",
                        agendaTagIds = holder.agendaItems[adapter.h()].tags,
                        regEndTime = holder.agendaItems[adapter.h()].registrationEndTimeMilli,
                        isWaitListRegistration = holder.agendaItems[adapter.h()].isWaitListRegistration,
                        isAttendeeRegistration = "NO",
                        streamRecordingLink = holder.agendaItems[adapter.h()].streamRecordingLink,
                        agendaImage = holder.agendaItems[adapter.h()].agendaImage,
                        fileName = holder.agendaItems[adapter.h()].fileName,
                        isBriefcase = 0,
                        moderateQna = holder.agendaItems[adapter.h()].isModerateQna,
                        customIframeBtnLabel = holder.agendaItems[adapter.h()].customIframeBtnLabel,
                        multipleFile = holder.agendaItems[adapter.h()].multipleFile,
                        preRecordedMuxUploadStatus = holder.agendaItems[adapter.h()].preRecordedMuxUploadStatus,
                        isRating = holder.agendaItems[adapter.h()].isRating,
                        location = holder.agendaItems[adapter.h()].location,
                        agendaTypeCode = holder.agendaItems[adapter.h()].type
                    )
                    // Copies each speaker into a SpeakersItem, and a null speakers list gives an
                    // empty copy. Because of the safe call, a missing isBookmark stays null rather
                    // than becoming "null".
                    val speakersList = ArrayList<SpeakersItem>()
                    for (i in 0 until (holder.agendaItems[adapter.h()].speakers?.size ?: 0)){
                        speakersList.add(SpeakersItem(
                                profileImg = holder.agendaItems[adapter.h()].speakers?.get(i)?.profileImg,
                                shortDescription = holder.agendaItems[adapter.h()].speakers?.get(i)?.shortDescription,
                                name = holder.agendaItems[adapter.h()].speakers?.get(i)?.name,
                                organiserId = holder.agendaItems[adapter.h()].speakers?.get(i)?.organiserId,
                                id = holder.agendaItems[adapter.h()].speakers?.get(i)?.id,
                                agendaId = holder.agendaItems[adapter.h()].speakers?.get(i)?.agendaId,
                                isBookmark = holder.agendaItems[adapter.h()].speakers?.get(i)?.isBookmark?.toString(),
                                dominantColor = holder.agendaItems[adapter.h()].speakers?.get(i)?.dominantColor
                            )
                        )
                    }
                    // Wraps the info and the speaker copies in the item the session sheet takes;
                    // title comes from the agenda item's name.
                    val agendaItemItem = AgendaItemItem(
                        registrationLimit = holder.agendaItems[adapter.h()].registrationLimit,
                        registrationCount = holder.agendaItems[adapter.h()].registrationCount,
                        isRegistred = holder.agendaItems[adapter.h()].isRegistered,
                        agendaInfo = agendaInfo,
                        registrationStatus = holder.agendaItems[adapter.h()].registrationStatus,
                        speakers = speakersList,
                        isRegistrationUnlimited = holder.agendaItems[adapter.h()].isRegistrationUnlimited.toString(),
                        exhibitors = holder.agendaItems[adapter.h()].exhibitors,
                        title = holder.agendaItems[adapter.h()].name,
                        agendaId = holder.agendaItems[adapter.h()].id?.toInt()
                    )

                    println("Agenda is = ${holder.agendaItems[pos].id}")
                    // The sheet id falls back to 0 when the item's id is null. Showing the sheet
                    // requires holder.activity to be a FragmentActivity.
                    val bottomSheet =
                        SessionDetailBottomSheet.newInstance(
                            holder.agendaItems[pos].id?.toInt() ?: 0, agendaItemItem,
                            AgendaAdapter::class.java.simpleName
                        )
                    bottomSheet.show(
                        (holder.activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG
                    )
                    // The view holder's row is disabled after the sheet is shown and re-enabled
                    // 200 milliseconds later on the main thread.
                    adapter.itemView.isEnabled = false
                    android.os.Handler(Looper.getMainLooper()).postDelayed(
                        {
                            adapter.itemView.isEnabled = true
                        }, 200
                    )
                }

            // Kind 4 deletes the poll option at position after clearing focus from its field, then
            // calls h() on the adapter.
            4 -> {
                val holder = (target as PollOptionAdapter.OptionHolder)
                val adapter = (data as PollOptionAdapter)
                val pos = position

                holder.binding.optionEditText.clearFocus()
                adapter.tags.remove(adapter.tags[pos])
                adapter.h()
            }

            5 -> {
                // In kind 5, target is the item list and data is the QnA adapter. Because of type
                // erasure, the cast checks only ArrayList at run time, not the element type.
                val holder = (target as ArrayList<ListItem>)
                val pos = position
                val adapter = (data as QnaAdapter)

                // A position outside 0 until size is ignored, and a null id is passed as an empty
                // string.
                if (holder.size > pos && pos >= 0) {
                    adapter.onRemoveClicked(pos,
                        holder[pos].id ?: ""
                    )
                }

            }

            6 -> {
                // Kind 6 removes a file from the briefcase. sourceScreen "SessionDetailActivity"
                // selects sessionFiles, and any other value selects files.
                val adapter = (target as ProductFilesAdapter)
                val pos = position
                val popup = data as PopupWindow
                if (adapter.sourceScreen == "SessionDetailActivity") {
                    // The flag is set to "NO" before the listener hears REMOVE with the stored and
                    // real file names. The !! calls throw if sessionFiles or either name is null,
                    // and the popup then stays open.
                    adapter.sessionFiles!![pos]?.inBriefcase = "NO"
                    adapter.optionListener?.onFileAction("REMOVE", pos, adapter.sessionFiles!![pos]?.filename!!, adapter.sessionFiles!![pos]?.realFilename!!)
                } else {
                    // The same steps run on the product list, whose real name field is
                    // real_filename. A null optionListener skips the notification, but the flag
                    // still changes.
                    adapter.files[pos].inBriefcase = "NO"
                    adapter.optionListener?.onFileAction("REMOVE", pos, adapter.files[pos].filename!!, adapter.files[pos].real_filename!!)
                }
                popup.dismiss()
            }

            // Kind 7 asks the poll listener to duplicate polls[position], passing an empty list
            // and empty strings in the other two text slots, then closes the popup.
            7 -> {
                val adapter = (target as PollAdapter)
                val pos = position
                val popup = data as PopupWindow

                val arrayList = ArrayList<Any?>()
                adapter.listener.onPollAction(arrayList, adapter.polls[pos].pollId.toString(),
                    "",
                    adapter.context.resources.getString(R.string.ACTION_DUPLICATE),""
                    )

                popup.dismiss()
            }

            // Kind 8 toggles a gender option and reports the id of the option the selection moves
            // away from.
            8 -> {
                val adapter = (target as GenderListAdapter)
                val gender = (data as Gender)
                val pos = position
                var selectedGender: String? = ""

                // In radio style, the loop records the last selected option's id, or null if none,
                // and clears every flag.
                if (adapter.useRadioStyle) {
                    selectedGender = null
                    for (index in 0 until adapter.genders.size) {
                        if (adapter.genders[index].isSelected) {
                            selectedGender = adapter.genders[index].optionId
                        }
                        adapter.genders[index].isSelected = false
                    }
                }
                // Radio style with A selected, tap B: the callback gets A's id, and B's flag
                // becomes the inverse of gender.isSelected as read after the loop. Checkbox style:
                // tapping a selected C passes C's id and clears C, while tapping an unselected D
                // passes "" and selects D.
                val currentGenderId = if (!adapter.useRadioStyle && gender.isSelected) adapter.genders[pos].optionId else selectedGender
                adapter.genders[pos].isSelected = !gender.isSelected
                // orEmpty turns a null id, as in radio style with nothing selected, into an empty
                // string.
                adapter.onSelectedOption.invoke(currentGenderId.orEmpty(), adapter.type, adapter.genders[pos])
                adapter.h()
            }

            9 -> {
                // Kind 9 opens the exhibitor profile sheet for dorteRexList[position], and
                // exhibitorId!! throws when the id is null.
                val holder = (target as DorteRexAdapter2)
                val adapter = (data as DorteRexAdapter2.ViewHolder)
                val pos = position
                val dorteRexProfileSheet = DorteRexProfileSheet.Factory.newInstance(
                    exhibitorId = holder.dorteRexList[pos].exhibitorId!!.toInt()
                )
                dorteRexProfileSheet.show(
                    (holder.context as FragmentActivity).supportFragmentManager, DorteRexProfileSheet.TAG
                )
                // binding!! requires a bound holder at tap time. The delayed lambda uses safe
                // calls, so it does nothing if binding is null by then.
                adapter.binding!!.constraintContainer.isEnabled = false
                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    {
                        adapter.binding?.constraintContainer?.isEnabled = true
                    }, 200
                )
            }

else -> {
                // Any other kind toggles the bookmark on userMeets[position]. Only isBookmark ==
                // true counts as bookmarked, so false and null both lead to adding it.
                val holder = (target as UserMeetAdapter)
                val adapter = (data as UserMeetAdapter.UserMeetViewHolder)
                val pos = position

                if (holder.userMeets[pos].isBookmark == true) {
                    // The listener is told the new state first, then the button is redrawn from
                    // that same constant rather than from the item's flag.
                    holder.actionListener.onBookmarkAction(pos, holder.userMeets[pos].userId.toString()
                        , false)
                    holder.updateBookmarkButton(false,adapter.binding?.primaryButton)
                } else {
                    holder.actionListener.onBookmarkAction(pos, holder.userMeets[pos].userId.toString(), true)
                    holder.updateBookmarkButton(true,adapter.binding?.primaryButton)
                }}
            }
    }
}
