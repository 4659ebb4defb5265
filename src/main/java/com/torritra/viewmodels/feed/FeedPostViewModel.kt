package com.torritra.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.feed2.FeedPostActionHandler
import app.feed2.FeedPostCommentHandler
import app.feed2.FeedPostStateHandler
import app.result.CommonArrayResponseMapper
import app.result.FeedSource
import app.result.PreviewLinkSuccessMapper
import app.result.ThrowableToFailureMapperK
import app.result.ThrowableToPreviewLinkFailureMapper
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedPostViewModel(val feedPostUseCase: FeedSource) : ViewModel() {

    /**
     * Owns the subscriptions of this model.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Each response stream is written by its own request, while loading and error are shared by
     * all of them.
     */
    val loading = s_2<Boolean>()
    val feedItemResponse = s_2<CommonResponse<FeedsItem>>()
    val templatesResponse = s_2<CommonArrayResponse<TemplateVo>>()
    val previewLinkResponse = s_2<CommonResponse<PreviewLinkResponse>>()
    val error = s_2<Error>()

    private fun <S : Any> run(call: Observable<S>, handler: (S) -> Unit) {
        disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { handler(it) })
    }

    /** Posts to the feed (feed/create, feed/introduction or poll/create by its type); the post goes to feedItemResponse. */
    fun createFeed(request: Request<FeedPostRequest>) = run(feedPostUseCase.repository.createFeed(request).toObservable()
        .map<FeedSource.FeedPostResult> { FeedSource.FeedPostResult.Success(it) }
        .onErrorReturn { FeedSource.FeedPostResult.Failure(it) }.startWith(FeedSource.FeedPostResult.Loading), FeedPostStateHandler(this))

    /** The introduction templates (feed/templates), to templatesResponse. */
    fun fetchTemplates(request: Request<FeedPostRequest>) = run(feedPostUseCase.repository.fetchTemplates(request).toObservable()
        .map(CommonArrayResponseMapper).onErrorReturn(ThrowableToFailureMapperK).startWith(FeedSource.TemplateResult.Loading), FeedPostCommentHandler(this))

    /** The preview of a link typed into a post (link-preview), to previewLinkResponse. */
    fun fetchPreviewLink(request: Request<FeedPostRequest>) = run(feedPostUseCase.repository.fetchPreviewLink(request).toObservable()
        .map(PreviewLinkSuccessMapper).onErrorReturn { ThrowableToPreviewLinkFailureMapper(it) }.startWith(FeedSource.PreviewLinkResult.Loading), FeedPostActionHandler(this))

    public override fun onCleared() {
        disposables.clear()
    }

}
