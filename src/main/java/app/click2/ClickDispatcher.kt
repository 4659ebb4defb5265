/*
 * Sends each click to one of many unrelated screen actions, choosing the branch by the integer
 * kind and casting the stored target to the type that branch expects. The private extension
 * members at the top give the names the handlers read to the members that hold them, on
 * activities, fragments and bindings. A caller must pair each kind with a target of the matching
 * type, or the cast throws ClassCastException when the view is clicked. Each click runs one
 * branch, and any state it changes lives on the target. Kinds with no branch of their own fall
 * through to the last one, which treats the target as a CalendarView, moves it forward one month
 * and redraws it.
 */
package app.click2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.PopupMenuBinding
import app.databinding.ProfileCardBinding3
import app.mysession.CalendarSyncFragment
import network.NetworkUtils
import app.sessionnotes.SessionNoteBottomSheet
import app.ui.ContestInfoBottomSheet
import app.ui.FeedMoreBottomSheet
import app.ui.FilterBottomSheet
import app.ui.LikesBottomSheetFragment2
import app.ui.TimezoneBottomSheetFragment
import app.ui.adapter2.MultiClickListener
import app.util2.AppHelper
import app.videocall.SwitchEnableRunnable
import dorterex.DorteRexFragment2
import app.belvavia.QuizSurveyBottomSheet
import app.belvavia.DorteRexProfileSheet
import app.chat.conversation.ChatConversationFragment
import app.chat.conversation.GiphyPickListener
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.torritra.constants.Common
import com.torritra.enumeration.FeedType
import com.torritra.geckocon24.R
import com.torritra.models.feeds.Tags
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.CalendarView
import contest.ContestDetailFragment
import contest.ContestListFragment
import contest.PostContestFragment
import meeting.schedule.ui.SyncCalendarInfoBottomSheet
import meeting.schedule.ui.QuizSurveyFragment
import ui.FilterFragment
import ui.GroupChatFragment
import ui.LoungeFragment
import ui.QnaParticipateFragment
import ui.PeopleTabsFragment
import ui.RoomsFragment
import ui.SessionViewPagerFragment
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.HashMap

// The names the handlers below read, on the members that hold them.
private val ProductVideoActivity.isPlayerReady get() = playerReady
/**
 * Kind 12 plays this animation when it reveals the loading layout over a paused video.
 */
private val ProductVideoActivity.showAnimation get() = slideUpAnimation
/**
 * Kind 12 calls this right after sending the play command, so the controls are toggled on every
 * resume.
 */
private fun ProductVideoActivity.onVideoResumed() = toggleControls()
/**
 * Kind 15 casts the result to ProfileCardBinding3 to reach its cardLayout, so the activity's
 * binding must be of that type for that kind.
 */
private fun VideoCallActivity.requireBinding() = binding
/**
 * Lets code that holds an ObjectCallback call onResult and forward the value to onValueReceived.
 */
private fun app.callback.ObjectCallback.onResult(value: Any?) = onValueReceived(value)
/**
 * Kind 20 anchors its unpin popup under this view.
 */
private val app.databinding.ChatScreenBinding.imgOptions get() = imageView
/**
 * Kind 20 puts the unpin label into this text view of the popup.
 */
private val PopupMenuBinding.menuTitle get() = textOne
/**
 * Builds a new app.click.ClickHandler with kind 21 and this fragment, then fires its onClick with
 * a null view, so kind 21 here hands all of its work to that handler.
 */
private fun QnaParticipateFragment.onParticipateClick() = app.click.ClickHandler(21, this).onClick(null)
/**
 * Kind 24 hides this field when it resets a contest post back to a plain discussion.
 */
private val app.databinding.ProfileBinding.addFeedTextBodyET get() = inputField

/**
 * Click listener that runs one of several handlers, chosen by [kind],
 * on the object passed as [target].
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener {
    /**
     * Needed because kind 0 casts an untyped target to a function type, which the compiler cannot
     * check at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Every kind from 6 to 25 has its own branch, and any other value reaches the last branch
        // with a CalendarView target.
        when (kind) {
            // The target may be null, in which case the click does nothing.
            0 -> { val l = target as (() -> Unit)? ; l?.invoke() }
            // 1-5: the player's settings rows, the search view's clear button and the text field's clear and
            // password-toggle end icons are the ExoPlayer and material libraries' own internal listeners.
            6 -> {
                val sheet = target as SessionNoteBottomSheet
                // The intent carries two string extras that open the profile sections screen on
                // the briefcase section with a static toolbar, and the sheet starts it through its
                // own startActivity.
                val intent = Intent(sheet.requireContext(), ProfileSectionsActivity::class.java)
                intent.putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE");
                intent.putExtra("SHOW_STATIC_TOOLBAR", "YES")
                sheet.startActivity(intent)
            }
            // Moves one page forward with a smooth scroll, and does nothing while no adapter is
            // set. On the last page ViewPager clamps the index, so the pager stays where it is.
            7 -> with(target as androidx.viewpager.widget.ViewPager) { if (adapter != null) setCurrentItem(currentItem + 1, true) }
            8 -> {
                val activity = target as ContestNavigationActivity
                // Which sheet opens depends on the fragment the navigator shows: the list gets the
                // contest info sheet, the detail gets the more-options sheet, and any other
                // fragment gets nothing.
                if (activity.fragmentNavigator?.currentFragment is ContestListFragment) {
                    val listFragment = activity.fragmentNavigator?.currentFragment as ContestListFragment
                    val contest = listFragment.selectedContest
                    val contestDetail = listFragment.contestDetail
                    val bottomSheetFragment = ContestInfoBottomSheet(listFragment)
                    bottomSheetFragment.contest = contest
                    bottomSheetFragment.contestDetail = contestDetail
                    bottomSheetFragment.arguments = Bundle()
                    // The sheet is shown only while the fragment still has a fragment manager, so
                    // a click on a detached fragment is dropped.
                    if (listFragment.fragmentManager != null)
                        bottomSheetFragment.show(listFragment.fragmentManager!!, "ContestInfoBottomSheetFragment")
                } else if (activity.fragmentNavigator?.currentFragment is ContestDetailFragment) {
                    val detailFragment =
                        activity.fragmentNavigator?.currentFragment as ContestDetailFragment

                    val tag = FeedMoreBottomSheet.TAG
                    val eventId = detailFragment.contestItem?.contestId
                    val feedId = detailFragment.contestItem?.id
                    val hasBookmark = detailFragment.isOwnContest
                    val position = detailFragment.contestItem?.position
                    val bottomSheetFragment = FeedMoreBottomSheet()
                    bottomSheetFragment.isContest = true
                    // Both ids go through toString on a nullable value, so a missing contestItem
                    // gives the text "null" instead of throwing.
                    bottomSheetFragment.eventId = eventId.toString()
                    bottomSheetFragment.feedId = feedId.toString()
                    bottomSheetFragment.hasBookmark = hasBookmark
                    // Requires contestItem and its position to be non-null, otherwise this throws
                    // NullPointerException before the sheet is shown.
                    bottomSheetFragment.feedPosition = position!!
                    bottomSheetFragment.moreCallback = detailFragment
                    if (detailFragment.fragmentManager != null)
                        bottomSheetFragment.show(detailFragment.fragmentManager!!, tag)
                }
            }
            // Writes 1 into the shared IntRef, so whatever closure holds the same ref sees the
            // change after the click.
            9 -> with((target as Ref.IntRef)) { element = 1 }
            // 10: the full-screen video plays through FullVideoActivity's VideoView (app.clicks.ClickHandler 6).
            11 -> with(target as BranoTecActivity) { toggleFullscreen() }
            12 -> with((target as ProductVideoActivity)) {
                // Does nothing until the player is marked ready. When playerState is 1 it sends
                // pause() to the page, and for any other state it sends play().
                if (isPlayerReady) {
                    if (playerState == 1) {
                        binding.webView.loadUrl("javascript:pause();");
                        // The GONE check keeps the slide-up animation from replaying on a layout
                        // that is already shown. An INVISIBLE layout also skips this block.
                        if (binding.loadingLayout.visibility == android.view.View.GONE) {
                            binding.loadingLayout.startAnimation(showAnimation);
                            binding.loadingLayout.visibility = android.view.View.VISIBLE
                        }
                    } else {
                        binding.webView.loadUrl("javascript:play();");
                        onVideoResumed()
                    }
                }
            }
            // A null feedItem or a null likeCount counts as 0, so the likes sheet opens only when
            // at least one like exists.
            13 -> with((target as FeedDetailActivity)) { if ((feedItem?.likeCount ?: 0) > 0) LikesBottomSheetFragment2.Factory.newInstance(feedItem?.id, false, navigateResponse).show(supportFragmentManager, LikesBottomSheetFragment2.TAG) }
            14 -> with((target as GeneralSurveyActivity)) { finish() }
            15 -> with((target as VideoCallActivity)) {
                // Stops when the lounge table is present with sourceId 0. A null loungeTable
                // passes this check, but the let below then yields no sheet, while the card is
                // still disabled.
                if (loungeTable != null && loungeTable!!.sourceId ==
                    0) {
                    return@with
                }
                // Without a network connection nothing happens, and the card stays enabled.
                if (NetworkUtils.isNetworkAvailable(this@with)) {
                    val dorteRexProfileSheet =
                        loungeTable?.let {
                            DorteRexProfileSheet.Factory.newInstance(
                                it.sourceId
                            )
                        }

                    dorteRexProfileSheet?.show(supportFragmentManager,
                        DorteRexProfileSheet.TAG);
                    (requireBinding() as ProfileCardBinding3).cardLayout.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(SwitchEnableRunnable(1, this), 200)
                }
            }
            // Forwards the click to the target TextView, which runs its own click listener.
            16 -> (target as TextView).performClick()
            17 -> with(target as FilterBottomSheet) {
                // fragmentClassName is compared with the simple names of the host fragment
                // classes. Each branch acts only when fragmentsWithTitles is non-empty, and
                // dismiss at the end runs in every case.
                if (SessionViewPagerFragment::class.java.simpleName == fragmentClassName) {
                    if (fragmentsWithTitles.size > 0) {
                        selectedSortIdList.clear()
                        selectedTagIdList.clear()
                        selectedCategoryIdList.clear()
                        // Every list passed here was just cleared, so each of the three listeners
                        // receives an empty list before the filter is reapplied.
                        tagsChangeListener.onTagsChanged(selectedSortIdList)
                        categoryOnTagsChangeListener.onCategoryChanged(selectedTagIdList)
                        datesOnTagsChangeListener.onDatesChanged(selectedCategoryIdList)
                        onFilterAppliedListener.onFilterApplied()
                    }
                } else if (RoomsFragment::class.java.simpleName == fragmentClassName) {
                    if (fragmentsWithTitles.size > 0) {
                        selectedSortIdList.clear()
                        selectedTagIdList.clear()
                        selectedCategoryIdList.clear()
                        selectedDatesIdList.clear()
                        selectedAudienceIdList.clear()
                        //update UI
                        tagsChangeListener.onTagsChanged(selectedDatesIdList)
                        categoryOnTagsChangeListener.onCategoryChanged(selectedAudienceIdList)
                        datesOnTagsChangeListener.onDatesChanged(selectedCategoryIdList)
                        onFilterAppliedListener.onFilterApplied()
                    }
                } else if (LoungeFragment::class.java.simpleName == fragmentClassName) {
                    if (fragmentsWithTitles.size > 0) {
                        selectedSortIdList.clear()
                        selectedTagIdList.clear()
                        selectedCategoryIdList.clear()
                        selectedDatesIdList.clear()
                        selectedAudienceIdList.clear()
                        //update UI
                        tagsChangeListener.onTagsChanged(selectedDatesIdList)
                        categoryOnTagsChangeListener.onCategoryChanged(selectedAudienceIdList)
                        datesOnTagsChangeListener.onDatesChanged(selectedCategoryIdList)
                        onFilterAppliedListener.onFilterApplied()
                    }
                } else if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
                    if (fragmentsWithTitles.size > 0) {
                        val vbSize = fragmentsWithTitles.size
                        // Every tab that holds a FilterFragment clears its own selections. Both
                        // tab counts are then set to zero, and only the sort and tag lists are
                        // emptied in this branch.
                        for (i in 0 until vbSize) {
                            if (fragmentsWithTitles[i].fragment is FilterFragment) {
                                val filterFragment = fragmentsWithTitles[i].fragment as FilterFragment
                                filterFragment.clearSelectionsIfAny()
                            }
                        }
                        firstTabCount = 0
                        secondTabAppliedCount = 0
                        //clear previous selections
                        selectedTagIdList.clear()
                        selectedSortIdList.clear()

                        //update UI
                        tagsChangeListener.onTagsChanged(selectedSortIdList)
                        datesOnTagsChangeListener.onDatesChanged(selectedTagIdList)
                        onFilterAppliedListener.onFilterApplied()
                    }
                } else if (PeopleTabsFragment::class.java.simpleName == fragmentClassName) {
                    if (fragmentsWithTitles.size > 0) {
                        selectedSortIdList.clear()
                        selectedTagIdList.clear()
                        selectedCategoryIdList.clear()
                        selectedDatesIdList.clear()
                        selectedAudienceIdList.clear()

                        interestsTagList.clear()
                        industryTagList.clear()
                        tagsChangeListener.onTagsChanged(industryTagList)
                        datesOnTagsChangeListener.onDatesChanged(selectedTagIdList)
                        // categoryFieldName is not cleared first, so each click appends both field
                        // names again before the list goes to the category listener.
                        categoryFieldName.add(industryFieldName)
                        categoryFieldName.add(interestsFieldName)
                        categoryOnTagsChangeListener.onCategoryChanged(categoryFieldName)
                        appliedFilterCount = 0
                        allTagsMap?.clear()
                        // Sends an empty selection map with count 0 and the titles of the first
                        // two tabs. A missing tab turns into the text "null" through toString.
                        mSelectePeopleOptionsListener.onSelectionChanged(
                            HashMap<String, MutableList<Tags>>(),
                            0,
                            layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(0)?.text.toString(),
                            layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(1)?.text.toString()
                        )
                        feedFilterAdapter?.clearSelection()
                        onFilterAppliedListener.onFilterApplied()

                    }
                }
                // Runs whether or not any branch matched, so the sheet always closes on this
                // click.
                dismiss()
            }
            18 -> with((target as TimezoneBottomSheetFragment)) {
                // The device time zone is filled in only when both name and description are null
                // or empty. A blank name with a description set is passed on unchanged.
                if (selectedTimezone.name == null || selectedTimezone.name!!.length == 0) {
                    if (selectedTimezone.description == null || selectedTimezone.description!!.length == 0) {
                        selectedTimezone.name = AppHelper.getTimeZoneName(requireContext())
                        selectedTimezone.description = AppHelper.getTimeZoneDesc(requireContext())
                    }
                }
                // If eventTracker is null, the choice is never delivered, but the sheet is still
                // dismissed.
                eventTracker?.onResult(this.selectedTimezone)
                dismiss()
            }
            19 -> with((target as QuizSurveyBottomSheet)) {
                // Opens the question screen with the quiz id, the agenda id as module id and a
                // session marker, then finishes the hosting activity, so back navigation does not
                // return to it.
                val intent = Intent(requireActivity(), SurveyQuestionActivity::class.java)
                intent.putExtra("quiz_id", quizId)
                intent.putExtra("module_id", agendaId)
                intent.putExtra("session", "SESSION")
                // The extra's key is the SURVEY constant's text, while its value is the QUIZ
                // constant.
                intent.putExtra(SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(), SurveyTypeEnum.SurveyQuizFeature.QUIZ);
                startActivity(intent)
                requireActivity().finish()

            }
            20 -> with((target as GroupChatFragment)) {
                val imgOptions = binding.imgOptions
                // The upper-cased label goes to MultiClickListener kind 12, while the popup shows
                // the string as it appears in resources.
                val unpinText = requireContext().getString(R.string.UNPIN).uppercase()
                val popUp = PopupMenuBinding.inflate(layoutInflater)
                val popupWindow = PopupWindow(popUp.root, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
                // The popup is shown before its views are filled in. This works because the
                // changes below are made on the same inflated binding that the window holds.
                popupWindow.showAsDropDown(imgOptions)
                popUp.imageOne.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pin_user_video))
                popUp.imageOne.visibility = View.VISIBLE

                popUp.menuTitle.text = getString(R.string.UNPIN)
                // Tapping the first row hands the label and the popup window to MultiClickListener
                // kind 12 for this fragment.
                popUp.layoutOne.setOnClickListener(MultiClickListener(12, this, unpinText, popupWindow))
            }
            21 -> with((target as QnaParticipateFragment)) { onParticipateClick() }
            22 -> with((target as ChatConversationFragment)) {
                // This changes the fragment's shared settings to GIFs only. The dialog then gets a
                // copy with the currently selected content type.
                gphSettings.mediaTypeConfig = arrayListOf(GPHContentType.gif).toTypedArray()
                GiphyDialogFragment
                    .newInstance(gphSettings.copy(selectedContentType = gphContentType))
                    .apply {
                        // Picks from the dialog go back to this fragment through
                        // GiphyPickListener.
                        gifSelectionListener = GiphyPickListener(this@with)
                    }
                    .show(requireActivity().supportFragmentManager, "gifs_dialog")
            }
            23 -> {
                val fragment = target as ContestDetailFragment
                // Requires contestItem and its likes to be non-null, otherwise this throws. The
                // sheet opens only when likes is above 0.
                if (fragment.contestItem?.likes!! > 0) {
                    val likesSheet = LikesBottomSheetFragment2.Factory.newInstance(
                        fragment.contestItem?.id!!,
                        true,
                        fragment.navigateResponse
                    )
                    // The show is skipped when the fragment has no fragment manager.
                    fragment.fragmentManager?.let { likesSheet.show(it, LikesBottomSheetFragment2.TAG) }
                }
            }
            24 -> {
                val fragment = target as PostContestFragment
                // When isAttachmentMandatory is 1, the action button is turned off because the
                // attachment is being removed. The host activity must be a
                // ContestNavigationActivity, or the cast throws.
                if (fragment.contestDetail != null && fragment.contestDetail!!.isAttachmentMandatory == 1) {
                    (fragment.requireActivity() as ContestNavigationActivity).setActionButtonEnabled(
                        false
                    )
                }
                // Resets the post to a discussion and clears every attachment field, so no earlier
                // file name or image size carries into the next submit.
                fragment.feedType = FeedType.DISCUSSION.toString()
                fragment.binding?.addFeedTextBodyET?.visibility = View.GONE
                fragment.uploadedFileName = null
                fragment.imageWidth = null
                fragment.imageHeight = null
                fragment.videoFileName = null
            }
            25 -> with((target as CalendarSyncFragment)) {
                // When offline, only a no-connection toast is shown on the window's decor view,
                // and the sync state is not checked.
                if (!NetworkUtils.isNetworkAvailable(
                        requireContext()
                    )
                ) {
                    AppHelper
                        .showToastMessage(
                            requireActivity(),
                            requireContext().getString(
                                R.string.NO_INTERNET_CONNECTION
                            ), requireActivity().window.decorView as ViewGroup
                        )
                } else {
                    // Both sync-required states log the click and open the sync sheet. Disabled
                    // and already-synced states open an information sheet, and any other state
                    // does nothing. Both sheets require the fragment to be attached to a
                    // FragmentActivity, or the cast throws.
                    when (syncCalendarState) {
                        Common.SyncCalendarState.RE_SYNC_REQUIRED, Common.SyncCalendarState.SYNC_REQUIRED -> {
                            trackSyncEvent("click sync calendar", isResync, items_present)
                            val calendarSyncBottomSheet =
                                QuizSurveyFragment.Factory.newInstance(syncCalendarState, this)
                            calendarSyncBottomSheet.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                QuizSurveyFragment.TAG
                            )
                        }
                        Common.SyncCalendarState.DISABLED, Common.SyncCalendarState.ALREADY_IN_SYNC -> {
                            val disabledStates =
                                SyncCalendarInfoBottomSheet()
                            disabledStates.syncState = syncCalendarState
                            disabledStates.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                SyncCalendarInfoBottomSheet.TAG
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> with(target as CalendarView) { calendar.add(Calendar.MONTH, 1); updateCalendar() }

        }
    }
}
