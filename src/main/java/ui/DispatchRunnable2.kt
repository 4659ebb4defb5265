/*
 * Holds a case number and a target object, and when run it casts the target to the type that case
 * expects and performs one deferred step. The steps are: give back a sort icon, set up the Q&A
 * question list and its socket channel, reload comments, chat messages, feeds or notifications,
 * close a screen, navigate, clear a flag, or cancel a barcode capture with a timeout result. The
 * case number and the object's type must agree, or the cast throws a ClassCastException when run.
 * The private extension properties, type aliases and function that follow the class map the names
 * the cases use onto binding fields, screens and calls.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.BooleanValueCallback
import app.chat.conversation.ChatConversationFragment
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.utils.GlideHelper
import contest.ContestListFragment
import contest.PostContestFragment
import app.eventfeed.EventFeedFragment
import app.weldetec.CustomCtaFragment
import app.notifications.NotificationBottomSheet
import app.socket.ChannelSocketHandler
import app.util2.AppHelper
import app.util2.AppPrefs
import com.journeyapps.barcodescanner.finishCapture
import com.journeyapps.barcodescanner.hostActivity

// Runs one of several deferred actions, chosen by `$r`, against the object `$obj`.
class DispatchRunnable2(private val `$r`: Int, private val `$obj`: Any) : Runnable {

    override fun run() {
        // Any number outside 0 through 9, negative ones included, falls to the barcode capture
        // branch.
        when (`$r`) {
            0 -> {
                val fragment = `$obj` as FormFragment
                fragment.binding.includedLayout.actionView.setEnabled(true)
                return
            }
            1 -> {
                val fragment = `$obj` as QnaParticipateFragment
                // A stored USER_ROLE of ADMIN marks the user as host before the tab decision; a
                // missing prefs instance or key compares unequal and leaves isHost as it was.
                if (AppPrefs.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN") {
                    fragment.isHost = true
                }
                // Because an ADMIN role has already set isHost, the four alternatives reduce to:
                // isHost, and either qnaEnabled is true or qnaModerationStatus is 1. Example: a
                // host with qnaEnabled null and status 1 gets the tabs; qnaEnabled true for a
                // non-host, non-admin user gets the plain list.
                if ((fragment.qnaEnabled == true && fragment.isHost) ||
                        (fragment.isHost && fragment.qnaModerationStatus == 1) ||
                        (fragment.qnaEnabled == true &&
                                AppPrefs.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN") ||
                        (fragment.qnaModerationStatus == 1 &&
                                AppPrefs.getInstance(fragment.requireContext())?.getString("USER_ROLE", "") == "ADMIN")) {
                    // Moderating admins get the pending / accepted / rejected tabs
                    fragment.tabTitles = arrayOf(
                            fragment.requireContext().resources.getString(R.string.PENDING),
                            fragment.requireContext().resources.getString(R.string.ACCEPTED),
                            fragment.requireContext().resources.getString(R.string.REJECTED))
                    // The tab setup runs half a second later on the main looper, through
                    // ModeratorTabsRunnable with selector 24, once the titles above are set.
                    Handler(Looper.getMainLooper()).postDelayed(androidx.appcompat.widget.ModeratorTabsRunnable(24, fragment),
                            500)
                } else {
                    // Paging is reset so the list reloads from page 0 in pages of 10, with a
                    // refresh flagged and no load in progress.
                    fragment.currentPage = 0
                    fragment.pageLimit = 10
                    fragment.isLoading = false
                    fragment.isRefreshPending = true
                    // Both backing lists are cleared and the adapter is notified, so old questions
                    // disappear before the new fetch fills the list.
                    fragment.listItems.clear()
                    fragment.comments.clear()
                    fragment.binding.recyclerView.getAdapter()?.notifyDataSetChanged()
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE)
                    fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager)
                    // The !! throws if the list has no item animator; turning off change
                    // animations and setting their duration to 0 stops updated rows from
                    // cross-fading.
                    val itemAnimator = fragment.binding.recyclerView.getItemAnimator()!!
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.supportsChangeAnimations = false
                    }
                    fragment.binding.recyclerView.getItemAnimator()?.changeDuration = 0
                    fragment.binding.emptyView.setVisibility(View.GONE)
                    // The avatar is set only while the fragment is added, because requireActivity
                    // and requireContext throw once it is detached.
                    if (fragment.isAdded()) {
                        val loginResponse = AppHelper.getLoggedInUser(fragment.requireActivity())
                        fragment.loginResponse = loginResponse
                        if (loginResponse != null) {
                            // The display name joins whichever of first and last name is
                            // non-empty: first X and last Y give "X Y", and a last name Y alone
                            // gives " Y".
                            var currentName = if (loginResponse.firstName != null &&
                                    fragment.loginResponse!!.firstName!!.length > 0) fragment.loginResponse!!.firstName!!
                            else ""
                            if (fragment.loginResponse!!.lastName != null &&
                                    fragment.loginResponse!!.lastName!!.length > 0) {
                                currentName = currentName + ' ' + fragment.loginResponse!!.lastName!!
                            }
                            // A missing thumbnail URL becomes an empty string, and the initials
                            // are passed alongside it to the image loader.
                            val profileUrl = AppPrefs.getInstance(fragment.requireContext())
                                    ?.getString("LoggedInUserProfileThumb", "") ?: ""
                            val initials: String = AppHelper.getInitials(currentName)
                            GlideHelper.loadProfileImage(fragment.binding.profileImage,
                                    fragment.binding.profileImage.getContext(), profileUrl, initials)
                            fragment.binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        } else {
                            // With no logged-in user object, the name comes from the stored first-
                            // and last-name prefs, joined by a space, before initials are taken.
                            val nameSafe = (AppPrefs.getInstance(fragment.requireContext())
                                    ?.getString("LoggedInUserFirstName", "") ?: "") + ' ' +
                                    AppPrefs.getInstance(fragment.requireContext())?.getString("LoggedInUserLastName", "")
                            val profileUrl = AppPrefs.getInstance(fragment.requireContext())
                                    ?.getString("LoggedInUserProfileThumb", "") ?: ""
                            val initials = if (nameSafe.length > 0) AppHelper.getInitials(nameSafe) else ""
                            GlideHelper.loadProfileImage(fragment.binding.profileImage,
                                    fragment.binding.profileImage.getContext(), profileUrl, initials)
                            fragment.binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        }
                    }
                    // isQuestionsObserving is cleared before the source picks the loader: session
                    // questions for SessionDetailActivity, booth questions for anything else.
                    fragment.isQuestionsObserving = false
                    if (fragment.source == "SessionDetailActivity") {
                        fragment.fetchQuestions()
                    } else {
                        fragment.loadBoothQuestions()
                    }
                    val socket = fragment.socketViewModel.getSocket()
                    // The channel type follows the source: ROOMS joins a room channel,
                    // SessionDetailActivity a session channel, and any other source a booth
                    // channel, each keyed by exhibitorId on the shared socket.
                    val socketManager = if (fragment.source == "ROOMS") ChannelSocketHandler(socket,
                            "room", fragment.exhibitorId)
                    else if (fragment.source == "SessionDetailActivity") ChannelSocketHandler(socket,
                            "session", fragment.exhibitorId)
                    else ChannelSocketHandler(socket,
                            "booth", fragment.exhibitorId)
                    // The handler is stored on the fragment before joining, so the fragment keeps
                    // a reference to the channel it joined.
                    fragment.socketManager = socketManager
                    socketManager.joinChannel()
                }
                return
            }
            2 -> {
                val fragment = `$obj` as QnaCommentsFragment
                // From SessionDetailActivity, a questionStatus of 2 reloads the comments and any
                // other status loads them; every other origin loads questions instead.
                if (fragment.cameFrom == "SessionDetailActivity") {
                    if (fragment.questionStatus != 2) {
                        fragment.loadComments()
                    } else {
                        fragment.reloadComments()
                    }
                } else {
                    fragment.loadQuestions()
                }
                return
            }
            // Cases 3 and 8 only start a fetch on their target: chat messages here, the next
            // notifications page in case 8.
            3 -> {
                (`$obj` as ChatConversationFragment).fetchChatMessages()
                return
            }
            // Closes the contest list's whole hosting activity, not just the fragment.
            4 -> {
                (`$obj` as ContestListFragment).requireActivity().finish()
                return
            }
            5 -> {
                val fragment = `$obj` as PostContestFragment
                // Back is pressed only while the fragment is attached, since requireActivity
                // throws after it is removed.
                if ((fragment.isAdded())) {
                    fragment.requireActivity().onBackPressed()
                }
                return
            }
            6 -> {
                val fragment = `$obj` as EventFeedFragment
                // This is a debounce: the search runs only once more than refreshDelayMs minus 500
                // ms has passed since lastRequestTime. Example: lastRequestTime 10000 and
                // refreshDelayMs 1000 need a current time above 10500.
                if ((System.currentTimeMillis() > fragment.lastRequestTime + fragment.refreshDelayMs - 500)) {
                    val searchViewEditText = fragment.binding.searchLayout.searchView.searchViewEditText
                    val searchText = searchViewEditText?.getText().toString()
                    fragment.searchInput = searchText
                    // Dropping the adapter and resetting to page 1 makes the fetch rebuild the
                    // feed from the start, using the typed text and the selected tags.
                    fragment.feedsAdapter = null
                    fragment.currentPage = 1
                    fragment.fetchFeeds(searchText, fragment.selectedTags, true)
                }
                return
            }
            7 -> {
                val fragment = `$obj` as CustomCtaFragment
                // The bundle asks the exhibitor central screen to open on navigation page 1. The
                // cast throws if the host activity is of another type, and a null navigator skips
                // the navigation.
                val bundle = Bundle()
                bundle.putInt("EC_NAVIGATION_PAGE", 1)
                (fragment.requireActivity()
                        as WeldeTecActivity).navigator
                        ?.replaceAllFragments(AppFragmentState.EXHIBITOR_CENTRAL, bundle)
                return
            }
            // Calls fetchPage through the loadNotifications alias defined below.
            8 -> {
                (`$obj` as NotificationBottomSheet).loadNotifications()
                return
            }
            // Reports the flag as false to the callback.
            9 -> {
                (`$obj` as BooleanValueCallback).onFlagChanged(false)
                return
            }
            else -> {
                // The capture host gets a cancelled result under the scan action, carrying TIMEOUT
                // = true, and the result is set before finishCapture is called.
                val captureManager = `$obj` as com.journeyapps.barcodescanner.CaptureManager
                captureManager.hostActivity.setResult(Activity.RESULT_CANCELED, (Intent("com.google.zxing.client.android.SCAN")
                        .putExtra("TIMEOUT", true)))
                captureManager.finishCapture()
                return
            }
        }
    }
}

/** The feed's search field, as the search case reads it. */
private val app.databinding.SearchLayoutBinding.searchView get() = edtTxtSearch

/** The Q&A screen's question list, empty state and own picture, as the Q&A case reads them. */
private val app.databinding.ChatScreenBinding.recyclerView get() = shimmerList3
private val app.databinding.ChatScreenBinding.emptyView get() = linearLayout6
private val app.databinding.ChatScreenBinding.profileImage get() = avatarImage

/** The Q&A answers screen under the name the comments case casts to. */
private typealias QnaCommentsFragment = AskQuestionStatusFragment

/** The notifications sheet's next page, under the name the notifications case calls. */
private fun NotificationBottomSheet.loadNotifications() = fetchPage()

/**
 * The rooms screen under the name the first case casts to: that case gives its search bar's sort icon back
 * after the pause against a double tap, as the screen's sort tap does.
 */
private typealias FormFragment = RoomsFragment
/**
 * Search filter layout inside the rooms list binding, the path to the sort icon that case 0
 * enables.
 */
private val app.databinding.ShimmerListBinding3.includedLayout get() = layoutSearchFilter
private val app.databinding.SearchLayoutBinding.actionView get() = imgSort
