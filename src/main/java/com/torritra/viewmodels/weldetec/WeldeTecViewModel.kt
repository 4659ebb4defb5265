package com.torritra.viewmodels.weldetec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.callbacks.CallbackAdapter
import app.callbacks.CallbackFunction
import app.callbacks.CallbackMapper
import app.profile.result.BriefcaseAdapter
import app.result.ConsumerAdapter
import app.result.DownloadFailureMapper
import app.result.DownloadSuccessMapper
import app.result.ExhibitorAnalyticsStore
import app.result.ExhibitorDataFailureMapper
import app.result.ExhibitorDataSuccessMapper
import app.result.IndexedActionMapper
import app.result.IndexedConsumerMapper
import app.result.OemExhibitorDataFailureMapper
import app.result.OemExhibitorDataSuccessMapper
import app.result.SaveFailureMapper
import app.result.SaveSuccessMapper
import app.result.ShareDetailsFailureMapper
import app.result.ShareDetailsSuccessMapper
import app.result.UpdateFailureMapper
import app.result.UpdateSuccessMapper
import app.session.detail.CallbackConsumer
import app.ui.DispatchAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import weldetec.observers.DownloadObserver
import weldetec.observers.ExhibitorCountObserver
import weldetec.observers.ExhibitorListObserver
import weldetec.observers.ExhibitorMetaObserver
import weldetec.observers.ExhibitorObserver
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import tagging.mention.MentionMapper
import io.reactivex.internal.functions.Functions

/**
 * Every fetch reads its source from weldeTecUseCase.repository, so each call hits that
 * repository once.
 */
class WeldeTecViewModel(val weldeTecUseCase: ExhibitorAnalyticsStore) : ViewModel() {

    /**
     * Holds every observer that a fetch method subscribes, so they can be disposed together.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    val loading = s_2<Boolean>()
    val downloadResponse = s_2<CommonResponse<DownloadResponse>>()
    val analyticsResponse = s_2<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResponse = s_2<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResponse = s_2<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResponse = s_2<CommonResponse<ExhibitorResponse>>()
    val saveResult = s_2<CommonResponse<Any>>()
    val removeResult = s_2<CommonResponse<Any>>()
    val updateResult = s_2<CommonResponse<Any>>()
    val submitResult = s_2<CommonResponse<Any>>()
    val error = s_2<Error>()

    public override fun onCleared() {
    }

    fun fetchAnalytics(isOEM: Boolean) {
        val repository = weldeTecUseCase.repository
        // The OEM branch resets the repository before it executes, so that call starts from a
        // reset state rather than continuing earlier work; the other branch lists without a reset.
        val states = if (isOEM) {
            repository.reset()
            val source = repository.execute().c()
            val mapped = k_2(source, CallbackAdapter(OemExhibitorDataSuccessMapper, 22))
            // Success and failure are each mapped into an ExhibitorDataState, and Idle is put
            // first so the observer sees Idle before any result.
            m_2(mapped, DispatchAdapter(OemExhibitorDataFailureMapper, 20))
                .c(ExhibitorAnalyticsStore.ExhibitorDataState.Idle)
        } else {
            val source = repository.listSingle().e()
            val mapped = k_2(source, CallbackFunction(ExhibitorDataSuccessMapper, 19))
            m_2(mapped, CallbackMapper(ExhibitorDataFailureMapper, 22))
                .c(ExhibitorAnalyticsStore.ExhibitorDataState.Idle)
        }

        // Work is subscribed on one scheduler and observed on another, so the observer runs on the
        // thread given by io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        val observable = states
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(IndexedConsumerMapper(ExhibitorObserver(this), 17), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        // The observer is kept in disposables only after subscribing, so a fetch that has already
        // started is still tracked.
        disposables.c(observer)
    }

    /**
     * The url is passed on unchanged next to args; args may be null, and the repository decides
     * what that means.
     */
    fun fetchDownload(args: Request<*>?, url: String) {
        val source = weldeTecUseCase.repository.fetchExhibitorAnalytics(args, url).c()
        val mapped = k_2(source, BriefcaseAdapter(DownloadSuccessMapper, 17))
        val observable = m_2(mapped, MentionMapper(DownloadFailureMapper, 20))
            .c(ExhibitorAnalyticsStore.DownloadState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(ConsumerAdapter(DownloadObserver(this), 16), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchActiveUsers(args: Request<*>?) {
        val source = weldeTecUseCase.repository.fetchAnalyticsActiveUser(args).c()
        val mapped = k_2(source, CallbackFunction(SaveSuccessMapper, 21))
        // The active-user result is mapped through the Save mappers into SaveState, so its
        // observer receives SaveState values, not a typed active-user response.
        val observable = m_2(mapped, CallbackMapper(SaveFailureMapper, 24))
            .c(ExhibitorAnalyticsStore.SaveState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(ConsumerAdapter(ExhibitorListObserver(this), 17), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchAnalyticsDownloads(args: Request<*>?) {
        val source = weldeTecUseCase.repository.fetchAnalyticsDownload(args).c()
        val mapped = k_2(source, BriefcaseAdapter(UpdateSuccessMapper, 18))
        // The analytics download result is carried as UpdateState, starting with UpdateState.Idle.
        val observable = m_2(mapped, MentionMapper(UpdateFailureMapper, 21))
            .c(ExhibitorAnalyticsStore.UpdateState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(CallbackConsumer(ExhibitorMetaObserver(this), 21), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchExhibitors(args: Request<*>?) {
        val source = weldeTecUseCase.repository.fetchExhibitor(args).c()
        val mapped = k_2(source, CallbackFunction(ShareDetailsSuccessMapper, 18))
        // The exhibitor fetch reuses ShareDetailsState, so ExhibitorCountObserver receives
        // ShareDetailsState values.
        val observable = m_2(mapped, CallbackMapper(ShareDetailsFailureMapper, 21))
            .c(ExhibitorAnalyticsStore.ShareDetailsState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(IndexedActionMapper(ExhibitorCountObserver(this), 23), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

}
