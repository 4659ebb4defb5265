/*
 * Turns a main-stage metadata response into a header item on the activity. The ctx value picks a
 * poll (2), a chat message (1) or a comment (3), built from the meta fields, stored on the
 * activity and passed with a user and pictures to showSessionHeader. Any other ctx, or missing
 * data, does nothing. An error response hides the bottom layout's second theme layout and shows
 * the extracted error message as a toast.
 */
package app.session.detail

import android.view.View
import android.view.ViewGroup
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.ui.activity.session.SessionDetailActivity
import com.google.gson.internal.LinkedTreeMap

class SessionMetaResponseHandler(
    private val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            val ctxMeta = (response.success?.data as FetchMainStageResponse?)

            // Handle context-based response
            when {
                // Poll context: moduleType, pollStatus, isLive and moduleId get empty strings, and
                // pollResult starts as an empty LinkedTreeMap.
                ctxMeta?.ctx == 2 -> {
                    // A missing option list, or one of another type, becomes an empty list.
                    activity.pollItem = PollListItem(
                        localCreatedAt = ctxMeta.meta?.localCreatedAt,
                        moduleType = "",
                        pollType = ctxMeta.meta?.pollType,
                        isShowPollReuslt = ctxMeta.meta?.isShowPollReuslt,
                        pollStatus = "",
                        eventId = ctxMeta.meta?.eventId,
                        isLive = "",
                        totalHits = ctxMeta.meta?.totalHits,
                        organiserId = ctxMeta.meta?.organiserId,
                        selectedOptions = ctxMeta.meta?.selectedOptions,
                        pollId = ctxMeta.meta?.id,
                        pollQuestion = ctxMeta.meta?.pollQuestion,
                        moduleId = "",
                        option = ctxMeta.meta?.option as? ArrayList<GetOptionItem> ?: ArrayList(),
                        sessionPollStatusType = ctxMeta.meta?.sessionPollStatusType,
                        pollResultAPI = ctxMeta.meta?.pollResultApi,
                        pollResult = LinkedTreeMap(),
                        result = ctxMeta.meta?.result
                    )

                    // For polls, the header gets the raw meta userId and a blank display name.
                    activity.showSessionHeader(
                        2,
                        ctxMeta.meta?.userId,
                        "",
                        ctxMeta.meta?.profilePictures
                    )
                }

                // Message context; a null meta skips both the message item and the header.
                ctxMeta?.ctx == 1 -> {
                    // userId may arrive as a UserId object or a plain String. The object's inner
                    // userId is used first, then the string, else an empty string; for example, a
                    // UserId holding "u1" gives "u1", while a number or a null inner id gives "".
                    ctxMeta.meta?.let { meta ->
                        val userId = (meta.userId as? UserId)?.userId ?: meta.userId as? String ?: ""
                        // type is left null, and createdAtMilli fills localCreatdAt.
                        activity.messageItem = MessagesItem(
                            lastName = meta.lastName,
                            profilePictures = meta.profilePictures,
                            message = meta.message,
                            type = null,
                            userId = userId,
                            firstName = meta.firstName,
                            userReaction = meta.userReaction,
                            eventId = meta.eventId,
                            localCreatdAt = meta.createdAtMilli,
                            reactions = meta.reactions,
                            id = meta.id,
                            userType = meta.userType,
                            mediaId = meta.mediaId,
                            mediaProvider = meta.mediaProvider,
                            mBlocks = meta.mBlocks,
                            isPinned = meta.isPinned
                        )

                        // The display name joins first and last name with a space; string
                        // templates render null as "null", so first name Ann with a null last name
                        // gives "Ann null".
                        activity.showSessionHeader(
                            1,
                            userId,
                            "${meta.firstName} ${meta.lastName}",
                            meta.profilePictures
                        )
                    }
                }

                // Comment context; a null meta again skips both the item and the header.
                ctxMeta?.ctx == 3 -> {
                    // eventId goes through toString, so any non-null value becomes text and null
                    // becomes an empty string.
                    ctxMeta.meta?.let { meta ->
                        activity.commentItem = CommentsItem(
                            reports = meta.reports,
                            isActiveValue = meta.isActive,
                            eventId = meta.eventId?.toString() ?: "",
                            feedId = meta.feedId,
                            bigScreen = meta.bigScreen,
                            isAnonymous = meta.isAnonymous,
                            comment = meta.comment,
                            id = meta.id,
                            user = meta.user,
                            likes = meta.likes,
                            answer = meta.answer,
                            answeredBy = meta.answeredBy,
                            isLiked = meta.isLiked
                        )

                        // The header gets the comment's user object rather than an id. It also
                        // gets a new ProfilePictures copied from that user's thumb and original
                        // pictures, each null when the user or its pictures are missing.
                        activity.showSessionHeader(
                            3,
                            ctxMeta.meta?.user,
                            "",
                            ProfilePictures(
                                thumb = meta.user?.profilePictures?.thumb,
                                orignal = meta.user?.profilePictures?.orignal
                            )
                        )
                    }
                }
            }
        } else {
            val error = CommonHelpers.getErrorMessage(response)

            activity.binding.includedBottom.themeLinearLayout2.visibility = View.GONE

            AppHelper.instance.showToastDefault(
                activity,
                error,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }
}
