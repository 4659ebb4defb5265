/*
 * Runs the booth and exhibitor analytics calls of weldeTecUseCase.repository and feeds their
 * states to observer classes built around this model. Each fetch builds a stream that emits an
 * Idle state, then one success or failure state, and hands it to observe. observe threads the
 * stream and records the subscription in disposables. Three fetches choose their source by a flag:
 * fetchAnalytics by isOEM, and the analytics and active-user fetches by isConnected, reading a
 * stored copy when it is false. onCleared disposes every pending subscription.
 */
package com.torritra.viewmodels.weldetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.CommonResponseSuccessMapper4
import app.result.CommonResponseToExhibitorAnalyticsSuccess
import app.result.CommonResponseToExhibitorDataSuccess
import app.result.AnalyticsDownloadSuccessMapper
import app.result.DownloadSuccessMapper
import app.result.ExhibitorActiveUserSuccessMapper
import app.result.ExhibitorAnalyticsMapper
import app.result.ExhibitorAnalyticsStore
import app.result.ExhibitorResponseToSuccessMapper
import app.result.ThrowableFailureMapper13
import app.result.ThrowableToExhibitorAnalyticsFailure
import app.result.ThrowableToExhibitorDataFailure
import app.result.ThrowableToExhibitorDataFailureMapper
import app.result.UpdateSuccessMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.mySchedule.DownloadResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import weldetec.observers.ActiveUserObserver
import weldetec.observers.AnalyticsObserver
import weldetec.observers.DownloadObserver
import weldetec.observers.ExhibitorCountObserver
import weldetec.observers.ExhibitorDataObserver
import weldetec.observers.ExhibitorListObserver
import weldetec.observers.ExhibitorMetaObserver
import weldetec.observers.ExhibitorObserver
import weldetec.observers.ExhibitorStateObserver

/**
 * Every fetch reads its source from weldeTecUseCase.repository, so each call hits that
 * repository once.
 */
class WeldeTecViewModel(val weldeTecUseCase: ExhibitorAnalyticsStore) : ViewModel() {

    /**
     * Shared by every fetch, so the single clear in onCleared stops all pending streams at once.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    val loading = s_2<Boolean>()
    val downloadResponse = s_2<CommonResponse<DownloadResponse>>()
    val analyticsResponse = s_2<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResponse = s_2<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResponse = s_2<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResponse = s_2<CommonResponse<ExhibitorResponse>>()
    /**
     * saveResult, removeResult, updateResult and submitResult all hold CommonResponse<Any>, so
     * only their names tell them apart, not their types.
     */
    val saveResult = s_2<CommonResponse<Any>>()
    val removeResult = s_2<CommonResponse<Any>>()
    val updateResult = s_2<CommonResponse<Any>>()
    val submitResult = s_2<CommonResponse<Any>>()
    val error = s_2<Error>()

    /**
     * Clears before super.onCleared(), so no further states reach the observers once teardown
     * begins; clear, unlike dispose, leaves the container reusable.
     */
    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * isOEM true requests the exhibitor from the server and false reads the repository's observed
     * copy. Both branches end in ExhibitorDataState, so one ExhibitorObserver serves either.
     */
    fun fetchAnalytics(isOEM: Boolean) {
        val repository = weldeTecUseCase.repository
        // The online branch fetches (its clearExhibitor Single is never subscribed, so the cached
        // copy stays); the offline branch reads the cached copy.
        val states = if (isOEM) {
            repository.clearExhibitor()
            // The explicit type argument widens the success to ExhibitorDataState, so the failure
            // from onErrorReturn and the Idle from startWith fit the same stream.
            repository.getExhibitor().toObservable()
                .map<ExhibitorAnalyticsStore.ExhibitorDataState>(CommonResponseToExhibitorDataSuccess)
                .onErrorReturn(ThrowableToExhibitorDataFailure)
                .startWith(ExhibitorAnalyticsStore.ExhibitorDataState.Idle)
        } else {
            // Each branch carries its own mappers and its own startWith, so Idle comes first
            // whichever source is picked.
            repository.observeExhibitor().toObservable()
                .map<ExhibitorAnalyticsStore.ExhibitorDataState>(ExhibitorResponseToSuccessMapper)
                .onErrorReturn(ThrowableToExhibitorDataFailureMapper)
                .startWith(ExhibitorAnalyticsStore.ExhibitorDataState.Idle)
        }
        observe(states, ExhibitorObserver(this))
    }

    fun fetchDownload(args: Request<Any>, url: String) {
        // As in the other fetches, a failure never reaches observe as an error; it arrives at
        // DownloadObserver as a Failure state after Idle. url is forwarded alongside args.
        val states = weldeTecUseCase.repository.fetchExhibitorReport(args, url).toObservable()
            .map(DownloadSuccessMapper)
            .onErrorReturn { ExhibitorAnalyticsStore.DownloadState.Failure(it) }
            .startWith(ExhibitorAnalyticsStore.DownloadState.Idle)
        observe(states, DownloadObserver(this))
    }

    /** Saves the booth's information (what args holds of it); the answer arrives in saveResult. */
    fun fetchActiveUsers(args: Request<ExhibitorListRequest>) {
        // Builds SaveState values: Idle, then Success wrapping the repository's answer or Failure
        // wrapping the throwable, all delivered to ExhibitorListObserver.
        val states = weldeTecUseCase.repository.postExhibitorList(args).toObservable()
            .map<ExhibitorAnalyticsStore.SaveState> { ExhibitorAnalyticsStore.SaveState.Success(it) }
            .onErrorReturn { ExhibitorAnalyticsStore.SaveState.Failure(it) }
            .startWith(ExhibitorAnalyticsStore.SaveState.Idle)
        observe(states, ExhibitorListObserver(this))
    }

    /** Updates the booth's products or videos; the answer arrives in removeResult. */
    /** The same update, as the product list's removal asks for it (always sent to the server). */
    fun fetchAnalyticsDownloads(args: Request<ExhibitorListRequest>, fromApi: Boolean) = fetchAnalyticsDownloads(args)

    fun fetchAnalyticsDownloads(args: Request<ExhibitorListRequest>) {
        // The two-argument overload also lands here, so both entry points send the same request
        // through postExhibitorAction.
        val states = weldeTecUseCase.repository.postExhibitorAction(args).toObservable()
            .map(UpdateSuccessMapper)
            .onErrorReturn { ExhibitorAnalyticsStore.UpdateState.Failure(it) }
            .startWith(ExhibitorAnalyticsStore.UpdateState.Idle)
        observe(states, ExhibitorMetaObserver(this))
    }

    /** Shares the visitor's details and consent with a booth; the answer arrives in updateResult. */
    fun fetchExhibitors(args: Request<ExhibitorListRequest>) {
        // The explicit ShareDetailsState type argument lets Success, Failure and Idle share one
        // stream.
        val states = weldeTecUseCase.repository.postExhibitorStatus(args).toObservable()
            .map<ExhibitorAnalyticsStore.ShareDetailsState> { ExhibitorAnalyticsStore.ShareDetailsState.Success(it) }
            .onErrorReturn { ExhibitorAnalyticsStore.ShareDetailsState.Failure(it) }
            .startWith(ExhibitorAnalyticsStore.ShareDetailsState.Idle)
        observe(states, ExhibitorCountObserver(this))
    }

    /** The booth's engagement figures, from the server or the cache; they arrive in analyticsResponse. */
    fun fetchExhibitorAnalytics(args: Request<ExhibitorListRequest>, isConnected: Boolean) {
        val repository = weldeTecUseCase.repository
        // Only the source and the success mapper depend on isConnected. Error mapping and Idle are
        // attached after the branch, so a failed cache read with isConnected false yields Idle
        // then Failure just like a failed network call.
        val states = if (isConnected) {
            repository.fetchAnalytics(args).toObservable()
                .map<ExhibitorAnalyticsStore.ExhibitorAnalyticsState>(CommonResponseToExhibitorAnalyticsSuccess)
        } else {
            // getAnalytics takes no arguments, so args has no effect on what is read when offline.
            repository.getAnalytics().toObservable()
                .map<ExhibitorAnalyticsStore.ExhibitorAnalyticsState>(ExhibitorAnalyticsMapper)
        }
        observe(
            states.onErrorReturn(ThrowableToExhibitorAnalyticsFailure)
                .startWith(ExhibitorAnalyticsStore.ExhibitorAnalyticsState.Idle),
            AnalyticsObserver(this)
        )
    }

    /** The visitors active at the booth, a page at a time; they arrive in activeUserResponse. */
    fun fetchBoothActiveUsers(args: Request<ExhibitorListRequest>, isConnected: Boolean) {
        val repository = weldeTecUseCase.repository
        val states = if (isConnected) {
            // The explicit type argument widens Success to ActiveUserState for the shared
            // onErrorReturn and startWith below.
            repository.fetchActiveUsers(args).toObservable()
                .map<ExhibitorAnalyticsStore.ActiveUserState> { ExhibitorAnalyticsStore.ActiveUserState.Success(it) }
        } else {
            // The cast widens the mapper's result to ActiveUserState. The cached read takes no
            // arguments, so args, including any paging in it, is not used offline.
            repository.getActiveUsers().toObservable()
                .map { ExhibitorActiveUserSuccessMapper(it) as ExhibitorAnalyticsStore.ActiveUserState }
        }
        observe(
            states.onErrorReturn { ExhibitorAnalyticsStore.ActiveUserState.Failure(it) }
                .startWith(ExhibitorAnalyticsStore.ActiveUserState.Idle),
            ActiveUserObserver(this)
        )
    }

    /** Exports the booth's leads; the file's link arrives in analyticsDownloadResponse. */
    fun exportAnalytics(args: Request<ExhibitorListRequest>) {
        val states = weldeTecUseCase.repository.fetchAnalyticsDownload(args).toObservable()
            .map(AnalyticsDownloadSuccessMapper)
            .onErrorReturn { ExhibitorAnalyticsStore.AnalyticsDownloadState.Failure(it) }
            .startWith(ExhibitorAnalyticsStore.AnalyticsDownloadState.Idle)
        observe(states, ExhibitorDataObserver(this))
    }

    /** Saves the booth's engagement settings; the answer arrives in submitResult. */
    fun setEngagementSetting(request: Request<ExhibitorEngagementSaveRequest>) {
        // The mappers are passed as function objects, and the type argument on map lets Failure
        // and the Idle from startWith share the ShareEngagementState stream.
        val states = weldeTecUseCase.repository.saveEngagement(request).toObservable()
            .map<ExhibitorAnalyticsStore.ShareEngagementState>(CommonResponseSuccessMapper4)
            .onErrorReturn(ThrowableFailureMapper13)
            .startWith(ExhibitorAnalyticsStore.ShareEngagementState.Idle)
        observe(states, ExhibitorStateObserver(this))
    }

    /**
     * Work is subscribed on the io scheduler and observed on the main thread; the observer is kept
     * in disposables.
     */
    private fun <S : Any> observe(states: Observable<S>, observer: (S) -> Unit) {
        // subscribeOn moves the repository subscription to io wherever it sits in the chain, and
        // observeOn makes observer run on the main thread. subscribe takes only a consumer, so
        // every caller turns errors into states with onErrorReturn first; otherwise an error would
        // go to RxJava's global error handler.
        states.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
            .also { disposables.add(it) }
    }
}
