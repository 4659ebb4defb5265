/*
 * Exposes event data to the UI as LiveData, fed by three RxJava chains on
 * eventListUseCase.repository. loadEvent puts one item into selectedEvent. loadEvents turns a list
 * fetch into an EventListUseCase.EventListState that EventResultHandler applies to this view
 * model. saveEvents writes items through replaceEventItems. Each chain works on the io scheduler
 * and delivers on the main thread, where MutableLiveData.value may be set. Every subscription goes
 * into one CompositeDisposable that onCleared clears, so no result is delivered after the view
 * model is gone.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.CommonResponseToEventsSuccess
import app.result.EventListUseCase
import app.result.ThrowableToEventListFailureMapper
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListRequest
import eventlist.EventResultHandler

class EventListViewModel(private val eventListUseCase: EventListUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val eventListResponse = MutableLiveData<CommonResponse<EventListResponse>>()
    val eventListItems = MutableLiveData<List<EventListItem>>()
    val selectedEvent = MutableLiveData<EventListItem>()
    val error = MutableLiveData<Error>()

    fun loadEvent(userId : Int) {
        // userId goes straight to getEventItem. The empty error consumer means a failed lookup
        // leaves selectedEvent as it was, instead of the error reaching RxJava's global error
        // handler.
        eventListUseCase.repository.getEventItem(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                selectedEvent.value = data
            }, { })
            .also { disposables.add(it) }
    }

    /**
     * Loads a page of the event list (multipleEvents/list); the answer goes to eventListResponse,
     * a failure to error.
     */
    fun loadEvents(request: Request<EventListRequest>) {
        // map wraps a response as a success state, and onErrorReturn turns a thrown error into a
        // failure state. Either way the stream ends normally, and EventResultHandler receives
        // exactly one state value.
        eventListUseCase.repository.fetchEventList(request)
            .toObservable()
            .map<EventListUseCase.EventListState> { CommonResponseToEventsSuccess(it) }
            .onErrorReturn { ThrowableToEventListFailureMapper(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { EventResultHandler(this)(it) }
            .also { disposables.add(it) }
    }

    fun saveEvents(eventListItem: List<EventListItem>) {
        // fromAction defers replaceEventItems until subscription, so the write runs on the io
        // thread and not on the caller's thread; the empty callbacks drop both completion and
        // failure.
        Completable.fromAction { eventListUseCase.repository.replaceEventItems(eventListItem) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            .also { disposables.add(it) }

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
