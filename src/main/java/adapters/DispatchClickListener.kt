/*
 * Routes each click to one of several screens' actions, chosen by an integer case number that is
 * fixed when the listener is built. The three constructor slots have no fixed types; each case
 * casts them to the types it needs, so the case number and the objects passed with it must match.
 * Cases open popups, bottom sheets or dialogs, send analytics events, join or leave a lounge table
 * through its view model, or open a hosted document. Several cases briefly disable the tapped card
 * and re-enable it on the main looper after a short delay, so that a quick second tap is ignored.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.analytics2.AnalyticsTracker
import app.belvavia.DorteRexProfileSheet
import config.EventConfig
import app.databinding.CardBinding2
import app.databinding.CardImageBinding
import app.databinding.SuffixFieldsBinding
import app.torritra.callbacks.CommonHelpers
import network.NetworkUtils
import app.profile2.FileAndDocumentsFragment
import app.session.ui.ClickHandler
import app.ui.JoinRoomSheet
import app.ui.LoungeJoinHandler
import app.ui.LoungeJoinSheet
import app.ui.SurveyOptionsDialog
import app.util2.AppHelper
import belvavia.DorteRexAdapter
import adapters2.SurveyOptionSelectListener
import adapters2.SurveyQuizAdapter
import adapters2.SurveyQuestionAdapter
import ui.HappeningNowFragment

import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.FileFormatEnum
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.quiz.GeneralQuizListItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.lounge.LoungeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * A unified View.OnClickListener implementation.
 * It can dispatch clicks to different handlers based on 'onClickCase'.
 */
class DispatchClickListener(
    val onClickCase: Int,          // Determines which handler to use
    val targetObject: Any?,        // e.g., GroupChatAdapter (case 0), popupWindow (default)
    val params: Any?,              // e.g., the view holder (case 0), filesModel (default)
    val holderRef: Any?            // e.g., the participant view holder (case 1), fragment (default)
) : View.OnClickListener {

    /**
     * The case number picks one branch, and any number outside 0 to 6 falls through to the
     * file-opening branch. Each branch casts the slots without checking, so a slot of the wrong
     * type throws ClassCastException when the view is clicked.
     */
    override fun onClick(v: View?) {
        when (onClickCase) {
            // Case 0: Chat-related logic
            0 -> {
                // The popup sits inside a Ref.ObjectRef, so this listener can be created before
                // the popup is assigned and still read it at click time.
                val uiHandler = targetObject as GroupChatAdapter
                val holder = params as RecyclerView.ViewHolder
                val popupWindow = holderRef as Ref.ObjectRef<*>
                // The pin uses the holder's current binding position, not a position saved at bind
                // time, so the right row is pinned even after the list has shifted.
                uiHandler.pinMessageAt(holder.bindingAdapterPosition)

                // Dismiss the popup
                (popupWindow.element as PopupWindow).dismiss()
            }

            // Case 1: Participant popup logic
            1 -> {
                val liveUserDataItem = targetObject as LiveUserDataItem
                val adapter = params as ParticipantListAdapter
                val holderParticipant = holderRef as ParticipantListAdapter.ParticipantViewHolder
                val type = ParticipantListAdapter.ParticipantViewHolder.DEFAULT_TYPE

                // Users without an id get no menu at all, because the remove or ban action below
                // needs the id.
                if (!liveUserDataItem.userId.isNullOrEmpty()) {
                    val clP = holderParticipant.binding!!.themeImage
                    val user_ID = liveUserDataItem.userId!!
                    val adapterPosition = holderParticipant.bindingAdapterPosition

                    val popupWindow = PopupWindow(adapter.context)
                    val view = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.participant_pop_up_layout, null)

                    popupWindow.isFocusable = true
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.isOutsideTouchable = true
                    popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
                    popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                    popupWindow.contentView = view

                    // The window-relative Y of the avatar decides whether the menu opens below the
                    // row or is pulled up over it.
                    val location = IntArray(2)
                    clP.getLocationInWindow(location)
                    val positionY = location[1]
                    println("Position Y:$positionY")
                    val displayMetrics = adapter.context.resources.displayMetrics
                    val isTablet = adapter.context.resources.getBoolean(R.bool.isTablet)
                    // The threshold is a fraction of screen height: 2.4/3 on tablets and 2.2/3 on
                    // phones. For a 2400 px phone that gives 2400 × 2.2 / 3 = 1760, so a row whose
                    // bottom edge is below 1760 px opens its menu upward.
                    val heightTotal = if (isTablet) {
                        ((displayMetrics.heightPixels * 2.4) / 3).toInt()
                    } else {
                        ((displayMetrics.heightPixels * 2.2) / 3).toInt()
                    }
                    println("Height:$heightTotal")
                    // For an avatar 100 px tall, posY is 80, and the downward offset used below is
                    // 80 / 2 − 25 = 15 px.
                    val posY = clP.height - 20

                    println("Menu:${popupWindow.contentView.measuredHeight}")
                    if (popupWindow.isShowing.not()) {
                        if (positionY + clP.height > heightTotal) {
                            if (isTablet) {
                                // Negative offsets lift the drop-down above the anchor's bottom
                                // edge, by 115 px on tablets and 150 px on phones.
                                popupWindow.showAsDropDown(clP, 0, -115)
                            } else {
                                popupWindow.showAsDropDown(clP, 0, -150)
                            }
                            println("Open Top")
                        } else {
                            popupWindow.showAsDropDown(clP, 0, (posY / 2) - 25)
                            println("Open Bottom")
                        }
                    }

                    // The view that carries the popup's WindowManager.LayoutParams is taken two
                    // levels above the content on API levels above 22, and one level above on
                    // older ones.
                    val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        popupWindow.contentView.parent.parent as View
                    } else {
                        popupWindow.contentView.parent as View
                    }

                    val wm = adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val p = container.layoutParams as WindowManager.LayoutParams
                    // FLAG_DIM_BEHIND is set with a dim amount of zero, so the window behind the
                    // popup is not visibly darkened.
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(container, p)

                    val clMute = popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clRemoveFromThisRoomParent)
                    val removeUserTv = popupWindow.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)

                    // The action label depends on the list the adapter serves: remove for
                    // participants, and ban or unban for spectators, chosen by the adapter's
                    // enabled flag. For any other cameFrom value the layout's own text stays.
                    if (adapter.cameFrom == "Participants") {
                        removeUserTv.text = adapter.context.resources.getString(R.string.REMOVE_FROM_THIS_ROOM)
                    } else if (adapter.cameFrom == "Spectators") {
                        if (adapter.enabled.not()) {
                            removeUserTv.text = adapter.context.resources.getString(R.string.BAN_FROM_THIS_ROOM)
                        } else {
                            removeUserTv.text = adapter.context.resources.getString(R.string.UNBAN_FROM_THIS_ROOM)
                        }
                    }
                    removeUserTv.movementMethod = ScrollingMovementMethod()
                    // The label's click goes to ClickHandler case 4, which gets the popup, the
                    // adapter, the user id and the row position captured above.
                    removeUserTv.setOnClickListener(
                        ClickHandler(popupWindow, adapter, user_ID, adapterPosition, 4)
                    )
                }
            }

            2 -> {
                val itemBinding = targetObject as CardBinding2
                val roomsItem = params as RoomsItem
                val adapterz = holderRef as RoomsAdapter2

                // The card is disabled before the sheet opens and re-enabled 200 ms later, so a
                // double tap cannot stack two join sheets.
                itemBinding.firstCardView.isEnabled = false
                val msg = JoinRoomSheet.TAG

                // A room without an id is passed an empty id string rather than null.
                val layoutBottomSheetFragment = JoinRoomSheet.newInstance(roomsItem, roomsItem.id ?: "", "")

                layoutBottomSheetFragment.show(
                    (adapterz.activity as FragmentActivity).supportFragmentManager,
                    msg
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    itemBinding.firstCardView.isEnabled = true
                }, 200)
            }

            // Case 3: quiz item click
            3 -> {
                val cellViewModel = targetObject as SurveyQuizAdapter
                val generalQuizItem = params as GeneralQuizListItem
                val holder = holderRef as SurveyQuizAdapter.SurveyViewHolder

                // The safe call makes the tap a no-op when no quiz listener is set. The listener
                // gets the item together with the holder's current position.
                cellViewModel.quizClickListener?.invoke(generalQuizItem, holder.bindingAdapterPosition)
            }
            4 -> {
                val layout = targetObject as SuffixFieldsBinding
                val cellViewModel = params as SurveyQuestionAdapter
                val surveyQuestionItem = holderRef as SurveyQuestionsListItem
                val Default_Value = SurveyQuestionAdapter.QuestionViewHolder.DEFAULT_VALUE

                // The field's current text goes to the dialog as the selected option, so reopening
                // the dropdown shows the earlier choice.
                val option_name = layout.primaryField.text.toString()
                val dialogFragment = SurveyOptionsDialog.newInstance(
                    cellViewModel.activity.getString(R.string.SELECT_DROP_DOWN_TITLE),
                    surveyQuestionItem.options,
                    option_name
                )
                dialogFragment.show(
                    cellViewModel.activity.supportFragmentManager,
                    SurveyOptionsDialog.TAG
                )
                // The selection listener holds the adapter, the field binding and the question
                // item, which lets a picked option be written back into this row.
                dialogFragment.optionSelectListener =
                    SurveyOptionSelectListener(cellViewModel, layout, surveyQuestionItem)

            }
            5 -> {
                val exhibitorsItem = targetObject as ExhibitorsItem
                val cellViewModel = params as DorteRexAdapter
                val itemBinding = holderRef as CardImageBinding
                val msg = DorteRexProfileSheet.TAG
                val propertyBuilder = Bundle()
                // The analytics properties start with the source set to reception and add the
                // booth's id, name and size. The Bundle stays empty, and the adapter's cameFrom
                // value is passed as the screen name.
                val o = CommonHelpers.createJsonObject("source", "reception")
                o.put("booth id", exhibitorsItem.exhibitorId)
                o.put("booth name", exhibitorsItem.name)
                o.put("booth type", exhibitorsItem.boothSize)
                AnalyticsTracker().trackEvent(
                    cellViewModel.activity,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile",
                    cellViewModel.cameFrom, propertyBuilder, o
                )
                // The exhibitor id must be non-null and parse as an Int. A null id throws at the
                // !!, and a non-numeric one throws NumberFormatException before the sheet opens.
                val layoutBottomSheetFragment = DorteRexProfileSheet.newInstance(exhibitorsItem.exhibitorId!!.toInt())
                layoutBottomSheetFragment.show(
                    (cellViewModel.activity as FragmentActivity).supportFragmentManager,
                    msg
                )
                // The sheet reports bookmark changes back into the shared item, so the list shows
                // the new state when it rebinds.
                layoutBottomSheetFragment.setBookmarkAddedListener(object : DorteRexProfileSheet.BookmarkAddedListener {
                    override fun bookmarkAdded(value: Boolean) {
                        exhibitorsItem.isBookmarked = value
                    }
                })
                // This card is disabled only after the sheet is shown and re-enabled after 50 ms,
                // a shorter window than the room card's 200 ms.
                itemBinding.cardView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    itemBinding.cardView.isEnabled = true
                }, 50)

            }

            6 -> {
                (targetObject as LoungeJoinSheet).apply {
                    // Inside apply, this is the lounge sheet, so binding, tableItem, viewModel and
                    // requireActivity all belong to it.
                    val loungeJoinLeaveInterface = params as LoungeJoinSheet.OnUserClickListener
                    val currentUsersItemExit = holderRef as Ref.ObjectRef<*>
                    val tag: String = LoungeJoinSheet.TAG
                    val properties = Bundle()
                    val o = JSONObject()
                    // The table id and name may be null when the sheet has no table item. The
                    // source is "whats happening" when the sheet was opened from
                    // HappeningNowFragment. Otherwise it is "tag" plus the tag source when one is
                    // set, and "lounge" in all other cases.
                    o.put("table id", this.tableItem?.id)
                    o.put("table name", this.tableItem?.tableName)
                    if (this.cameFrom == HappeningNowFragment::class.java.simpleName) {
                        o.put("source", "whats happening")
                    } else if (this.tagEntitySource.isNotEmpty()) {
                        o.put("source", "tag")
                        o.put("tag source", this.tagEntitySource)
                    } else {
                        o.put("source", "lounge")
                    }
                    AnalyticsTracker().trackEvent(
                        this.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "grab seat", LoungeJoinSheet::class.java.simpleName, properties, o
                    )

                    // The button's tag, not its text, tells a seated user from one who has not
                    // joined. A tag equal to the localized LEAVE_TABLE string means leave, and any
                    // other tag means join.
                    if (binding.btnJoin.tag ==
                        this.requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    ) {
                        // Only a MainActivity host is told to leave the lounge. The callback and
                        // the dismiss below run for any host.
                        if (this.requireActivity() is MainActivity) {
                            (this.requireActivity() as MainActivity).leaveLounge(true)
                        }
                        // A missing current-user entry is replaced by an empty ChannelUsersItem,
                        // so the callback never gets null.
                        loungeJoinLeaveInterface.onUserClick(
                            this.requireActivity().resources.getString(R.string.LEAVE_TABLE),
                            currentUsersItemExit.element as ChannelUsersItem? ?: ChannelUsersItem()
                        )
                        this.dismiss()
                    } else {
                        // Without a table item a join tap does nothing, and the button stays
                        // enabled.
                        tableItem?.let {
                            // The button is disabled before the request is sent. The error
                            // observer below enables it again, so a failed join can be retried.
                            binding.btnJoin.applyEnabledState(false)
                            val jobj = LoungeJoinRequest()
                            jobj.loungeTableId = it.id
                            jobj.sourceId = it.sourceId
                            if (!it.channelUsers.isNullOrEmpty()) {
                                // The seat number is the count of users already at the table, so a
                                // table with 3 users sends seatNumber 3. A null or empty user list
                                // sends 1.
                                jobj.seatNumber = it.channelUsers!!.size // seat order
                            } else {
                                jobj.seatNumber = 1
                            }
                            val payload = Payload(jobj)
                            val request = Request(payload = payload)
                            val loungeViewModel: LoungeViewModel = this.viewModel
                            NetworkUtils.isNetworkAvailable(requireContext())
                            // Join request: a loading state first, then the result or the failure,
                            // which the view model's handler hands to joinResponse or joinError.
                            loungeViewModel.joinLounge(request)

                            // These observers are bound to the sheet's lifecycle. Earlier
                            // ones from this sheet are removed first, so each join tap leaves only
                            // one pair, and they go away when the sheet is dismissed.
                            this.viewModel.joinResponse.removeObservers(this)
                            this.viewModel.joinError.removeObservers(this)
                            // Each join response goes to a LoungeJoinHandler built for this sheet
                            // and this table item.
                            this.viewModel.joinResponse.observe(
                                this,
                                Observer(
                                    LoungeJoinHandler(this, it)
                                )
                            )

                            // A refused seat (a full table) shows the server's message.
                            this.viewModel.joinError.observe(this) { error ->
                                AppHelper.showErrorMessage(requireActivity(), error, "", false)
                                binding.btnJoin.applyEnabledState(true)
                            }


                        }
                    }
                }


            }

            // Default case: open the file in a browser
            else -> {
                // The popup is dismissed only if it is still showing, and the document opens
                // whether or not it was.
                val popupWindow = targetObject as PopupWindow
                val filesModel = params as ProductFilesModel
                val fragment = holderRef as FileAndDocumentsFragment
                val startPage = FileAndDocumentsFragment.START_PAGE
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                // The document address is built as the CDN base, then "brochure/", the event id, a
                // slash and the file name.
                var documentUrl = com.torritra.di.Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + filesModel.filename
                // A file whose format string equals FileFormatEnum.PDF is opened through an
                // embedded web viewer, with the same CDN address as its url parameter. Any other
                // format opens the raw file address.
                if (filesModel.format == FileFormatEnum.PDF.toString()) {
                    documentUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + com.torritra.di.Store.cdnUrl + "brochure/" + EventConfig.eventId + "/" + filesModel.filename
                }
                // The fragment's activity is used to open the address, so the fragment must still
                // be attached when the click happens.
                AppHelper.openWebsite(fragment.requireActivity(), documentUrl)
            }
        }
    }
}

/** The booth card's bookmark flag under the name the sheet's listener sets. */
private var com.torritra.models.dorteRex.ExhibitorsItem.isBookmarked: Boolean
    get() = isBookmark
    set(value) { isBookmark = value }
