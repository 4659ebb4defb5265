package app.clicks

import android.view.View

// One click listener for many views: `kind` picks the action, `owner` and
// `payload` hold the two objects that action works on.
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Each branch casts `owner` and `payload` to fixed types, so a listener built with a
        // mismatched pair throws ClassCastException on the first click, not at construction.
        when (kind) {
            0 -> {
                val target = owner as clicks.CustomDatePickerDialog
                val cb = payload as callbacks.BiConsumerFunction?
                val monthNumber = target.monthNumberPicker.value
                val yearNumber = target.yearNumberPicker.value
                // The callback gets year first, then month, which is the reverse of the order they
                // are read in.
                if (cb != null) cb.accept(yearNumber, monthNumber)
            }
            1 -> {
                val target = owner as com.google.android.exoplayer2.ui.StyledPlayerControlView.k_2
                val trackInfo = payload as com.google.android.exoplayer2.ui.StyledPlayerControlView.j_2
                // Nothing happens while `g` is null or the player has no track selector, and the
                // dialog stays open in both cases.
                if (target.g != null) {
                    val limiter = target.`this$0`.v0
                    if (limiter != null) {
                        var parameters = limiter.parameters
                        val builder =
                            com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder(parameters)
                        for (i in 0 until target.d.size) {
                            val rendererIndex = target.d[i]
                            // Only the renderer that owns the clicked track gets the override and
                            // is enabled; every other renderer in `d` has its overrides cleared by
                            // `b` and is disabled by `d(index, true)`.
                            if (rendererIndex == trackInfo.a) {
                                val trackGroups = target.g!!.c[rendererIndex]
                                val override =
                                    com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(
                                        trackInfo.b, trackInfo.c
                                    )
                                var overrides = builder.H.get(rendererIndex)
                                // Creates the per-renderer override map on first use, so the put
                                // below always has a map to go into.
                                if (overrides == null) {
                                    overrides = HashMap()
                                    builder.H.put(rendererIndex, overrides)
                                }
                                // The override is written only when none is stored for this group
                                // or the stored one differs, so an equal override already in place
                                // is kept as is.
                                if (!overrides.containsKey(trackGroups) ||
                                    !c8.c0_2.a(overrides[trackGroups], override)
                                ) {
                                    overrides[trackGroups] = override
                                }
                                builder.d(rendererIndex, false)
                            } else {
                                builder.b(rendererIndex)
                                builder.d(rendererIndex, true)
                            }
                        }
                        // The builder is applied only after the loop, so all renderers change in
                        // one update.
                        target.`this$0`.v0!!.setParameters(builder)
                        target.w(trackInfo.d)
                        target.`this$0`.s0.dismiss()
                    }
                }
            }

            2 -> {
                val target = owner as com.torritra.ui.activity.feed.FeedDetailActivity
                val userId = payload as com.torritra.models.feeds.FeedsItem?
                val feedUser = userId!!.getUserId()
                // toString() on a null id gives the text "null", so a post without a user still
                // opens a profile, asked for with "null".
                val id = (if (feedUser != null) feedUser.getId() else null).toString()
                target.openUserProfile(id)
            }
            3 -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as com.torritra.ui.activity.onboarding.OnBoardingActivity?
                anchor!!.dismiss()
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
                val user = commentsItem!!.getUser()
                // As with the feed user, a missing user turns into the string "null", which is
                // then passed on as the attendee id.
                val attendeeId = (if (user != null) user.getId() else null).toString()
                val eventInfoBundle = android.os.Bundle()
                eventInfoBundle.putString("AttendeeId", attendeeId)
                val peopleProfileBottomSheet = app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                    adapters.AttendeeAdapter::class.java.simpleName,
                    0, "", attendeeId
                )
                peopleProfileBottomSheet.callback = adapters.EmptyCallback()
                peopleProfileBottomSheet.show(
                    (target.context as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                    app.ui.PeopleProfileBottomSheet.TAG
                )
            }
            8 -> {
                val target = owner as com.torritra.models.feeds.FeedsItem?
                val adapter = payload as adapters.FeedAdapter?
                if (target!!.isLiked() == java.lang.Boolean.FALSE) {
                    val bundle = android.os.Bundle()
                    val jsonObject = org.json.JSONObject()
                    jsonObject.put("action", "like")
                    jsonObject.put("post id", target.getId())
                    val context = adapter!!.activity
                    // When the adapter has no activity, analytics is skipped and the like still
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
                adapter!!.listener.onLikeClicked(target)
            }
            9 -> {
                val item = owner as com.torritra.models.GalleryPicture?
                val adapter = payload as adapters.GalleryAdapter?
                var path = item!!.getPath()
                // Paths that start with "content:" are content URIs and are turned into a path on
                // disk before use; all other paths are used unchanged.
                if (path!!.contains("content:", false)) {
                    val context = adapter!!.context
                    val parse = android.net.Uri.parse(item.getPath())
                    path = app.util2.UriPathResolver.resolvePath(context, parse).toString()
                }
                // Only these two host activities get the picked media; under any other context the
                // click does nothing after the path is resolved.
                if (adapter!!.context is com.torritra.ui.activity.feed.FeedCreateActivity) {
                    (adapter.context as com.torritra.ui.activity.feed.FeedCreateActivity).handleMediaPath(path)
                } else if (adapter.context is com.torritra.ui.activity.ContestNavigationActivity) {
                    val navigator =
                        (adapter.context as com.torritra.ui.activity.ContestNavigationActivity).fragmentNavigator
                    // If the navigator is null, the cast of null to PostContestFragment throws.
                    val fragment = if (navigator != null) navigator.currentFragment() else null
                    (fragment as contest.PostContestFragment).onMediaPicked(path)
                }
            }
            10 -> {
                val target = owner as adapters.SpeakerListAdapter?
                val holder = payload as adapters.SpeakerListAdapter.SpeakerViewHolder?
                val attendeeId: String =
                    if (target!!.source == adapters.SessionSpeakerAdapter::class.java.simpleName) {
                        // Only this first read of `holder!!.h()` is null-checked; the later uses
                        // of `holder` in this branch rely on Kotlin smart-casting it to non-null
                        // after this point.
                        val item = target.sessionSpeakers[holder!!.h()]
                        (if (item != null) item.getId() else null).toString()
                    } else if (target.source == adapters.UpcomingSessionAdapter::class.java.simpleName) {
                        val item = target.upcomingSpeakers[holder!!.h()]
                        (if (item != null) item.getId() else null).toString()
                    } else if (target.source == "SearchActivity") {
                        val item = target.speakers[holder!!.h()]
                        (if (item != null) item.getSpeakerId() else null).toString()
                    } else {
                        val item = target.speakers[holder!!.h()]
                        (if (item != null) item.getSpeakerId() else null).toString()
                    }
                // This repeats the same source test as the id above, so both values always come
                // from the same list at the same position.
                val attendeeName: String =
                    if (target.source == adapters.SessionSpeakerAdapter::class.java.simpleName) {
                        val item = target.sessionSpeakers[holder.h()]
                        (if (item != null) item.getName() else null).toString()
                    } else if (target.source == adapters.UpcomingSessionAdapter::class.java.simpleName) {
                        val item = target.upcomingSpeakers[holder.h()]
                        (if (item != null) item.getName() else null).toString()
                    } else if (target.source == "SearchActivity") {
                        val item = target.speakers[holder.h()]
                        (if (item != null) item.getName() else null).toString()
                    } else {
                        val item = target.speakers[holder.h()]
                        (if (item != null) item.getName() else null).toString()
                    }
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
                // Both adapter sources pass this outer test, but the inner test below excludes
                // UpcomingSessionAdapter, so an upcoming-session click shows no sheet at all.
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
                        // The row stays disabled for 200 ms so a quick second tap can't open a
                        // second sheet over the first.
                        holder.itemView.setEnabled(false)
                        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                            { holder.itemView.isEnabled = true },
                            200L
                        )
                    }
                } else {
                    val profileSheet = app.ui.PeopleProfileBottomSheet2.Factory
                        .newInstance(holder.h(), attendeeId, target.source)
                    profileSheet.listener = adapters.SpeakerBookmarkListener(target)
                    profileSheet.show(
                        (target.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                        app.ui.PeopleProfileBottomSheet2.TAG
                    )
                    // Here the lockout is 500 ms, not the 200 ms the session sheet uses.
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
                    // The count moves opposite to the current state: a selected item being cleared
                    // gives minus one, an unselected one being set gives plus one. Flipping the
                    // flag afterwards keeps the count and the flags in step.
                    if (target.genders[holder!!.f()].isSelected) {
                        target.selectedCount--
                    } else {
                        target.selectedCount++
                    }
                    target.genders[holder.f()].setSelected(!target.genders[holder.f()].isSelected)
                    target.onSelectedCountChanged.invoke(target.selectedCount.toInt())
                    target.onGenderSelected.invoke(target.genders[holder.f()].getName())
                    target.i(holder.f())
                } else {
                    // Ends up holding the option id of the last item that was selected before the
                    // reset, or null if none was; the change listener gets it as the previous
                    // choice.
                    var selectedGenderId: String? = null
                    val iterator = target.genders.iterator()
                    while (iterator.hasNext()) {
                        val gender = iterator.next()
                        if (gender.isSelected()) selectedGenderId = gender.getOptionId()
                        // Every item is cleared first, so in single-select mode exactly one item
                        // is selected once the clicked one is set below.
                        gender.setSelected(false)
                    }
                    target.genders[holder!!.f()].setSelected(true)
                    if (target.useChangeListener) {
                        target.changeListener.onGenderChanged(target.genders[holder.f()], selectedGenderId)
                    } else {
                        target.onGenderSelected.invoke(target.genders[holder.f()].getName())
                    }
                    target.h()
                }
            }
            12 -> {
                val viewHolder = owner as adapters.QnaAdapter.QuestionViewHolder?
                val target = payload as adapters.QnaAdapter?
                val binding = viewHolder!!.binding
                binding?.attachmentLayout?.visibility = android.view.View.VISIBLE
                binding?.toolbarLayout?.visibility = android.view.View.GONE
                binding?.mentionContainer?.visibility = android.view.View.VISIBLE
                binding?.closeButton?.text =
                    target!!.context.getResources().getString(com.torritra.geckocon24.R.string.SUBMIT)
                binding?.inputField?.isFocusable = true
                binding?.inputField?.isFocusableInTouchMode = true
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
                    .append(target!!.files!![fileViewHolder!!.h()]?.getFilename())
                    .toString()
                // The size check runs after the URL above has already indexed `files`, so an
                // out-of-range position throws there first; this test only picks the PDF form.
                if (target.files!!.size > fileViewHolder.h() &&
                    target.files!![fileViewHolder.h()]?.getFormat() == com.torritra.enumeration.FileFormatEnum.PDF.toString()
                ) {
                    // PDFs go through the embedded Google Drive viewer, which takes the file URL
                    // as its `url` query value; other formats open the direct URL.
                    str = StringBuilder()
                        .append("https://drive.google.com/viewerng/viewer?embedded=true&url=")
                        .append(com.torritra.di.Store.mediaBaseUrl)
                        .append("brochure/")
                        .append(config.EventConfig.eventId)
                        .append('/')
                        .append(target.files!![fileViewHolder.h()]?.getFilename())
                        .toString()
                }
                println("File Path => $str")
                val intent = android.content.Intent(target.context, com.torritra.ui.activity.WebViewActivity::class.java)
                intent.putExtra("TITLE", target.context.getString(com.torritra.geckocon24.R.string.PREVIEW))
                intent.putExtra("URL", str)
                intent.putExtra("camefrom", adapters.ProductFilesAdapter::class.java.simpleName)
                target.context.startActivity(intent)
            }
            14 -> {
                val target = owner as adapters.PollAdapter?
                val itemHolder = payload as adapters.PollAdapter.PollItemHolder?
                if (target!!.polls[itemHolder!!.f()].isShowPollReuslt() == target.context.getResources().getString(com.torritra.geckocon24.R.string.YES_CAPS)) {
                    val options = java.util.ArrayList<java.lang.Object>()
                    target.pollActionListener.onPollAction(
                        options,
                        target.polls[itemHolder.f()].getPollId().toString(), "",
                        target.context.getResources().getString(com.torritra.geckocon24.R.string.ACTION_HIDE),
                        ""
                    )
                } else {
                    val options = java.util.ArrayList<java.lang.Object>()
                    target.pollActionListener.onPollAction(
                        options,
                        target.polls[itemHolder.f()].getPollId().toString(), "",
                        target.context.getResources().getString(com.torritra.geckocon24.R.string.ACTION_SHOW),
                        ""
                    )
                }
            }
            15 -> {
                val target = owner as chat.ConversationAdapter?
                val holder = payload as androidx.recyclerview.widget.RecyclerView.ViewHolder?
                target!!.onMessageClick.invoke(
                    (holder as chat.ConversationAdapter.TextMessageViewHolder).f()
                )
            }
            16 -> {
                val target = owner as contest.ui.CommentAdapter
                val responseContestItem = payload as com.torritra.models.contest.ResponseContestItem?
                val contestUserData = responseContestItem!!.getUser()
                val attendeeId = (if (contestUserData != null) contestUserData.getId() else null).toString()
                val eventInfoBundle = android.os.Bundle()
                eventInfoBundle.putString("AttendeeId", attendeeId)
                app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                    adapters.AttendeeAdapter::class.java.simpleName,
                    0, "", attendeeId
                ).apply {
                    callback = contestadapters.ContestEmptyCallback()
                }.show(
                    (target.context as androidx.fragment.app.FragmentActivity).supportFragmentManager,
                    app.ui.PeopleProfileBottomSheet.TAG
                )
            }
            17 -> {
                val contestUserData = owner as com.torritra.models.contest.QuizContestItem?
                val target = payload as contest.ui.QuizWinnersAdapter?
                val id = contestUserData!!.getUser().getId()
                // A quiz winner with no user id opens nothing; the click is silently ignored.
                if (id != null) {
                    val eventInfoBundle = android.os.Bundle()
                    eventInfoBundle.putString("AttendeeId", id.toString())
                    app.ui.PeopleProfileBottomSheet.Factory.newInstance(
                        contest.ui.QuizWinnersAdapter::class.java.simpleName,
                        0, "", id
                    ).apply {
                        callback = contestadapters.EmptyBooleanListener()
                    }.show(
                        target!!.activity.supportFragmentManager,
                        app.ui.PeopleProfileBottomSheet.TAG
                    )
                }
            }
            18 -> {
                val storeData = owner as com.torritra.models.profile.ListOfCertificateDetails?
                val context = payload as android.app.Activity?
                println("File Path => ${storeData!!.getCUrl()}")
                val intent = android.content.Intent(context, com.torritra.ui.activity.WebViewActivity::class.java)
                intent.putExtra("TITLE", context!!.getString(com.torritra.geckocon24.R.string.PREVIEW))
                intent.putExtra("URL", storeData.getCUrl())
                intent.putExtra("camefrom", belvavia.CertificatesAdapter::class.java.simpleName)
                context.startActivity(intent)
            }
            19 -> {
                val target = owner as app.chat.conversation.ChatConversationFragment
                val anchor = payload as android.widget.PopupWindow?
                val requireActivity = target.requireActivity()
                val title = target.getString(com.torritra.geckocon24.R.string.BLOCK_CONVERSATION_ALERT_TITLE)
                // "User" fills the format argument in the alert text, in place of a real name.
                val message = target.getString(com.torritra.geckocon24.R.string.BLOCK_CONVERSATION_ALERT_MSG, "User")
                val positiveText = target.getString(com.torritra.geckocon24.R.string.BLOCK_UPPERCASE)
                val negativeText = target.getString(com.torritra.geckocon24.R.string.CLOSE)
                app.util2.AppHelper.showAlertDialog(
                    requireActivity, title, message, positiveText, negativeText,
                    alerts.AlertButtonListener()
                )
                // The popup is closed right after the alert is shown.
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
                // Both SDK paths do the same thing, checking permissions and opening the picker
                // only if they pass.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (target!!.checkPermissions()) target.openImagePicker()
                } else if (target!!.checkPermissions()) {
                    target.openImagePicker()
                }
            }
            else -> {
                val anchor = owner as android.widget.PopupWindow?
                val target = payload as app.weldetec.WeldeTecInfoFragment?
                anchor!!.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (target!!.checkPermissions()) target.openImagePicker()
                } else if (target!!.checkPermissions()) {
                    target.openImagePicker()
                }
            }
        }
    }
}
