/*
 * Handles LiveData emissions for many screens through one observer type, using pageIndex to pick
 * both the screen type that owner is cast to and the type the emitted value is cast to. Indexes 0,
 * 9 and 10 expect a nullable Error and show it when present. Index 3 ignores the value and deletes
 * the open chat. The other indexes expect a CommonResponse: they refresh the owning screen on
 * success and report the error otherwise. Each cast is unchecked, so an index paired with the
 * wrong owner or value type throws ClassCastException. The private binding aliases at the end give
 * branch 7 its view names.
 */
package app.login.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.chat.conversation.ChatConversationFragment
import app.torritra.callbacks.CommonHelpers
import config.EventConfig
import contest.ContestDetailFragment
import app.weldetec.AddVideoFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecInfoFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.ProductImageAddFragment
import app.profile2.TicketsInvoiceFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import app.databinding.EngagementBaseBinding
import com.torritra.geckocon24.R
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import contest.ui.CommentAdapter
import errorhandling.ErrorHandler
import ui.AskQuestionStatusFragment
import ui.QnaParticipateFragment

/**
 * Shared observer; [pageIndex] selects which screen [owner] is and how the emitted value is handled.
 */
class LoginResponseObserver<T>(val pageIndex: Int, val owner: Any) : Observer<T> {
    /**
     * Branches 3 and 4 refresh whole adapters with notifyDataSetChanged, and this annotation
     * silences the lint warning about that.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: T) {
        // Any index without its own branch, including negatives and anything above 10, falls to
        // the else branch and is treated as the tickets invoice screen.
        when (pageIndex) {
            0 -> {
                val activity = owner as LoginWithCodeActivity
                // A null emission means there is no error, and the branch then does nothing.
                val error = value as Error?
                if (error != null) {
                        // For example, an error code of 500 yields the ERROR_CODE string, then
                        // 500, then " : ", then the SOMETHING_WENT_WRONG string.
                        var message = activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG)
                        AppHelper.showToastDefault(activity, message, activity.window.decorView as ViewGroup, 3000)
                        // Resend is turned back on only after a reported error, so the user can
                        // ask for another code.
                        activity.setResendEnabled(true)
                    }
            }
            1 -> {
                val activity = owner as QnaParticipateFragment
                val model = value as CommonResponse<*>
                    // On success a short toast appears only when the server sent a non-empty
                    // message; a null or empty message stays silent.
                    if (model.error == null) {
                        val successResult = model.success
                        if (successResult?.message != null && successResult.message!!.isNotEmpty()) {
                            val msg: String = model.success?.message!!
                            if (msg.isNotEmpty()) {
                                Toast.makeText(activity.requireActivity(), msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        // On failure the text comes from CommonHelpers and is shown with the same
                        // 3000 duration used by the other toasts in this file.
                        var errorMessage = CommonHelpers.getErrorMessage(model)
                        AppHelper.showToastDefault(activity.requireActivity(), errorMessage, (activity.requireActivity().window.decorView as ViewGroup), 3000)
                    }

            }
            2 -> {
                val activity = owner as AskQuestionStatusFragment
                val model = value as CommonResponse<*>

                    if (model.error == null) {
                        val successResult = model.success
                        if (successResult?.message != null && successResult.message!!.isNotEmpty()){
                            // Unlike branch 1, a success message is shown only while the
                            // fragment's lastAnswer is non-null and non-empty; otherwise the
                            // success passes silently.
                            activity.lastAnswer?.let {
                                if (activity.lastAnswer!!.isNotEmpty()) {
                                    val msg: String = model.success?.message ?: ""
                                    if (msg.isNotEmpty()) {
                                        Toast.makeText(activity.requireActivity(), msg, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    } else {
                        var errorMessage = CommonHelpers.getErrorMessage(model)
                        AppHelper.showToastDefault(activity.requireActivity(), errorMessage, (activity.requireActivity().window.decorView as ViewGroup), 3000)
                    }

            }
            3 -> {
            // The emitted value is not used here. The emission itself triggers the delete, and
            // only while the fragment is still attached.
            val activity = owner as ChatConversationFragment
                if (activity.isAdded) {
                    // The local list is emptied and the shimmer is shown before the delete request
                    // is sent. conversationItems must be non-null here or the !! throws.
                    activity.conversationItems!!.clear()
                    activity.binding.chatRecyclerView?.adapter?.notifyDataSetChanged()
                    activity.setShimmerVisible(true)
                    // When chatId is null, nothing is posted and no delete is requested, but the
                    // list has still been cleared.
                    activity.chatId?.let { org.greenrobot.eventbus.EventBus.getDefault().post(it) }
                    activity.chatId?.let {

                        // The request carries a single-element id list holding the current chatId.
                        val request = DeleteChatRequest(
                            chatIds = ArrayList<String>().apply {
                                add(it)
                            }
                        )
                        activity.deleteChatViewModel.deleteChat(
                            Request(Payload(request))
                        )
                    }
                }

            }
            4 -> {
                val activity = owner as ContestDetailFragment
                val model = value as CommonResponse<*>

                    // This branch has no else path, so an error response, or a success whose data
                    // is not a ContestCommentResponse, changes nothing on screen.
                    if (model.error == null) {
                        if (model.success?.data as? ContestCommentResponse != null) {
                            val commentResponse =
                                    model.success?.data as? ContestCommentResponse
                            // The response must carry a comment, or the !! on comment below
                            // throws.
                            val comment = commentResponse!!.comment

                            // On the first posted comment the list and the adapter are created and
                            // attached. The adapter receives the stored logged-in user id, which
                            // defaults to "", and the contest status. On later comments the
                            // existing contestItems list is cleared instead.
                            if (activity.contestItems == null) {
                                activity.contestItems = ArrayList()
                                activity.commentAdapter = CommentAdapter(
                                        activity.hostActivity!!,
                                        AppPrefs.getInstance(activity.requireContext())!!.getString(
                                                "LoggedInUSerMongoId",
                                                ""
                                        ),
                                        activity,
                                        activity.contestStatus
                                )
                                activity.binding?.recyclerView?.adapter = activity.commentAdapter
                            } else {
                                activity.contestItems!!.clear()
                            }
                            // The new comment goes in at index 0 of the adapter's own comments
                            // list, so it shows at the top. When commentAdapter is null, nothing
                            // is inserted.
                            activity.commentAdapter?.comments?.add(
                                    0, ResponseContestItem(
                                    id = comment!!.id,
                                    feedId = comment.feedId,
                                    likes = comment.likes,
                                    isApproved = comment.isApproved,
                                    comment = comment.comment,
                                    user = (activity.hostActivity as ContestNavigationActivity).loginResponse?.let {
                                            // The author is built from the host activity's
                                            // loginResponse, using its id as both userId and id.
                                            // When there is no login response, user is null.
                                            UserData(
                                                    firstName = it.firstName,
                                                    lastName = it.lastName,
                                                    profilePictures = ProfilePictures(
                                                            thumb = it.profilePictures?.thumb,
                                                            orignal = it.profilePictures?.orignal
                                                    ),
                                                    userId = it.id,
                                                    id = it.id
                                            )
                                    },
                                    localCreatedAt = comment.localCreatedAt
                            )
                            )
                            // A full refresh follows the single insert, which is why the lint
                            // warning is suppressed above.
                            activity.commentAdapter?.notifyDataSetChanged()

                            // Clear the EditText
                            activity.binding?.commentInput?.setText("")
                            // The stored count goes up by one, so 4 becomes 5. A null commentCount
                            // makes the !! throw.
                            activity.contestItem?.let { it.commentCount = it.commentCount!! + 1 }

                            // Show the RecyclerView
                            activity.binding?.recyclerView?.visibility = View.VISIBLE


                            // The contest item is re-bound so the updated count shows before it is
                            // broadcast.
                            activity.bindContestItem()
                            // The broadcast is limited to the host app's package by setPackage and
                            // carries the updated contest item under "FeedCommentData".
                            val intent = Intent().apply {
                                action = "com.example.ACTION_SOMETHING"
                                setPackage(activity.hostActivity?.packageName)
                                putExtra("FeedCommentData", activity.contestItem)
                            }
                            activity.hostActivity?.sendBroadcast(intent)
                            // The scroll is posted to the scroll view so it runs after the newly
                            // inserted row has been laid out.
                            activity.binding?.scrollView?.post {
                                    activity.scrollToComments()
                            }
                        }


                    }

            }

            5 -> {
                val activity = owner as ProductImageAddFragment
                val model = value as CommonResponse<*>
                        if (model.error == null) {
                            // On success this screen's AppHelper.emptyTextB is reset, the server
                            // message (or "" when absent) is toasted, and navigation rebuilds from
                            // EXHIBITOR_CENTRAL.
                            AppHelper.emptyTextB = ""
                            var message: String = (if(model.success?.message != null) model.success?.message else "") as String
                            AppHelper.showToastDefault(activity.requireActivity(), message, (activity.requireActivity().window.decorView as ViewGroup), 3000)
                            var mBundle = Bundle()
                            // The EC_NAVIGATION_PAGE value picks which exhibitor central page
                            // opens: 3 here, 4 in branch 6 and 1 in branch 8.
                            mBundle.putInt("EC_NAVIGATION_PAGE", 3)
                            (activity.requireActivity() as WeldeTecActivity).navigator?.replaceAllFragments(
                                AppFragmentState.EXHIBITOR_CENTRAL, mBundle
                            )

                        } else {
                            // Errors go to ErrorHandler along with the response, AppHelper and the
                            // host activity.
                            ErrorHandler.handle(model, AppHelper, activity.requireActivity(), model.error)
                        }


            }
            6 -> {
                val activity = owner as AddVideoFragment
                val model = value as CommonResponse<*>

                        if (model.error == null) {
                            // On success the screen navigates straight to exhibitor central page 4
                            // with no toast.
                            var mBundle = Bundle()
                            mBundle.putInt("EC_NAVIGATION_PAGE", 4)
                            (activity.requireActivity() as WeldeTecActivity).navigator?.replaceAllFragments(
                                AppFragmentState.EXHIBITOR_CENTRAL, mBundle
                            )

                        } else {
                            ErrorHandler.handle(model, AppHelper, activity.requireActivity(), model.error)

                        }


            }
            7 -> {
                val activity = owner as WeldeTecEngagementFragment
                val model = value as CommonResponse<*>
                        if (model.error == null) {
                            // Settings are copied only when the success data is an
                            // ExhibitorResponse; any other payload leaves the switches unchanged.
                            if (model.success?.data as? ExhibitorResponse != null) {
                                val exhibitorResponse =
                                        model.success?.data as? ExhibitorResponse ?: ExhibitorResponse()
                                // The flags are stored on the fragment first, so the switch states
                                // below are derived from the stored values.
                                activity.exhibitorResponse = exhibitorResponse
                                activity.liveChatEnabled = exhibitorResponse.liveChat
                                activity.qnaEnabled = exhibitorResponse.qna
                                activity.qnaModerationEnabled = exhibitorResponse.qnaModeration
                                activity.livePollsEnabled = exhibitorResponse.livePolls
                                activity.qnaAnonymousEnabled = exhibitorResponse.qnaAnonymous


                                // A setting counts as on only when it equals 1, so 0 or any other
                                // value leaves its switch unchecked.
                                activity.binding.switchLiveChat.setChecked(activity.liveChatEnabled == 1)
                                activity.binding.switchQna.setChecked(activity.qnaEnabled == 1)
                                activity.binding.switchLivePolls.setChecked(activity.livePollsEnabled == 1)
                                activity.binding.switchQnaModeration.setChecked(activity.qnaModerationEnabled == 1)
                                activity.binding.switchQnaAnonymous.setChecked(activity.qnaAnonymousEnabled == 1)
                                // The moderation and anonymous rows are shown only while Q&A
                                // itself is enabled, and they are removed from layout with GONE
                                // otherwise.
                                if (activity.qnaEnabled == 1) {
                                    activity.binding.qnaModerationRow.setVisibility(View.VISIBLE)
                                    activity.binding.qnaAnonymousRow.setVisibility(View.VISIBLE)

                                } else {
                                    activity.binding.qnaModerationRow.setVisibility(View.GONE)
                                    activity.binding.qnaAnonymousRow.setVisibility(View.GONE)

                                }
                            }

                        } else {
                            ErrorHandler.handle(model, AppHelper, activity.requireActivity(), model.error)

                        }


            }
            8 -> {
                val activity = owner as WeldeTecInfoFragment
                val model = value as CommonResponse<*>

                        if (model.error == null) {
                            // On success both emptyTextF and emptyTextC are reset before
                            // navigating to exhibitor central page 1.
                            AppHelper.emptyTextF = ""
                            AppHelper.emptyTextC = ""
                            var mBundle = Bundle()
                            mBundle.putInt("EC_NAVIGATION_PAGE", 1)
                            (activity.requireActivity() as WeldeTecActivity).navigator?.replaceAllFragments(
                                AppFragmentState.EXHIBITOR_CENTRAL, mBundle
                            )

                        } else {
                            ErrorHandler.handle(model, AppHelper, activity.requireActivity(), model.error)

                        }


            }

            9 ->{
                val activity = owner as WeldeTecProductAndServiceFragment
                // As in branch 0, a null emission means no error, and a non-null one is shown
                // through AppHelper.showError with an empty third argument.
                val model = value as Error?

                        if (model != null) {
                        AppHelper.showError(activity.requireActivity(), model, "")
                    }

            }

            10 ->{
                val activity = owner as WeldeTecProductVideosFragment
                // The same error display as branch 9 is used, for the product videos screen.
                val model = value as Error?

                        if (model != null) {
                        AppHelper
                                .showError(activity.requireActivity(), model, "")
                    }

            }

            else ->{
                val activity = owner as TicketsInvoiceFragment
                val model = value as CommonResponse<*>

                        // count stays 0 on error, so the hint below is set only on success with at
                        // least one event entry.
                        var count = 0
                            if (model.error == null) {
                                // pendingLabel falls back to "" when the data is not a
                                // StateCallResponse or has no event name.
                                activity.pendingLabel = (model.success?.data as? StateCallResponse)?.eventName?:""
                                count = model.success?.data.let {
                                    (it as? StateCallResponse)?.eventData?.size
                                } ?: 0
                            if (count > 0) {
                                // The hint is a CDN path built from the first entry's image name;
                                // for event id 12 and image a.png it ends in logo/12/300/a.png. A
                                // missing name leaves the path ending in "/300/".
                                activity.pendingHint = Store.cdnUrl + "logo/" + EventConfig.eventId +
                                        "/300/" + ((model.success?.data as? StateCallResponse)?.eventData?.get(
                                    0
                                )?.imgFileName?:"")
                            }
                        } else {
                            val errorMessage = CommonHelpers.getErrorMessage(model)
                            AppHelper.showToastDefault(
                                    activity.requireActivity(),
                                    errorMessage,
                                    activity.requireActivity().window.decorView as ViewGroup,
                                    3000
                            )
                        }
                    // The view model's disposables are disposed after every emission, whether it
                    // succeeded or failed.
                    activity.stateCallViewModelDelegate.value.disposables.dispose()

            }
        }
    }
}

/**
 * The engagement screen's views under the names branch 7 reads; its binding names the Q&A option
 * rows after their ids (lvModeratorQnA is qna, lvAllowAnonymous is qnaOptions).
 */
private val EngagementBaseBinding.switchQna get() = switchQnA
private val EngagementBaseBinding.switchLivePolls get() = switchLivePoll
/**
 * The moderation and anonymous flags are shown through checkboxes, which take setChecked just as
 * the switches do.
 */
private val EngagementBaseBinding.switchQnaModeration get() = checkboxModerateTheQnA
private val EngagementBaseBinding.switchQnaAnonymous get() = checkboxAllowAnonymous
/**
 * These two rows are the ones branch 7 shows or hides along with the Q&A setting.
 */
private val EngagementBaseBinding.qnaModerationRow get() = qna
private val EngagementBaseBinding.qnaAnonymousRow get() = qnaOptions
