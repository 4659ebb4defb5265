/*
 * Runs one of many small screen actions when a view is clicked, picked by the integer kind fixed
 * at construction and applied to an untyped target. ClickHandler keeps no state beyond kind and
 * target. Each onClick reads kind once and runs one branch, which casts target to the screen
 * object that branch expects, so a target of the wrong type throws only when the view is clicked.
 * The extension members above the class map the names the branches read onto the binding fields
 * and methods that hold them. Branches open activities, show or dismiss bottom sheets, reset
 * filter selections, toggle views or forward to the screen's own methods.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.viewpager.widget.ViewPager

import app.mysession.CalendarSyncFragment


import com.google.android.material.search.SearchView
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.constants.Common
import com.torritra.customview.FullScreenMediaController
import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import app.util2.AppHelper

import app.databinding.MainActivityBinding

import app.ui.ExportBottomSheet
import app.ui.FilterBottomSheet
import app.ui.LikesBottomSheetFragment2
import app.ui.LoungeJoinSheet
import app.ui.ParticipantsBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.TimezoneBottomSheetFragment

import app.belvavia.QuizSurveyBottomSheet

import ui.GroupChatFragment
import ui.PeopleTabsFragment
import ui.QnaParticipateFragment
import ui.FilterFragment
import ui.SessionViewPagerFragment
import ui.DateRangeFragment as TimeDateSelectionFragment
import ui.edtEndTime
import ui.edtStartTime

import dorterex.DorteRexFragment2

import app.chat.conversation.ChatConversationFragment

import contest.ContestDetailFragment
import contest.ContestListFragment
import contest.PostContestFragment

import app.torritra.callbacks.CommonHelpers

// The names the handlers below read, on the members that hold them.
private fun ProductVideoActivity.handleCloseClick() = finish()
/**
 * Gives the timezone sheet's binding the name that kind 18 reads to check the frame layout's
 * alpha.
 */
private val TimezoneBottomSheetFragment.layoutBottomSheetBinding get() = binding
private fun MainActivity.getViewBinding() = binding
private val MainActivityBinding.bottomBar get() = toolbarInclude
private val app.databinding.ContainerBinding2.sessionContent get() = this
private val app.databinding.ScrollableDetailBinding.themeTextView get() = includedLayout.footerContainer
private val app.databinding.DorteRexBottomSheetBinding.tvApplied get() = txtFilterCount
/**
 * Forwards the list unchanged to onCategoryChanged. Kind 15 uses it to pass an empty list when the
 * session filters are cleared.
 */
private fun FilterBottomSheet.OnCategoryChangedListener.onCategoriesSelected(values: ArrayList<String>) = onCategoryChanged(values)
/**
 * Unlike the other extensions here, this one is internal, so code elsewhere in the module can also
 * call it. Kind 20 reads the pinned-user view through it.
 */
internal fun GroupChatFragment.getBinding() = binding
/**
 * These ChatScreenBinding aliases let kinds 20 and 21 use view names that differ from the
 * binding's generated field names.
 */
private val app.databinding.ChatScreenBinding.pinnedUserView get() = avatarImage
private val app.databinding.ChatScreenBinding.inputContainer get() = linearLayout5
private val app.databinding.ChatScreenBinding.placeholderLayout get() = footerButton
private val app.databinding.ChatScreenBinding.questionEditText get() = includedEditText
private val app.databinding.ChatScreenBinding.sendButton get() = secondLinearLayout
/**
 * Kind 22 follows these aliases: the preview container, then the message input, then that
 * composer's edit text and send button.
 */
private val app.databinding.ShimmerFeedBinding.gifPreviewContainer get() = cardView
private val app.databinding.ShimmerFeedBinding.messageInput get() = includedFooter
private val app.databinding.MessageComposerBinding.editText get() = edtMessage
private val app.databinding.MessageComposerBinding.sendButton get() = imgSend

/**
 * Click listener that runs one of several handlers, chosen by [kind], against [target].
 */
class ClickHandler(
        val kind: Int,
        val target: Any?) : View.OnClickListener {
    /**
     * The cast in each branch decides which object the click acts on. A kind not matched below,
     * including 1 and 2, reaches the else branch and is treated as a CalendarSyncFragment.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // This is the only branch with a nullable cast, so a null target is silently ignored
            // here.
            0 -> (target as (() -> Unit)?)?.invoke()
            // 1, 2: the player's settings row and the search view's opening transition are the ExoPlayer and
            // material libraries' own internal listeners; nothing in the app builds them.
            3 -> {
                val mediaController = target as FullScreenMediaController
                // A controller marked "y" is already the full-screen player, so the click closes
                // its activity and returns to the screen that opened it.
                if ("y" == mediaController.fullScreenIndicator) {
                    (mediaController.context as Activity).finish()
                } else {
                    // In all other cases the click opens FullVideoActivity and passes the current
                    // video path and playback position under the key videoDuration.
                    var intentFullMedia: Intent? = null
                    // A non-empty sessionType also adds the agenda extras, and the sessionType
                    // itself is sent as camefrom. With an empty sessionType, only the video path,
                    // position and indicator are sent.
                    if (mediaController.sessionType.isNotEmpty()) {
                        intentFullMedia = Intent(mediaController.context, FullVideoActivity::class.java)
                        if ("y" == mediaController.fullScreenIndicator) {
                            intentFullMedia.putExtra("FULL_SCREEN_IND", "")

                            intentFullMedia.putExtra("videoPath", mediaController.userName)
                            intentFullMedia.putExtra("FULL_SCREEN_AGENDA_START_MILLI", mediaController.meetingId)
                            intentFullMedia.putExtra("FULL_SCREEN_AGENDA_END_MILLI", mediaController.meetingName)
                            intentFullMedia.putExtra("FULL_SCREEN_SESSION_TYPE", mediaController.joinType)
                            intentFullMedia.putExtra("videoDuration", mediaController.videoView.currentPosition)
                            intentFullMedia.putExtra("camefrom", mediaController.sessionType)
                        } else {
                            // Marks the new activity as full-screen. When its own controller is
                            // clicked again, it takes the finish path above.
                            intentFullMedia.putExtra("FULL_SCREEN_IND", "y")
                            intentFullMedia.putExtra("videoPath", mediaController.userName)

                            intentFullMedia.putExtra("FULL_SCREEN_AGENDA_START_MILLI", mediaController.meetingId)
                            intentFullMedia.putExtra("FULL_SCREEN_AGENDA_END_MILLI", mediaController.meetingName)
                            intentFullMedia.putExtra("FULL_SCREEN_SESSION_TYPE", mediaController.joinType)

                            intentFullMedia.putExtra("videoDuration", mediaController.videoView.currentPosition)
                            intentFullMedia.putExtra("camefrom", mediaController.sessionType)
                        }
                    } else {
                        intentFullMedia = Intent(mediaController.context, FullVideoActivity::class.java)
                        intentFullMedia.putExtra("videoPath", mediaController.userName)
                        intentFullMedia.putExtra("videoDuration", mediaController.videoView.currentPosition)
                        if ("y" == mediaController.fullScreenIndicator) {
                            intentFullMedia.putExtra("FULL_SCREEN_IND", "")
                        } else {
                            intentFullMedia.putExtra("FULL_SCREEN_IND", "y")
                        }
                    }
                    // The intent is started from the controller's own context, which the first
                    // branch also treats as an Activity.
                    mediaController.context.startActivity(intentFullMedia)
                }
            }
            4 -> {
                val sheet = target as FilterBottomSheetFragment
                // The safe call skips clearing the text if the search view exposes no edit text.
                // The adapter filter still runs.
                sheet.layoutBottomSheetBinding.searchView.searchViewEditText?.setText("")
                // Filtering with an empty constraint puts the adapter's time-slot list back to its
                // unfiltered state.
                sheet.timeSlotAdapter?.filter?.filter("")
            }
            5 -> {
                val pager = target as ViewPager
                // Pages back one item with smooth scrolling. For example, on item 3 it moves to
                // item 2. On item 0 it asks for -1, and ViewPager clamps that to 0. A pager
                // without an adapter is left alone.
                if (pager.adapter != null) {
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
            }
            6 -> (target as ContestNavigationActivity).fragmentNavigator?.popFragment()
            7 -> (target as FullVideoActivity).onBackPressed()
            8 -> {
                val activity = target as BranoTecActivity
                // Clicks before the player is ready do nothing. Afterward, the branch taken
                // depends on whether playbackState is 1.
                if (activity.playerReady) {
                    if (activity.playbackState == 1) {
                        // Playback in the web view is controlled by evaluating JavaScript in its
                        // page. The middle panel slides in only if it is currently gone, so the
                        // animation does not replay on a visible panel.
                        activity.binding.webViewLeft.loadUrl("javascript:pause();")
                        if (activity.binding.relativeMiddle.visibility == View.GONE) {
                            activity.binding.relativeMiddle.startAnimation(activity.slideUpAnimation)
                            activity.binding.relativeMiddle.visibility = View.VISIBLE
                        }
                    } else {
                        activity.binding.webViewLeft.loadUrl("javascript:play();")
                        activity.toggleControls()
                    }
                }
            }
            9 -> (target as BlockedUsersActivity).onBackPressed()
            10 -> (target as ProductVideoActivity).handleCloseClick()
            11 -> {
                val activity = target as FeedDetailActivity
                // A null feed item counts as zero likes. The likes sheet opens only when at least
                // one like exists.
                if ((activity.feedItem?.likeCount ?: 0) > 0) {
                    val fragment = LikesBottomSheetFragment2.Factory.newInstance(activity.feedItem?.id, false, activity.navigateResponse)
                    fragment.show(activity.supportFragmentManager, LikesBottomSheetFragment2.TAG)
                }
            }
            12 -> {
                val activity = target as LoginWithCodeActivity
                // Resets the shared static flag before finishing, so later screens do not see it
                // still set by this one.
                Common.coverImageLoading = false
                activity.finish()
            }
            13 -> {
                val main = target as MainActivity
                (main.getViewBinding() as MainActivityBinding).bottomBar.bottomNavigation.setSelectedItemId(main.lastSelectedItem)
                // The bottom navigation first reselects the last remembered item, and then the
                // activity refreshes the selected tab.
                main.refreshSelectedTab()
            }
            14 -> {
                val sessionDetailActivity = target as SessionDetailActivity
                // The like control is disabled before the vote is sent and stored in themeLayout.
                // This branch never re-enables it.
                sessionDetailActivity.binding.sessionContent.includedBottom.themeTextView.isEnabled = false
                sessionDetailActivity.binding.sessionContent.includedBottom.themeTextView.isClickable = false
                sessionDetailActivity.themeLayout = sessionDetailActivity.binding.sessionContent.includedBottom.themeTextView
                if (sessionDetailActivity.commentItem != null) {
                    // Hosts cannot vote. For everyone else the vote toggles: a comment liked "YES"
                    // sends "NO", and any other value, including null, sends "YES". A null comment
                    // id is sent as an empty string.
                    if (!sessionDetailActivity.isHost) {
                        if (sessionDetailActivity.commentItem?.isLiked == "YES") {
                            sessionDetailActivity.submitQnAVote("NO", sessionDetailActivity.commentItem?.id ?: "")
                        } else {
                            sessionDetailActivity.submitQnAVote("YES", sessionDetailActivity.commentItem?.id ?: "")
                        }
                    }
                }
            }
            15 -> {
                val sheet = target as FilterBottomSheet
                // The three class-name checks are separate ifs, not else-ifs, so each one is
                // tested on every click. The tab-clearing loop below runs whenever tabs exist,
                // whichever screen opened the sheet.
                if (sheet.fragmentClassName == DorteRexFragment2::class.java.simpleName) {
                    sheet.appliedFilterCount = 0
                    sheet.firstTabAppliedCount = 0
                    sheet.secondTabAppliedCount = 0
                    // Tabs are removed and rebuilt from the pager before setupTabViews styles
                    // them, which redraws every tab with its reset count.
                    sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.removeAllTabs()
                    sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.setupWithViewPager(sheet.layoutBottomSheetDorteRexBinding.filterViewPager)
                    sheet.setupTabViews(sheet.layoutBottomSheetDorteRexBinding.filterViewPager, sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter)
                    sheet.filterAppliedListener.onFilterCleared()
                }
                // Each tab's fragment clears itself. The date-range tab also empties the sheet's
                // selected attendee ids and both time fields, then restores the fields'
                // backgrounds.
                if (sheet.fragmentsWithTitles.size > 0) {
                    for (i in 0 until sheet.fragmentsWithTitles.size) {
                        if (sheet.fragmentsWithTitles.get(i).fragment is FilterFragment) {
                            (sheet.fragmentsWithTitles.get(i).fragment as FilterFragment).clearSelectionsIfAny()
                        } else if (sheet.fragmentsWithTitles.get(i).fragment is TimeDateSelectionFragment) {
                            sheet.selectedAttendeeIds.clear()
                            val fragment = (sheet.fragmentsWithTitles.get(i).fragment as TimeDateSelectionFragment)
                            fragment.getBinding().edtEndTime.setText("")
                            fragment.getBinding().edtStartTime.setText("")
                            AppHelper.setButtonBackground(fragment.requireContext(), fragment.getBinding().edtStartTime, 1, 0, 24)
                            AppHelper.setButtonBackground(fragment.requireContext(), fragment.getBinding().edtEndTime, 1, 0, 24)
                        }
                    }
                    // The applied label shows a count of 0 after clearing, for example "0 applied".
                    sheet.layoutBottomSheetDorteRexBinding.tvApplied.setText(AppHelper.formatInt(AppHelper.INSTANCE, 0)
                            + " " + sheet.resources.getString(R.string.APPLIED).lowercase(Locale.ROOT))
                }
                if (sheet.fragmentClassName == SessionViewPagerFragment::class.java.simpleName) {
                    sheet.appliedFilterCount = 0

                    // Every track, speaker and tag is deselected. Then each listener receives an
                    // empty list, so the session screen drops all three filter kinds before
                    // onFilterCleared runs.
                    for (tags in sheet.sessionFilterTracklist) {
                        tags.isSelected = false
                    }

                    for (tags in sheet.sessionFilterSpeakerlist) {
                        tags.isSelected = false
                    }

                    for (tags in sheet.sessionFilterTaglist) {
                        tags.isSelected = false
                    }

                    sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.removeAllTabs()
                    sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.setupWithViewPager(sheet.layoutBottomSheetDorteRexBinding.filterViewPager)
                    sheet.setupTabViews(sheet.layoutBottomSheetDorteRexBinding.filterViewPager, sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter)
                    sheet.tagsListener.onTagsSelected(ArrayList())
                    sheet.categoryListener.onCategoriesSelected(ArrayList())
                    sheet.datesListener.onDatesSelected(ArrayList())

                    sheet.filterAppliedListener.onFilterCleared()
                }
                if (sheet.fragmentClassName == PeopleTabsFragment::class.java.simpleName) {
                    sheet.appliedFilterCount = 0
                    sheet.selectedTagsByField?.clear()

                    // The people screen gets an empty selection map and count 0, plus the titles
                    // of the first two tabs. If a tab is missing, the text passed is the string
                    // "null".
                    sheet.categorySelectionListener.onFilterSelected(HashMap(), 0, sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(0)?.text.toString(),
                            sheet.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(1)?.text.toString())
                    sheet.filterAdapter?.clearSelection()

                    // Each per-tab count label is reset to "0" and hidden, so tabs show no count
                    // until a filter is applied again.
                    for (i in 0 until sheet.appliedCountViews.size) {
                        sheet.appliedCountViews.get(i).setText("0")
                        sheet.appliedCountViews.get(i).visibility = View.GONE
                    }

                    sheet.filterAppliedListener.onFilterCleared()
                }
            }
            16 -> (target as LoungeJoinSheet).dismiss()
            17 -> (target as ParticipantsBottomSheet).dismiss()
            18 -> {
                val timezoneBottomSheet = target as TimezoneBottomSheetFragment
                // The sheet dismisses only when its frame layout is fully opaque. At an alpha of
                // 0.5, for example, the tap is ignored.
                if (timezoneBottomSheet.layoutBottomSheetBinding.frameLayout.alpha >= 1.0f) {
                    timezoneBottomSheet.dismiss()
                }
            }
            // This closes the hosting activity, not just the sheet, which ends the sheet along
            // with its activity.
            19 -> (target as QuizSurveyBottomSheet).requireActivity().finish()
            20 -> {
                val fragment = target as GroupChatFragment
                val bundle = Bundle()
                bundle.putString("AttendeeId", fragment.pinnedUserId)
                // The profile sheet opens for the pinned user, or for an empty id if none is
                // pinned. It gets a callback that performs no action on toggle.
                val profileBottomSheet = PeopleProfileBottomSheet.Factory.newInstance(GroupChatFragment::class.java.simpleName, 0, "", fragment.pinnedUserId ?: "")
                profileBottomSheet.callback = GroupChatFragment.NoOpToggleCallback()
                profileBottomSheet.show(fragment.requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
                // The pinned view is disabled for 500 ms and re-enabled on the main thread, so
                // quick repeated taps cannot open a second profile sheet.
                fragment.getBinding().pinnedUserView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ fragment.getBinding().pinnedUserView.isEnabled = true }, 500L)
            }
            21 -> {
                val fragment = target as QnaParticipateFragment
                // Swaps the placeholder for the question input and focuses it for typing.
                fragment.getBinding().inputContainer.visibility = View.VISIBLE
                fragment.getBinding().placeholderLayout.visibility = View.GONE
                fragment.getBinding().questionEditText.requestFocus()
                fragment.getBinding().questionEditText.isEnabled = true
                if (fragment.showSendButton) {
                    fragment.getBinding().sendButton.visibility = View.VISIBLE
                } else {
                    // INVISIBLE hides the send button but keeps its space, so the input row does
                    // not shift when the button appears.
                    fragment.getBinding().sendButton.visibility = View.INVISIBLE
                }
            }
            22 -> {
                val fragment = target as ChatConversationFragment
                // Clearing the GIF media and hiding its preview returns the composer to text-only
                // mode.
                fragment.fragmentBinding.gifView.setMedia(null)
                fragment.fragmentBinding.gifPreviewContainer.visibility = View.GONE
                val messageText: CharSequence? = fragment.fragmentBinding.messageInput.editText.text?.toString()
                // The send button shows only when trimmed text remains. For example, "  hi " shows
                // it, while "   " hides it.
                val flag = messageText != null && messageText.trim().toString().length > 0
                if (flag) {
                    fragment.fragmentBinding.messageInput.sendButton.visibility = View.VISIBLE
                } else {
                    fragment.fragmentBinding.messageInput.sendButton.visibility = View.GONE
                }
            }
            23 -> {
                val fragment = target as ContestDetailFragment
                // The likes sheet and the analytics event happen only when the contest post has at
                // least one like.
                if (fragment.contestItem?.likes!! > 0) {
                    val firebaseBundle = Bundle()
                    // The event carries action "like" and the post id in its JSON properties, with
                    // an empty bundle, and is sent in the AMPLITUDE mode.
                    val analyticProperty = CommonHelpers.createJsonObject("action", "like")
                    analyticProperty.put("post id", fragment.contestItem?.id)
                    val tracker = app.analytics2.AnalyticsTracker()

                    tracker.trackEvent(fragment.requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post",
                            ContestDetailFragment::class.java.simpleName,
                            firebaseBundle, analyticProperty)
                    val postId = fragment.contestItem?.id
                    val likesSheet = LikesBottomSheetFragment2.Factory.newInstance(postId!!, true, fragment.navigateResponse)
                    // The sheet is shown only when the fragment still has a fragment manager.
                    // Otherwise the tap has no visible effect.
                    fragment.fragmentManager?.let { likesSheet.show(it, LikesBottomSheetFragment2.TAG) }
                }
            }
            24 -> {
                val fragment = target as PostContestFragment
                // The photo tab is flagged before picking starts, so whichever path runs next sees
                // it set.
                fragment.isPhotoTab = true
                // Runtime permissions exist only from API 23 (M), so older devices skip the
                // permission check and go straight to the image list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.checkPermissionsAndPick(true)
                } else {
                    fragment.showImages()
                }
            }
            25 -> {
                val fragment = target as ContestListFragment
                val bundle = Bundle()
                // The chosen contest type and contest detail are handed to the POST_CONTEST screen
                // through its argument bundle.
                bundle.putSerializable("contestType", fragment.selectedContest)
                bundle.putSerializable("contestDetail", fragment.contestDetail)
                (fragment.hostActivity as ContestNavigationActivity).fragmentNavigator?.showFragment(AppFragmentState.POST_CONTEST, bundle, true)
            }
            else -> {
                val fragment = target as CalendarSyncFragment
                // The click is recorded before the export sheet opens. The sheet reports back to
                // this fragment as its listener and is shown on the activity's fragment manager.
                fragment.trackEvent("click download schedule", null)
                val bottomSheet = ExportBottomSheet()
                bottomSheet.listener = fragment
                bottomSheet.show(fragment.activity!!.supportFragmentManager, ExportBottomSheet.TAG)
            }
        }
    }
}
