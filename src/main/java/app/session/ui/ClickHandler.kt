/*
 * Dispatches view clicks for several list screens through one listener. The integer kind picks the
 * branch, and the three untyped slots target, owner and extra are cast to different types in each
 * branch. Constructors only store values and all work happens in onClick, so a caller must pair
 * each kind with objects of the types that branch casts to, or the cast throws ClassCastException
 * when the user clicks. Branches cover session scheduling and registration, file download, comment
 * and contest deletion, room moderation, and rebuilding a poll item into editable option rows. The
 * poll editor creates add-option buttons that are themselves instances of this class with kind 6,
 * so branches 5 and 6 work as a pair.
 */
package app.session.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics2.AnalyticsTracker
import app.feed.CommentReloadTask
import app.torritra.callbacks.CommonHelpers
import app.ui.click.FileViewHolder
import app.ui.click.SessionViewHolder as SessionRegistrationViewHolder
import app.util2.AppHelper
import app.util2.AppPrefs
import adapters.CharCounterWatcher
import adapters.ParticipantListAdapter
import adapters.PollAdapter
import adapters.RoomFocusListener
import network.NetworkUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.session.adapter.FilesAndDocumentsAdapter
import com.torritra.session.model.response.AgendaX
import com.torritra.ui.activity.feed.FeedDetailActivity
import contest.ui.ContestFeedAdapter
import app.databinding.DrawerItemBinding
import app.databinding.DualButtonBinding

/**
 * Holds no mutable state; every field is fixed at construction and read only inside onClick.
 */
class ClickHandler : android.view.View.OnClickListener {
    /**
     * Branch selector: 0 through 6 each have their own branch, and any other value falls through
     * to the contest-delete branch.
     */
    val kind: Int
    /**
     * Main object of the click, and its type depends on kind: a PopupWindow for kinds 3 and 4, an
     * AgendaX for kinds 0 and 2, a binding or view holder elsewhere.
     */
    val target: Any?
    val extra: Any?
    val owner: Any?
    val index: Int

    /**
     * Takes extra before index. The kind 6 button built in branch 5 resolves to this overload
     * because it passes the poll adapter third and the Int index fourth.
     */
    constructor(target: Any?, owner: Any?, extra: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.owner = owner
        this.extra = extra
        this.index = index
    }

    /**
     * Stores the same fields as the first constructor, with index and extra swapped in the
     * parameter list. A call whose third argument is an Int and whose fourth is an object resolves
     * here, so argument order decides which value lands in index.
     */
    constructor(target: Any?, owner: Any?, index: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.owner = owner
        this.extra = extra
        this.index = index
    }

    /**
     * Fixes kind to 2, the register/unregister branch, so callers for that button do not pass a
     * kind; extra carries the nullable group position.
     */
    constructor(index: Int, target: AgendaX, owner: SessionRegistrationViewHolder, extra: Int?) {
        this.kind = 2
        this.owner = owner
        this.target = target
        this.extra = extra
        this.index = index
    }

    /**
     * The clicked view v is never read; everything comes from the stored fields, and a mismatch
     * between kind and the stored objects only surfaces here, when a cast fails.
     */
    override fun onClick(v: android.view.View?) {
        when (kind) {
            // Moderator action on a participant: target is the options popup, owner the
            // participant list adapter, extra the user id, and index the row position passed to
            // the listener.
            4 -> {
                val popup = target as PopupWindow
                val adapter = owner as ParticipantListAdapter
                val userId = extra as String
                if (popup.isShowing) {
                    popup.dismiss()
                }
                // A Spectators list sends a ban request with an action; any other source sends an
                // audio/video-off request with no action set.
                if (adapter.source == "Spectators") {
                    // When adapter.enabled is false, the request carries "YES" and an analytics
                    // event is logged first; when it is true, the request carries "NO" and no
                    // event is logged. Example: enabled = false gives action "YES" plus a "room
                    // action" event tagged with the source.
                    val newStatus = if(!adapter.enabled) {
                        val bundle = Bundle()
                        val jsonProperties = CommonHelpers.createJsonObject("action","ban")
                        // Room id and room name are read from stored preferences, with an empty
                        // string as default; the !! throws if the provider returns no instance.
                        val appPrefs = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!
                        jsonProperties.put("room id",appPrefs.getString("roomId",""))
                        val appPrefs1 = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!
                        jsonProperties.put("room name",appPrefs1.getString("roomNAME",""))
                        val analyticsTracker = AnalyticsTracker()
                        // The bundle stays empty, so every event property travels in the JSON
                        // object built above.
                        analyticsTracker.trackEvent(adapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "room action", adapter.source, bundle, jsonProperties)
                        "YES"
                    } else {
                        "NO"
                    }
                    // The request is wrapped twice, first in Payload and then in Request, before
                    // it reaches the view model.
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.roomId = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!.getString("roomId", "")
                    userInteractionRequest.roomChannelId = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!.getString("roomChannelId", "")
                    userInteractionRequest.targetId = userId
                    userInteractionRequest.action = newStatus
                    val obj = Payload(userInteractionRequest)
                    val request = Request(obj)
                    // The listener hears about the row before the network call starts, so the list
                    // reacts at once, whatever the server later answers.
                    adapter.listener?.banUser(index)
                    // Network availability is read at click time and handed to the view model
                    // together with the request-type string that selects the operation.
                    adapter.viewModel!!.fetchUserInteraction(request, "ROOM_BAN_USER", NetworkUtils.isNetworkAvailable(adapter.context))
                }
                else {
                    // Builds the same request shape as the Spectators branch, but without an
                    // action.
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.roomId = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!.getString("roomId", "")
                    userInteractionRequest.roomChannelId = AppPrefs.AppPrefsProvider.getInstance(adapter.context)!!.getString("roomChannelId", "")
                    userInteractionRequest.targetId = userId
                    val obj = Payload(userInteractionRequest)
                    val request = Request(obj)
                    adapter.listener?.banUser(index)
                    // Sends that request under a different request type.
                    adapter.viewModel!!.fetchUserInteraction(request, "ROOM_OFF_AV_BY_MODERATOR", NetworkUtils.isNetworkAvailable(adapter.context))
                }
            }
            // Comment delete on the feed detail screen: target is the comment's options popup,
            // owner the activity, extra the comment.
            3 -> {
                val popup = target as PopupWindow
                val activity = owner as FeedDetailActivity
                val comment = extra as CommentsItem
                // The confirmation dialog appears only if the popup was still showing at click
                // time; if it had already closed, the click does nothing.
                if (popup.isShowing) {
                    popup.dismiss()
                    val title = activity.getString(R.string.DELETE_THIS_COMMENT)
                    val msg = activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
                    val textPositive = activity.getString(R.string.CONFIRM)
                    val textNegative = activity.getString(R.string.CANCEL)
                    // The CommentReloadTask, built from the activity, comment and index, is handed
                    // to the dialog as the action for the confirm button.
                    AppHelper.showConfirmDialog(
                        activity,
                        title, msg, textPositive, textNegative,
                        CommentReloadTask(activity,comment,index)
                    )
                }
            }
            // Register toggle for a session row; the action is chosen by comparing the button's
            // current label to localized strings.
            2 -> {
                val viewHolder = owner as SessionRegistrationViewHolder
                val item = target as AgendaX
                val groupPosition = extra as Int?
                if(viewHolder.binding.registerButton.text == viewHolder.context.resources.getString(R.string.REGISTER)){
                    // Label REGISTER sends REGISTER, while UN_REGISTER or WITHDRAW both send
                    // UNREGISTER. Any other label sends nothing, so changing the button text
                    // without updating these strings makes the click a no-op. A null id is sent as
                    // 0 and a null group position as -1.
                    viewHolder.actionListener?.onSessionClick(item.id ?: 0, SessionEnum.SessionInteractionClickAction.REGISTER,groupPosition?:-1,index,item)
                } else if (viewHolder.binding.registerButton.text == viewHolder.context.resources.getString(R.string.UN_REGISTER) || viewHolder.binding.registerButton.text == viewHolder.context.resources.getString(R.string.WITHDRAW)) {
                    viewHolder.actionListener?.onSessionClick(item.id?: 0, SessionEnum.SessionInteractionClickAction.UNREGISTER,groupPosition?:-1,index,item)
                }
            }
            // File download from a two-button row; extra is the file detail forwarded to the
            // adapter's listener.
            1 -> {
                val binding = target as DualButtonBinding
                val viewHolder = owner as FileViewHolder
                val data = extra as MultipleFileItemDetail
                // The right button is disabled before the listener call and re-enabled 200 ms
                // later on the main thread, so repeated taps inside that window do not start a
                // second download.
                binding.rightButton.isEnabled = false
                (viewHolder.bindingAdapter as FilesAndDocumentsAdapter).listener?.onFileAction(FilesAndDocumentsAdapter.FileAndDocumentActionType.DOWNLOAD.toString(),data)
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    binding.rightButton.isEnabled = true
                }, 200)
            }
            // Add-to-schedule: marks the session locally and swaps the two calendar buttons before
            // telling the listener, so the row shows the added state immediately.
            0 -> {
                val item = target as AgendaX
                val viewHolder = owner as SessionViewHolder
                // Uses the same null defaults as kind 2: group position -1 and session id 0.
                val groupPosition = extra as Int?
                item.isInMySchedule = true
                viewHolder.binding.btnAddToCalender.visibility = android.view.View.GONE
                viewHolder.binding.btnAddedToCalender.visibility = android.view.View.VISIBLE
                // The listener receives the id, the action, the group position, the row index and
                // the item itself.
                viewHolder.itemClickListener?.onInteraction(
                    item.id ?: 0,
                    SessionEnum.SessionInteractionClickAction.ADD_TO_MYSCHEDULE,
                    groupPosition ?: -1,
                    index,
                    item
                )
            }
            // Turns a poll item into edit mode: target is the item holder, owner the poll adapter,
            // extra the menu popup that is dismissed once the rows are built.
            5 -> {
                val pollItemHolder = target as PollAdapter.PollItemHolder
                val adapter = owner as PollAdapter
                val popupWindow = extra as PopupWindow
                val context = adapter.context
                // Hides the display parts of the item and shows the action and content layouts.
                // Every access goes through the nullable binding, so a null binding skips these
                // steps.
                pollItemHolder.binding?.takeNoteInput?.isEnabled = true
                pollItemHolder.binding?.attachImage?.visibility = android.view.View.GONE
                pollItemHolder.binding?.footerLayout?.visibility = android.view.View.GONE
                pollItemHolder.binding?.rootRelativeLayout?.visibility = android.view.View.GONE
                pollItemHolder.binding?.bodyLayout?.visibility = android.view.View.GONE
                pollItemHolder.binding?.tertiaryButton?.visibility = android.view.View.GONE
                pollItemHolder.binding?.actionLayout?.visibility = android.view.View.VISIBLE
                pollItemHolder.binding?.contentLayout?.visibility = android.view.View.VISIBLE
                // Old rows are cleared before one row per option is added, so entering edit mode
                // again does not duplicate them.
                pollItemHolder.binding?.contentLayout?.removeAllViews()
                // option!! throws if the poll has no option list; an empty list builds no rows and
                // therefore no add button.
                val sizeIndex = adapter.polls[index].option!!.size
                repeat(sizeIndex) { optionIndex ->
                    val contentLayout = pollItemHolder.binding?.contentLayout
                    if (contentLayout != null) {
                        // A null option list or a null title fills this row with an empty string.
                        val title = adapter.polls[index].option
                            ?.get(optionIndex)?.title ?: ""
                        contentLayout.apply {
                            // Each row is a horizontal LinearLayout holding a weighted
                            // RelativeLayout, with the text field and counter, followed by an
                            // ImageView that becomes the add button only on the last row.
                            addView(LinearLayout(context).apply {
                                val containerParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    topMargin = HelperFunctionality.dpToPx(context.resources, 12)
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                                layoutParams = containerParams
                                orientation = LinearLayout.HORIZONTAL

                                addView(RelativeLayout(context).apply {
                                    gravity = Gravity.CENTER_VERTICAL
                                    // Width 0 with weight 1 lets the input container take all the
                                    // space left after the 36 dp button slot.
                                    layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        HelperFunctionality.dpToPx(context.resources, 36),
                                        1f
                                    )

                                    val optionInput = EditText(context).apply {
                                        val childParams = RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            HelperFunctionality.dpToPx(context.resources, 36)
                                        )
                                        layoutParams = childParams
                                        inputType =
                                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                        typeface = android.graphics.Typeface.createFromAsset(
                                            context.assets,
                                            "fonts/circular_std_book.ttf"
                                        )
                                        setTextColor(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )
                                        isEnabled = true
                                        textSize = 12f
                                        hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
                                        // Caps each option at 30 characters, the same number the
                                        // counter starts from.
                                        filters =
                                            arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                                        // The filter is installed before this call, so an existing
                                        // title longer than 30 characters is cut to 30 when shown.
                                        setText(title)
                                        setHintTextColor(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                                        )
                                        imeOptions = EditorInfo.IME_ACTION_DONE
                                        setRawInputType(1)
                                        background = HelperFunctionality.createGradientDrawable(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ),
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1,
                                            context.resources.getDimension(R.dimen._500sdp),
                                            0
                                        )
                                        val paddingStartEnd =
                                            HelperFunctionality.dpToPx(context.resources, 14)
                                        setPadding(
                                            paddingStartEnd,
                                            0,
                                            HelperFunctionality.dpToPx(context.resources, 14),
                                            0
                                        )
                                    }

                                    val counterView = TextView(context).apply {
                                        val childParams = RelativeLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        // Starts at 30, matching the LengthFilter on the input.
                                        text = AppHelper.formatInt(AppHelper.instance,30)
                                        childParams.marginEnd =
                                            HelperFunctionality.dpToPx(context.resources, 20)
                                        childParams.addRule(RelativeLayout.CENTER_VERTICAL)
                                        childParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                                        setTextColor(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )
                                        layoutParams = childParams
                                    }
                                    // Each field is tied to one option of one poll, because the
                                    // listener gets the input, the adapter, the poll index and the
                                    // option index.
                                    optionInput.onFocusChangeListener =
                                        RoomFocusListener(optionInput, adapter, index, optionIndex)
                                    // Keeps the remaining-characters counter in sync with the input
                                    optionInput.addTextChangedListener(CharCounterWatcher(optionInput, counterView))

                                    addView(optionInput)
                                    addView(counterView)
                                })

                                // Rows other than the last keep an ImageView with no image, layout
                                // params or click handler.
                                addView(ImageView(context).apply {
                                    val buttonParams = LinearLayout.LayoutParams(
                                        HelperFunctionality.dpToPx(context.resources, 36),
                                        HelperFunctionality.dpToPx(context.resources, 36)
                                    )
                                    // Only the last option row gets the "add option" button
                                    if ((adapter.polls[index].option?.size ?: 0) - 1 == optionIndex) {
                                        // Example: a poll with 3 options builds rows 0, 1 and 2,
                                        // and only row 2 matches size - 1 = 2, so only it gets
                                        // this button.
                                        setImageResource(R.drawable.ic_add)
                                        setColorFilter(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )
                                        buttonParams.marginStart =
                                            HelperFunctionality.dpToPx(context.resources, 12)
                                        layoutParams = buttonParams
                                        val buttonPadding = HelperFunctionality.dpToPx(context.resources, 2)
                                        setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                                        background = HelperFunctionality.createGradientDrawable(
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ),
                                            HDSThemeColorHelper.getThemeColor(
                                                context,
                                                context.getString(R.string.STATE_STROKE_80)
                                            ),
                                            1,
                                            context.resources.getDimension(R.dimen._500sdp),
                                            0
                                        )
                                        // The nested handler uses kind 6, with target this button,
                                        // owner the content layout and extra the adapter, matching
                                        // the casts in branch 6.
                                        setOnClickListener(
                                            ClickHandler(
                                                this,
                                                contentLayout,
                                                adapter,
                                                index,
                                                6
                                            )
                                        )
                                    }

                                })
                            })
                        }
                    }
                }
                // The popup is dismissed only after all option rows have been added.
                popupWindow.dismiss()
            }
            // Add-option press: hides the pressed button and appends a new row built by the
            // adapter for this poll index.
            6 -> {
                val inputCloseView = target as ImageView
                val contentLayout = owner as LinearLayout?
                val adapter = extra as PollAdapter
                // The button is hidden even when no row is added, so at the limit the layout ends
                // without this add button.
                inputCloseView.visibility = android.view.View.GONE

                val childCount = contentLayout?.childCount ?: 0
                // Caps the content layout at 10 children. Example: with 9 rows one more is added,
                // reaching 10, and later presses add nothing; a null layout also adds nothing.
                if (childCount < 10 && contentLayout != null) {
                    contentLayout.addView(
                        adapter.createAddOptionView(index,
                            contentLayout
                        )
                    )
                }
            }
            else -> {
                // Default branch for contest feed items: target is the adapter, owner the item
                // binding, extra the contest item.
                val adapter = target as ContestFeedAdapter
                val binding = owner as DrawerItemBinding
                val comment = extra as ResponseContestItem
                // The delete popup is anchored on the item's more icon, and the index and item are
                // passed on so the fragment can act on them.
                adapter.fragment.showDeletePopup(binding.labelView.imgMore, index, comment)
            }
        }
    }
}
