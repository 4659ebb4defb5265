/*
 * Routes a click from any view to one of twenty-one numbered actions plus a fallback, chosen by
 * the integer fixed when the listener is built, so one listener class can serve rows, popups and
 * dialogs. Each instance carries two untyped references, and the chosen branch casts them to the
 * types it expects, so `kind`, `owner` and `payload` must be built as a matching set or the cast
 * throws. Branches read state such as picker values or holder positions at click time, not build
 * time. Private extensions at the end give some adapters and activities the names the branches
 * call.
 */
package app.clicks

import android.view.View

// One click listener for many views: `kind` picks the action, `owner` and
// `payload` hold the two objects that action works on.
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * The clicked view is never read; everything the action needs comes from the constructor
     * fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Any `kind` not listed below, including 1, negatives and anything above 21, falls into
        // the final `else` branch.
        when (kind) {
            0 -> {
                // `owner` is cast to a non-null type, so a null or differently typed owner throws
                // ClassCastException or NullPointerException before anything runs.
                val target = owner as clicks.CustomDatePickerDialog
                val cb = payload as callbacks.BiConsumerFunction?
                val monthNumber = target.monthNumberPicker.value
                val yearNumber = target.yearNumberPicker.value
                // The callback gets the year first and the month second, the reverse of the order
                // the pickers are read in; a null callback makes the click do nothing.
                if (cb != null) cb.accept(yearNumber, monthNumber)
            }
            2 -> {
                val target = owner as com.torritra.ui.activity.feed.FeedDetailActivity
                val userId = payload as com.torritra.models.feeds.FeedsItem?
                val feedUser = userId!!.userId
                // A missing user or id becomes the text "null" through `toString()`, and that
                // string is still passed on to open a profile.
                val id = (if (feedUser != null) feedUser.id else null).toString()
                target.openUserProfile(id)
            }
            3 -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as com.torritra.ui.activity.onboarding.OnBoardingActivity?
                anchor!!.dismiss()
                // The popup is dismissed unconditionally here, while case 4 dismisses only when it
                // is still showing.
                target!!.onPopupActionClicked()
            }
            4 -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as com.torritra.ui.activity.profile.ProfileSectionsActivity?
                if (anchor!!.isShowing) anchor.dismiss()
                target!!.onPopupActionClicked()
            }
            5 -> {
                val target = owner as com.torritra.ui.activity.survey.SurveyQuestionActivity
                val dialog = payload as android.app.AlertDialog?
                val binding = target.binding
                // The confetti is stopped before dismissing and finishing, so the particle drawing
                // is switched off first.
                (binding as app.databinding.ShimmerKonfettiBinding).konfettiView.reset()
                // The dialog is dismissed before the activity finishes, so the dialog is not left
                // attached to a finishing window.
                dialog!!.dismiss()
                target.finish()
            }
            6 -> {
                val target = owner as adapters.BookmarkBoothAdapter
                val item = payload as com.torritra.models.profile.ExhibitorItem?
                target.onExhibitorClick(item)
            }
            7 -> {
                val target = owner as adapters.CommentsAdapter
                val commentsItem = payload as com.torritra.models.feeds.CommentsItem?
                val user = commentsItem!!.user
                // As in case 2, a missing user or id yields the attendee id "null".
                val attendeeId = (if (user != null) user.id else null).toString()
                val eventInfoBundle = android.os.Bundle()
                eventInfoBundle.putString("AttendeeId", attendeeId)
                // Opens the attendee profile sheet under the attendee list's source name, with
                // position 0 and an empty string as the fixed middle arguments; the bundle built
                // above is not passed in.
                val peopleProfileBottomSheet = app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                    adapters.AttendeeAdapter::class.java.simpleName,
                    0, "", attendeeId
                )
                // The sheet's callback is set to an empty implementation, so the sheet's callback
                // calls have no effect here.
                peopleProfileBottomSheet.callback = adapters.EmptyCallback()
                // `target.context` must be a FragmentActivity for this cast to succeed.
                peopleProfileBottomSheet.show(
                    (target.context as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                    app.ui.PeopleProfileBottomSheet.TAG
                )
            }
            8 -> {
                val target = owner as com.torritra.models.feeds.FeedsItem?
                val adapter = payload as adapters.FeedAdapter?
                if (target!!.isLiked == java.lang.Boolean.FALSE) {
                    val bundle = android.os.Bundle()
                    val jsonObject = org.json.JSONObject()
                    jsonObject.put("action", "like")
                    jsonObject.put("post id", target.id)
                    val context = adapter!!.activity
                    // With no activity attached, the event is dropped silently, but the like still
                    // goes through.
                    if (context != null) {
                        app.analytics2.AnalyticsTracker().trackEvent(
                            context,
                            com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            adapters.FeedAdapter::class.java.simpleName,
                            bundle, jsonObject
                        )
                    }
                }
                // The listener gets the whole post, so any toggling of `isLiked` is left to it.
                adapter!!.listener.onLikeClicked(target)
            }
            9 -> {
                val item = owner as com.torritra.models.GalleryPicture?
                val adapter = payload as adapters.GalleryAdapter?
                var path = item!!.path
                // A content URI is first resolved to a file path; if the resolver returns null,
                // `toString()` turns the path into the text "null".
                if (path!!.contains("content:", false)) {
                    val context = adapter!!.context
                    val parse = android.net.Uri.parse(item.path)
                    path = app.util2.UriPathResolver.getFilePath(context, parse).toString()
                }
                // Only two host types act on the picked media; for any other context the click
                // does nothing after resolving the path.
                if (adapter!!.context is com.torritra.ui.activity.feed.FeedCreateActivity) {
                    (adapter.context as com.torritra.ui.activity.feed.FeedCreateActivity).handleMediaPath(path)
                } else if (adapter.context is com.torritra.ui.activity.ContestNavigationActivity) {
                    val navigator =
                        (adapter.context as com.torritra.ui.activity.ContestNavigationActivity).fragmentNavigator
                    // If there is no navigator, `fragment` is null, and the cast to a non-null
                    // type below throws; it also throws when the current fragment is of another
                    // type.
                    val fragment = if (navigator != null) navigator.currentFragment else null
                    (fragment as contest.PostContestFragment).onMediaPicked(path)
                }
            }
            10 -> {
                val target = owner as adapters.SpeakerListAdapter?
                val holder = payload as adapters.SpeakerListAdapter.SpeakerViewHolder?
                val attendeeId: String =
                    if (target!!.source == adapters.SessionSpeakerAdapter::class.java.simpleName) {
                        // Only this first read of `holder!!.adapterPosition` is null-checked; the later uses
                        // of `holder` in this branch rely on Kotlin smart-casting it to non-null
                        // after this point.
                        val item = target.sessionSpeakers[holder!!.adapterPosition]
                        (if (item != null) item.id else null).toString()
                    } else if (target.source == adapters.UpcomingSessionAdapter::class.java.simpleName) {
                        // Upcoming-session speakers go through the nullable-list `get` at the end
                        // of the file, so a null list throws here.
                        val item = target.upcomingSpeakers[holder!!.adapterPosition]
                        (if (item != null) item.id else null).toString()
                    } else if (target.source == "SearchActivity") {
                        // The search source and the default case both read `speakers` and take
                        // `speakerId`, while the two session sources take `id`.
                        val item = target.speakers[holder!!.adapterPosition]
                        (if (item != null) item.speakerId else null).toString()
                    } else {
                        val item = target.speakers[holder!!.adapterPosition]
                        (if (item != null) item.speakerId else null).toString()
                    }
                // The name is picked with the same source rules as the id, and a null item becomes
                // the text "null".
                val attendeeName: String =
                    if (target.source == adapters.SessionSpeakerAdapter::class.java.simpleName) {
                        val item = target.sessionSpeakers[holder.adapterPosition]
                        (if (item != null) item.name else null).toString()
                    } else if (target.source == adapters.UpcomingSessionAdapter::class.java.simpleName) {
                        val item = target.upcomingSpeakers[holder.adapterPosition]
                        (if (item != null) item.name else null).toString()
                    } else if (target.source == "SearchActivity") {
                        val item = target.speakers[holder.adapterPosition]
                        (if (item != null) item.name else null).toString()
                    } else {
                        val item = target.speakers[holder.adapterPosition]
                        (if (item != null) item.name else null).toString()
                    }
                // The event carries the chosen id, the name and a fixed source of "people"; the
                // bundle stays empty.
                val bundle = android.os.Bundle()
                val jsonObject = org.json.JSONObject()
                jsonObject.put("recipient attendee id", attendeeId)
                jsonObject.put("attendee name", attendeeName)
                jsonObject.put("source", "people")
                app.analytics2.AnalyticsTracker().trackEvent(
                    target.activity,
                    com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    adapters.SpeakerListAdapter::class.java.simpleName,
                    bundle, jsonObject
                )
                // With the upcoming-session source, the outer test passes but the inner one fails,
                // so only the analytics event is sent and no sheet opens.
                if ((target.source == adapters.SessionSpeakerAdapter::class.java.simpleName) ||
                    (target.source == adapters.UpcomingSessionAdapter::class.java.simpleName)
                ) {
                    if (target.source != adapters.UpcomingSessionAdapter::class.java.simpleName) {
                        val sessionSheet = app.ui.SessionDetailBottomSheet.newInstance(
                            target.sessionId, target.sessionTitle, target.source
                        )
                        sessionSheet.show(
                            (target.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                            app.ui.SessionDetailBottomSheet.TAG
                        )
                        // The row is disabled for 200 ms, since a disabled view gets no clicks, so
                        // a quick second tap cannot open a second sheet.
                        holder.itemView.setEnabled(false)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            { holder.itemView.isEnabled = true },
                            200L
                        )
                    }
                } else {
                    // Any source other than the two session adapters opens the profile sheet keyed
                    // by row position, attendee id and source.
                    val profileSheet = app.ui.PeopleProfileBottomSheet2.Factory
                        .newInstance(holder.adapterPosition, attendeeId, target.source)
                    // A bookmark listener tied to this adapter is attached, so bookmark changes in
                    // the sheet can reach the adapter.
                    profileSheet.listener = adapters.SpeakerBookmarkListener(target)
                    profileSheet.show(
                        (target.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                        app.ui.PeopleProfileBottomSheet2.TAG
                    )
                    // The lock here lasts 500 ms instead of the 200 ms used for the session sheet.
                    holder.itemView.setEnabled(false)
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                        { holder.itemView.isEnabled = true },
                        500L
                    )
                }
            }
            11 -> {
                val target = owner as adapters.GenderAdapter?
                val holder = payload as adapters.GenderAdapter.GenderViewHolder?
                if (target!!.isMultiSelect) {
                    // The counter is adjusted from the old state before the flip: with count 2,
                    // tapping a selected row gives 1 and clears that row, and tapping an
                    // unselected one gives 3.
                    if (target.genders[holder!!.bindingAdapterPosition].isSelected) {
                        target.selectedCount--
                    } else {
                        target.selectedCount++
                    }
                    target.genders[holder.bindingAdapterPosition].isSelected = !target.genders[holder.bindingAdapterPosition].isSelected
                    // Both callbacks fire after the flip, with the new count and the tapped row's
                    // name; a null name is sent as an empty string.
                    target.onSelectedCountChanged.invoke(target.selectedCount.toInt())
                    target.onTextChanged.invoke(target.genders[holder.bindingAdapterPosition].name.orEmpty())
                    // Only the tapped row changed, so only that row is redrawn.
                    target.notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    // The loop clears every selection and keeps the option id of the last row that
                    // was selected; if none was selected, the previous id stays null.
                    var selectedGenderId: String? = null
                    val iterator = target.genders.iterator()
                    while (iterator.hasNext()) {
                        val gender = iterator.next()
                        if (gender.isSelected) selectedGenderId = gender.optionId
                        gender.isSelected = false
                    }
                    // The tapped row is selected after the clearing loop, so tapping the already
                    // selected row keeps it selected.
                    target.genders[holder!!.bindingAdapterPosition].isSelected = true
                    // With the change listener enabled, only it is told (new row and previous id);
                    // otherwise only the text callback gets the name.
                    if (target.useChangeListener) {
                        target.changeListener.onGenderChanged(target.genders[holder.bindingAdapterPosition], selectedGenderId)
                    } else {
                        target.onTextChanged.invoke(target.genders[holder.bindingAdapterPosition].name.orEmpty())
                    }
                    // Up to two rows changed (the old selection and the new one), so the whole
                    // list is redrawn.
                    target.notifyDataSetChanged()
                }
            }
            12 -> {
                val viewHolder = owner as adapters.QnaAdapter.QuestionViewHolder?
                val target = payload as adapters.QnaAdapter?
                val binding = viewHolder!!.binding
                // Switches the question row into input mode: attachment and mention areas are
                // shown, and the toolbar is hidden.
                binding?.attachmentLayout?.visibility = android.view.View.VISIBLE
                binding?.toolbarLayout?.visibility = android.view.View.GONE
                binding?.mentionContainer?.visibility = android.view.View.VISIBLE
                // With a null binding or button, Kotlin skips this assignment and does not
                // evaluate the right side, so `target!!` is only checked when the button exists.
                binding?.closeButton?.text =
                    target!!.context.resources.getString(com.torritra.geckocon24.R.string.SUBMIT)
                binding?.inputField?.isFocusable = true
                binding?.inputField?.isFocusableInTouchMode = true
                // The input is made focusable and its text cleared, so each entry into input mode
                // starts empty.
                binding?.inputField?.text?.clear()
            }
            13 -> {
                val target = owner as adapters.ProductFilesAdapter?
                val fileViewHolder = payload as adapters.ProductFilesAdapter.FileViewHolder?
                var str = StringBuilder()
                    .append(com.torritra.di.Store.mediaBaseUrl)
                    .append("brochure/")
                    .append(config.EventConfig.eventId)
                    .append('/')
                    .append(target!!.files!![fileViewHolder!!.adapterPosition]?.filename)
                    .toString()
                // A PDF link is rebuilt inside an embedded viewer URL so the web view can show it.
                // For example, file "a.pdf" in PDF format becomes the viewer prefix plus media
                // base, "brochure/", event id, "/" and "a.pdf"; other formats keep the plain link.
                if (target.files!!.size > fileViewHolder.adapterPosition &&
                    target.files!![fileViewHolder.adapterPosition]?.format == com.torritra.enumeration.FileFormatEnum.PDF.toString()
                ) {
                    str = StringBuilder()
                        .append("https://drive.google.com/viewerng/viewer?embedded=true&url=")
                        .append(com.torritra.di.Store.mediaBaseUrl)
                        .append("brochure/")
                        .append(config.EventConfig.eventId)
                        .append('/')
                        .append(target.files!![fileViewHolder.adapterPosition]?.filename)
                        .toString()
                }
                println("File Path => $str")
                // The web view screen gets the path under "URL", the localized preview title under
                // "TITLE", and the adapter's class name under "camefrom".
                val intent = android.content.Intent(target.context, com.torritra.ui.activity.WebViewActivity::class.java)
                intent.putExtra("TITLE", target.context.getString(com.torritra.geckocon24.R.string.PREVIEW))
                intent.putExtra("URL", str)
                intent.putExtra("camefrom", adapters.ProductFilesAdapter::class.java.simpleName)
                target.context.startActivity(intent)
            }
            14 -> {
                val target = owner as adapters.PollAdapter?
                val itemHolder = payload as adapters.PollAdapter.PollItemHolder?
                if (target!!.polls[itemHolder!!.bindingAdapterPosition].isShowPollReuslt == target.context.resources.getString(com.torritra.geckocon24.R.string.YES_CAPS)) {
                    // Both requests pass an empty option list and empty strings for the third and
                    // fifth arguments; only the poll id and the action differ.
                    val options = java.util.ArrayList<java.lang.Object>()
                    target.pollActionListener.onPollAction(
                        options,
                        target.polls[itemHolder.bindingAdapterPosition].pollId.toString(), "",
                        target.context.resources.getString(com.torritra.geckocon24.R.string.ACTION_HIDE),
                        ""
                    )
                } else {
                    val options = java.util.ArrayList<java.lang.Object>()
                    target.pollActionListener.onPollAction(
                        options,
                        target.polls[itemHolder.bindingAdapterPosition].pollId.toString(), "",
                        target.context.resources.getString(com.torritra.geckocon24.R.string.ACTION_SHOW),
                        ""
                    )
                }
            }
            15 -> {
                val target = owner as chat.ConversationAdapter?
                val holder = payload as androidx.recyclerview.widget.RecyclerView.ViewHolder?
                target!!.onMessageClick.invoke(
                    (holder as chat.ConversationAdapter.TextMessageViewHolder).bindingAdapterPosition
                )
            }
            16 -> {
                val target = owner as contest.ui.CommentAdapter
                val responseContestItem = payload as com.torritra.models.contest.ResponseContestItem?
                val contestUserData = responseContestItem!!.user
                val attendeeId = (if (contestUserData != null) contestUserData.id else null).toString()
                val eventInfoBundle = android.os.Bundle()
                eventInfoBundle.putString("AttendeeId", attendeeId)
                app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                    adapters.AttendeeAdapter::class.java.simpleName,
                    0, "", attendeeId
                ).apply {
                    // The sheet's callback is an empty listener, so the sheet's callback calls
                    // have no effect here.
                    callback = contest.ui.EmptyBooleanListener()
                }.show(
                    (target.context as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                    app.ui.PeopleProfileBottomSheet.TAG
                )
            }
            17 -> {
                val contestUserData = owner as com.torritra.models.contest.QuizContestItem?
                val target = payload as contest.ui.QuizWinnersAdapter?
                val id = contestUserData!!.user?.id
                // Unlike cases 7 and 16, a missing user id opens no sheet at all, instead of
                // passing the text "null".
                if (id != null) {
                    val eventInfoBundle = android.os.Bundle()
                    eventInfoBundle.putString("AttendeeId", id.toString())
                    app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                        contest.ui.QuizWinnersAdapter::class.java.simpleName,
                        0, "", id
                    ).apply {
                        callback = contest.ui.EmptyBooleanListener()
                    }.show(
                        target!!.fragmentManager.supportFragmentManager,
                        app.ui.PeopleProfileBottomSheet.TAG
                    )
                }
            }
            18 -> {
                val storeData = owner as com.torritra.models.profile.ListOfCertificateDetails?
                val context = payload as android.app.Activity?
                println("File Path => ${storeData!!.cUrl}")
                val intent = android.content.Intent(context, com.torritra.ui.activity.WebViewActivity::class.java)
                intent.putExtra("TITLE", context!!.getString(com.torritra.geckocon24.R.string.PREVIEW))
                // The certificate URL goes straight to the web view with no viewer wrapping,
                // unlike PDFs in case 13; a null URL is passed as null.
                intent.putExtra("URL", storeData.cUrl)
                intent.putExtra("camefrom", belvavia.CertificatesAdapter::class.java.simpleName)
                context.startActivity(intent)
            }
            19 -> {
                val target = owner as app.chat.conversation.ChatConversationFragment
                val anchor = payload as android.widget.PopupWindow?
                val requireActivity = target.requireActivity()
                val title = target.getString(com.torritra.geckocon24.R.string.BLOCK_CONVERSATION_ALERT_TITLE)
                // The alert message is formatted with the fixed argument "User".
                val message = target.getString(com.torritra.geckocon24.R.string.BLOCK_CONVERSATION_ALERT_MSG, "User")
                val positiveText = target.getString(com.torritra.geckocon24.R.string.BLOCK_UPPERCASE)
                val negativeText = target.getString(com.torritra.geckocon24.R.string.CLOSE)
                app.util2.AppHelper.showAlertDialog(
                    requireActivity, title, message, positiveText, negativeText,
                    alerts.AlertButtonListener()
                )
                // The popup is dismissed after the alert is requested, so the alert is not
                // anchored to the popup.
                anchor!!.dismiss()
            }
            20 -> {
                val target = owner as contest.ContestDetailFragment
                val responseContestItem = payload as com.torritra.models.contest.ResponseContestItem?
                target.onContestItemClicked(responseContestItem!!)
            }
            21 -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as app.weldetec.ProductImageAddFragment?
                anchor!!.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (target!!.checkPermissions()) target.openImagePicker()
                } else if (target!!.checkPermissions()) {
                    target.openImagePicker()
                }
            }
            else -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as app.weldetec.WeldeTecInfoFragment?
                anchor!!.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (target!!.checkPermissions()) target.openImagePicker()
                } else if (target!!.checkPermissions()) {
                    target.openImagePicker()
                }
            }
        }
    }
}

/** The poll host's confirm step, under the names the poll cases call it by. */
private val adapters.PollAdapter.pollActionListener get() = listener
/**
 * Forwards all five arguments to `showConfirmation` in the same order, so the argument order in
 * case 14 is the order the confirmation receives.
 */
private fun adapters.PollAdapter.PollActionListener.onPollAction(list: List<*>?, pollId: String?, cameFor: String?, action: String?, positive: String?) =
    showConfirmation(list, pollId, cameFor, action, positive)

/** The speaker rows' lists, a featured session's and an upcoming one's; the latter may be null and is read as the adapter's own count does (null throws). */
private val adapters.SpeakerListAdapter.sessionSpeakers get() = sessionSpeakerItems
/**
 * Maps the name used in case 10 onto the adapter's upcoming-speaker list.
 */
private val adapters.SpeakerListAdapter.upcomingSpeakers get() = upcomingSpeakerItems
/**
 * Declared as an operator on a nullable list so `list[i]` compiles directly; for a non-null list
 * it is ordinary indexing, and for null the `!!` throws NullPointerException.
 */
private operator fun <T> List<T>?.get(index: Int): T = this!![index]

/** The profile popup's session history entry, under the name case 4 calls it by. */
private fun com.torritra.ui.activity.profile.ProfileSectionsActivity.onPopupActionClicked() = showSessionHistory()

/** The conversation's row tap, under the name case 15 calls it by. */
private val chat.ConversationAdapter.onMessageClick get() = onPositionSelected
