package app.feed

import app.adapters.TypedDispatcher
import app.callback.LoadCallback
import app.feed2.FeedPostSaveHandler
import network.NetworkUtils
import app.result.ActionConsumer
import app.result.CommonResponseSuccessMapper
import app.result.DispatchAdapter
import app.result.FeedStore
import app.result.ThrowableFailureMapper
import app.util2.AppPrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import io.reactivex.internal.functions.Functions

class CommentReloadTask(
    private val activity: FeedDetailActivity,
    private val comment: CommentsItem,
    private val position: Int
) : LoadCallback {

    override fun onComplete() {
    }

    /**
     * Stores the position so the update result can be matched to the right row in the list.
     */
    override fun onDismiss2() {
        val prefs = AppPrefs.provideApi(activity)
        prefs?.putInt(position, "itemPosition") // Store the position here

        val internalRequest = FeedRequest()

        internalRequest.feedId = activity.feedItem?.id
        internalRequest.commentId = comment.id

        // Builds a request for this comment on the current feed item and subscribes to the result.
        Request(Payload(internalRequest)).also { request ->
            activity.feedViewModel.apply {
                NetworkUtils.isNetworkAvailable(activity)
                val source = feedStore.feedApi.updateFeedInfo(request).c()
                // Map the response, turn errors into a failure state and start from the idle state
                val mapped = io.reactivex.internal.operators.observable.ObservableMap(
                    source,
                    DispatchAdapter(CommonResponseSuccessMapper, 5)
                )
                // The stream starts in the Idle state so observers see a defined value before the
                // response arrives.
                val observable = io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                    mapped,
                    TypedDispatcher(ThrowableFailureMapper, 3)
                )
                    .c(FeedStore.AddCommentState.Idle)
                    .e(io.reactivex.schedulers.Schedulers.io())
                    .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val observer = io.reactivex.internal.observers.LambdaObserver(ActionConsumer(FeedPostSaveHandler(this), 21), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                observable.a(observer)
                // The observer is tracked in the view model's disposables so it is released
                // together with them.
                disposables.c(observer)
            }
        }

        // The flag makes the update observer register once; later calls reuse it instead of adding
        // duplicates.
        if (!activity.isMediaLoaded) {
            activity.isMediaLoaded = true

            activity.feedViewModel.commentsItemUpdateResponse.e(
                activity,
                CommentUpdateObserver(activity, position)
            )
        }
    }
}
