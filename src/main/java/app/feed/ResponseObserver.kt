/*
 * Routes LiveData updates to one of several screens: the integer kind picks a branch, which casts
 * target to that screen's type and value to the payload that screen expects, then updates its
 * state and views. Kind 0 handles paged comments on a feed detail screen, 1 a password change, 2
 * login errors, 3 a posted contest entry, 4 a paged contest list, 5 to 7 errors on three
 * fragments, and any other kind the own-sessions list. The paging branches read page counters held
 * by the screen and write them back, so the screen and this observer share those fields. Private
 * extension properties at the end give the session branch its names for the fragment's view model
 * and binding fields.
 */
package app.feed

import adapters.CommentsAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.SharedHelpers
import androidx.lifecycle.Observer
import app.weldetec.CustomCtaFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.WeldeTecSocialLinksFragment
import com.torritra.ui.activity.BaseActivity
import app.mysession.MySessionFragment
import app.util2.AppHelper
import com.torritra.database.AppUtils
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.mysession.MySessionResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import config.EventConfig
import contest.ContestListFragment
import contest.PostContestFragment
import errorhandling.ErrorHandler
import java.io.Serializable

/**
 * Observer shared by several screens; [kind] selects which screen [target] is
 * and how the observed value is handled.
 */
class ResponseObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<Any?> {

    /**
     * Each branch casts target and value without checks, so a kind paired with the wrong screen or
     * payload type throws ClassCastException on the first update.
     */
    override fun onChanged(value: Any?) {
        // Kinds 0 to 7 have their own branches; every other value, negative ones included, falls
        // to the session branch.
        when (kind) {
            0 -> {
                val activity = target as FeedDetailActivity
                val response = value as CommonResponse<*>
                // The refresh flag is cleared before the error check, so it resets on both success
                // and failure.
                activity.isRefreshing = false
                if (response.error == null) {
                    val data = response.success?.data as CommentResponse?
                    val count = (response.success?.data as CommentResponse?)?.totalPages
                    if (count != null) {
                        // The total page count becomes selectedIndex; when totalPages is null the
                        // previous value is kept.
                        activity.selectedIndex = (response.success?.data as CommentResponse?)?.totalPages ?: 0
                    }
                    // An empty first page hides the shimmer list; an empty later page changes
                    // nothing in the list.
                    if (activity.currentPage == 1 && (data?.comments.isNullOrEmpty())) {
                        activity.binding4?.shimmerList?.visibility = View.INVISIBLE
                        activity.binding4?.shimmerList?.hideShimmerAdapter()
                    } else if (data?.comments?.isNotEmpty() == true) {
                        // The cast requires the comments to arrive as an ArrayList; another list
                        // type throws here.
                        val comments = data.comments as ArrayList<CommentsItem>
                        // The adapter is created only once: the first non-empty page builds it,
                        // sets it on the shimmer list and fills it.
                        if (activity.commentAdapter == null) {
                            activity.commentsList = ArrayList()
                            activity.commentsList = comments
                            activity.commentAdapter = CommentsAdapter(activity, activity)
                            activity.binding4?.shimmerList?.setAdapter(activity.commentAdapter)
                            activity.commentAdapter?.comments?.addAll(activity.commentsList
                                ?: ArrayList())
                        } else {
                            // On later pages commentsList is cleared and refilled with this page,
                            // then appended to the adapter's comments, which therefore keep all
                            // pages received so far.
                            activity.commentsList?.clear()
                            activity.commentsList?.addAll(comments)
                            activity.commentAdapter?.comments?.addAll(activity.commentsList
                                ?: ArrayList())
                            activity.commentAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Paging stops once the current page reaches the total; for example, with
                    // totalPages 2 and currentPage 2, isActive becomes false.
                    if (activity.currentPage >= activity.selectedIndex) {
                        activity.isActive = false
                    }
                } else {
                    // On failure the error object and its message text are both passed to the
                    // error display.
                    AppHelper.showError(
                        activity, response.error!!, response.error?.message.toString()
                    )
                }
            }

            1 -> {
                val activity = target as ChangePasswordActivity
                val response = value as CommonResponse<*>
                // A password change with no error closes the screen; any error keeps it open and
                // shows the message.
                if (response.error == null) {
                    activity.finish()
                } else {
                    AppHelper.showToastMessage(
                        activity,
                        response.error?.message ?: "",
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            2 -> {
                val activity = target as LoginWithCodeActivity
                // A null value means no error, and nothing is shown.
                val error = value as Error?
                if (error != null) {
                    // The message joins the error-code string, the numeric code, " : " and the
                    // generic failure string.
                    val message =
                        activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(
                            R.string.SOMETHING_WENT_WRONG
                        )
                    AppHelper.showToastMessage(
                        activity, message, activity.window.decorView as ViewGroup, 3000
                    )
                }
            }

            3 -> {
                val fragment = target as PostContestFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // Nothing happens on success unless the response carries contest item data.
                    if (response.success != null && (response.success?.data as ResponseContestItem?) != null) {
                        // A moderator-pending result shows its message, clears the input and
                        // closes the hosting activity instead of returning to the list.
                        if (response.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                            val toastMsg = response.success?.message.toString()
                            if (toastMsg.isNotEmpty()) {
                                Toast.makeText(fragment.requireActivity(), toastMsg, Toast.LENGTH_SHORT).show()
                            }

                            fragment.binding?.inputField?.setText("")
                            fragment.requireActivity().finish()
                        } else {
                            // Any other result broadcasts the created entry under
                            // "CreateFeedData", then pops this fragment; the host must be a
                            // ContestNavigationActivity or the cast throws.
                            val intent = AppUtils.createActionIntent("com.example.ACTION_SOMETHING")
                            val data = SharedHelpers.successData(response) as Serializable?
                            intent.putExtra("CreateFeedData", data)
                            fragment.requireActivity()?.sendBroadcast(intent)
                            val contestNavigationActivity =
                                fragment.requireActivity() as ContestNavigationActivity
                            val fragmentNavigator = contestNavigationActivity.fragmentNavigator
                            fragmentNavigator?.popFragment()
                        }
                    }
                } else {
                    // Failures go to the shared error handler with the response and its error.
                    ErrorHandler.handle(
                        response,
                        AppHelper,
                        fragment.requireActivity(),
                        response.error
                    )
                }
            }

            4 -> {
                val fragment = target as ContestListFragment
                val response = value as CommonResponse<*>
                // Updates that arrive while the fragment is not resumed are dropped, and isPaging
                // then stays set.
                if (!fragment.isResumed) return
                fragment.isPaging = false
                if (response.error == null) {
                    if (response.success != null && SharedHelpers.successData(response) != null) {
                        // The page count is taken from totalPages when present; otherwise count
                        // keeps its old value.
                        if (response.success?.data != null && (response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                            fragment.count = (response.success?.data as ResponseContestResponse?)?.totalPages ?: 0
                        }
                        val responseContestResponse = SharedHelpers.successData(response) as ResponseContestResponse?
                        val responseList = responseContestResponse?.responseContestList
                        // Any success with data shows the banner view and the root layout, even
                        // before the banner image loads.
                        fragment.binding?.roundishImageView?.visibility = View.VISIBLE
                        fragment.binding?.rootConstraintLayout?.visibility = View.VISIBLE
                        if (fragment.contestDetail != null && fragment.contestDetail?.banner != null) {
                            // The image path is the CDN URL, then "contest/", then the event id, a
                            // file separator and the contest banner. It loads at 400x400 with the
                            // contest placeholder.
                            GlideHelper.loadImageWithOptions(
                                fragment.binding?.roundishImageView,
                                fragment.binding?.roundishImageView?.context,
                                Store.cdnUrl + "contest/" + EventConfig.eventId + java.io.File.separator + fragment.contestDetail?.banner,
                                GlideHelper.buildRequestOptions(
                                    R.drawable.ic_bg_contest_placeholder,
                                    null,
                                    400,
                                    400,
                                    null,
                                )
                            )
                        }
                        // The caption is shown only when it is non-empty; otherwise the text view
                        // keeps its previous state.
                        if (fragment.contestDetail != null && fragment.contestDetail?.caption != null && fragment.contestDetail?.caption?.isNotEmpty() == true) {
                            fragment.binding?.primaryBodyText?.text = fragment.contestDetail?.caption
                            fragment.binding?.primaryBodyText?.visibility = View.VISIBLE
                        }
                        // An empty or missing list on page 0 shows the empty layout and hides the
                        // list; for an ongoing contest, compared case-insensitively, the header
                        // asks the user to post.
                        if (fragment.page == 0 && (responseList == null || responseList.isEmpty())) {
                            fragment.binding?.rightLayout?.visibility = View.VISIBLE
                            if (fragment.selectedContestType.equals(
                                    ContestStatus.ONGOING.toString(), true
                                )
                            ) {
                                fragment.binding?.includedHeader?.bodyText?.text =
                                    fragment.mContext?.resources?.getString(R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT)
                            }
                            fragment.binding?.primaryList?.visibility = View.GONE
                        } else {
                            fragment.binding?.primaryList?.visibility = View.VISIBLE
                            // Any non-empty response, or any response after page 0, shows the list
                            // and hands over the items, which must be an ArrayList.
                            responseList?.let { fragment.setResponseList(it as ArrayList<ResponseContestItem>) }
                        }
                    }
                    // isFirstPage turns false once page reaches count; with count 0, which follows
                    // when totalPages was never read, this holds at once.
                    if (fragment.page >= fragment.count) {
                        fragment.isFirstPage = false
                    }
                    // The progress bar is hidden only on the success path; the error branch leaves
                    // it unchanged.
                    fragment.binding?.progressBar?.visibility = View.INVISIBLE
                } else {
                    ErrorHandler.handle(
                        response,
                        AppHelper,
                        fragment.requireActivity(),
                        response.error
                    )
                }
            }

            5 -> {
                val fragment = target as CustomCtaFragment
                val error = value as Error?
                if (error != null) {
                    // Kinds 5 to 7 differ only in the fragment type; each shows a non-null error
                    // with an empty message argument.
                    AppHelper.showError(fragment.requireActivity(), error, "")
                }
            }

            6 -> {
                val fragment = target as WeldeTecProductAndServiceFragment
                val error = value as Error?
                if (error != null) {
                    AppHelper.showError(fragment.requireActivity(), error, "")
                }
            }

            7 -> {
                val fragment = target as WeldeTecSocialLinksFragment
                val error = value as Error?
                if (error != null) {
                    AppHelper.showError(fragment.requireActivity(), error, "")
                }
            }

            else -> {
                val fragment = target as MySessionFragment
                val commonResponse = value as CommonResponse<*>
                // The loading flag is cleared first, so it resets on success, failure and detached
                // fragments alike.
                fragment.viewModel.loadingState.hide()
                // Success needs no error, session data and an attached fragment, because
                // requireActivity throws when the fragment is not added.
                if (commonResponse.error == null && commonResponse.success != null && (commonResponse.success?.data as MySessionResponse?) != null && fragment.isAdded) {
                    val mySessionResponse =
                        commonResponse.success?.data as MySessionResponse?
                    if (fragment.page == 0) {
                        // The total page count is read only on page 0; any exception while reading
                        // it leaves offset at 0.
                        fragment.offset = 0
                        try {
                            if (mySessionResponse?.totalPages != null) fragment.offset = mySessionResponse.totalPages ?: 0
                        } catch (ignored: Exception) {
                        }
                    }
                    // Fetching stops when there are 0 or 1 pages or the page reaches the total.
                    // With totalPages 3, page goes 0, 1, 2, 3 over four responses and then stays
                    // at 3.
                    fragment.isFetching =
                        fragment.offset == 0 || fragment.offset == 1 || fragment.offset == fragment.page
                    if (!fragment.isFetching) {
                        fragment.page = fragment.page + 1
                    }
                    // Only MainActivity and ViewAllNavigationActivity hosts are told the sessions
                    // loaded; other hosts get no callback.
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).onSessionsLoaded()
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).onSessionsLoaded()
                    }
                } else if (fragment.isAdded) {
                    // On failure while attached, the error message is shown through AppHelper with
                    // no view argument.
                    fragment.isLoaded = false
                    val msg = commonResponse.error?.message.toString()
                    AppHelper.showErrorMessage(fragment.requireActivity(), null, msg, true)
                }
                // isLoaded ends false on every path, including success and a detached fragment.
                fragment.isLoaded = false
                // The cover image shows when sessions exist, and the chip row and empty screen are
                // used otherwise while the fragment is added. This check runs even when the response failed.
                if (fragment.sessions.size > 0) {
                    fragment.fragmentMyScheduleSessionBinding.chipScroll.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.coverImage.visibility = View.VISIBLE
                } else if (fragment.isAdded) {
                    fragment.fragmentMyScheduleSessionBinding.coverImage.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.chipScroll.visibility = View.VISIBLE
                    // The tab name used in the empty title comes from the host's tab settings with
                    // "AGENDA" as the default, or is empty when the host is not a BaseActivity.
                    val name = if (fragment.requireActivity() is BaseActivity<*>) {
                        (fragment.requireActivity() as BaseActivity<*>).getTabNameOrDefault("AGENDA")
                    } else {
                        ""
                    }
                    val emptyScreen = fragment.fragmentMyScheduleSessionBinding.emptyScreen
                    // The empty title is a format string filled with that tab name.
                    val title = fragment.getString(R.string.EMPTY_SESSIONS_TITLE, name)
                    emptyScreen.emptyImage.setImageResource(R.drawable.ic_session_empty)
                    emptyScreen.emptyTitle.text = title
                    // The empty screen's message is cleared and only its picture and title carry
                    // content.
                    emptyScreen.emptyMessage.text = ""
                }
            }
        }
    }
}

// The own-sessions screen under the names the last case reads: its loading flag, its binding, the
// list (shown when sessions exist) and the empty screen with its picture and texts.
private val com.torritra.viewmodels.mysession.MySessionViewModel.loadingState get() = isLoading
/**
 * hide() sets the value directly, so it must run on the main thread, as LiveData observer
 * callbacks do.
 */
private fun androidx.lifecycle.MutableLiveData<Boolean>.hide() { value = false }
/**
 * The session branch reaches the fragment's binding only through this name.
 */
private val MySessionFragment.fragmentMyScheduleSessionBinding get() = binding
/**
 * coverImage is the schedule container, shown when sessions exist.
 */
private val app.databinding.FragmentMyScheduleSessionBinding.coverImage get() = myScheduleContainer
/**
 * chipScroll is the no-data container, shown when the session list is empty.
 */
private val app.databinding.FragmentMyScheduleSessionBinding.chipScroll get() = noDataFoundContainer
/**
 * emptyScreen is the empty-state include whose picture and texts the session branch fills.
 */
private val app.databinding.FragmentMyScheduleSessionBinding.emptyScreen get() = emptyState
/**
 * The empty picture is the include's image view.
 */
private val app.databinding.AbstractImageTextBinding.emptyImage get() = imageView
/**
 * The empty title is written into the include's body text.
 */
private val app.databinding.AbstractImageTextBinding.emptyTitle get() = bodyText
/**
 * The empty message is the include's caption text, which the session branch clears.
 */
private val app.databinding.AbstractImageTextBinding.emptyMessage get() = captionText
