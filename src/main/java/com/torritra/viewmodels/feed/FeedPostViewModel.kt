package com.torritra.viewmodels.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.FeedSource
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

class FeedPostViewModel(val feedPostUseCase: FeedSource) : ViewModel() {

    /**
     * Owns the subscriptions of this model; nothing is added to it in this class.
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

    public override fun onCleared() {
    }

}
