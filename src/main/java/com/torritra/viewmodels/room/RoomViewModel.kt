/*
 * Drives the room screens: loads the room list from the server or, offline, from the local store,
 * checks a join, joins a room and fetches a room's people. Each outcome is published to its own
 * LiveData on the main thread. Every request runs on the IO scheduler, and its subscription goes
 * into one CompositeDisposable; the database writes are the exception and are never added to it.
 * Room loads and joins emit a Loading item first, which sets loading to true. Failures become
 * Error objects carrying the HTTP status as the code when there is one.
 */
package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.CommonResponseToJoinRoomSuccessMapper
import app.result.JoinRoomUseCase
import app.result.RoomDbSuccessMapper
import app.result.RoomFailureMapper
import app.result.RoomSuccessMapper
import app.result.ThrowableToJoinRoomFailureMapper
import app.result.RoomSource
import app.result.RoomValidationRepository

class RoomViewModel(
    private val roomUseCase: RoomSource,
    private val joinRoomValidationUseCase: RoomValidationRepository,
    private val joinRoomUseCase: JoinRoomUseCase
) : ViewModel() {

    /**
     * Holds each request's subscription; clearDisposables and onCleared clear it and leave it
     * usable, while clear disposes it for good.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val joinRoomValidationResult = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    val joinRoomResult = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val rejoinRoomResult = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val roomResult = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomUpdateResult = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomError = MutableLiveData<Error>()
    val joinRoomValidationError = MutableLiveData<Error>()
    val joinRoomError = MutableLiveData<Error>()
    val rejoinRoomError = MutableLiveData<Error>()
    val roomRefreshError = MutableLiveData<Error>()

    /**
     * A paged load (the room list's later pages) answers in roomUpdateResult and roomRefreshError,
     * so it never reaches the observers of the first load.
     */
    fun loadRoom(request: Request<RoomRequest>, isNetworkAvailable: Boolean, paged: Boolean = false) {
        // Offline, the rooms stored by the last successful load are shown instead.
        val source = if (isNetworkAvailable) roomUseCase.repository.roomRequest(request).toObservable()
            .map(RoomSuccessMapper).onErrorReturn(RoomFailureMapper)
        else roomUseCase.repository.getRooms().toObservable()
            .map(RoomDbSuccessMapper).onErrorReturn(RoomFailureMapper)
        // The Loading item is prepended before the thread switch, so it reaches the main thread
        // ahead of the answer. Both sources end in onErrorReturn, so a failure arrives as a
        // Failure item and the subscriber needs no error callback.
        disposables.add(
            source.startWith(RoomSource.RoomResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is RoomSource.RoomResult.Loading -> {
                            loading.value = true
                        }
                        is RoomSource.RoomResult.Success2 -> {
                            (if (paged) roomUpdateResult else roomResult).value = result.response
                            // The room list's pages are kept for the next offline load (one row
                            // per event: the live carousel's answer, which holds only the live
                            // rooms, would replace it); a failed write only loses that copy.
                            result.response.success?.data?.takeIf { paged }?.let {
                                // This write is never added to disposables, so clearing them does
                                // not cancel it; both callbacks are empty, so its result and
                                // errors are dropped.
                                roomUseCase.repository.insertRooms(it).subscribeOn(Schedulers.io())
                                    .subscribe({}, {})
                            }
                        }
                        is RoomSource.RoomResult.SuccessFromDB -> {
                            (if (paged) roomUpdateResult else roomResult).value = CommonResponse<RoomResponse>().apply {
                                // Stored rooms are wrapped in the same CommonResponse shape as a
                                // server answer, so observers handle both the same way.
                                success = Success<RoomResponse>().apply { data = result.response }
                            }
                        }
                        is RoomSource.RoomResult.Failure -> {
                            (if (paged) roomRefreshError else roomError).value = Error().apply { message = result.error.message }
                        }
                    }
                }
        )
    }

  /**
   * The Disposable returned by subscribe is discarded, and this annotation keeps lint from
   * flagging it.
   */
  @SuppressLint("CheckResult")
  fun saveJoinedRoom(roomResponse: JoinRoomResponse?) {
    if (roomResponse == null) return
    joinRoomUseCase.repository.insertJoinRoom(roomResponse)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ }, { })
  }

    /**
     * Checks a room can be joined (its code, whether it is full, ended or the user is banned); the
     * server's refusal arrives in joinRoomValidationError with its message.
     */
    fun validateJoin(request: Request<JoinRoomRequest>) {
        // A single answer; a failure goes through errorOf, so an HTTP error keeps its status, for
        // example 403 becomes code "403".
        disposables.add(
            joinRoomValidationUseCase.api.validateJoinRoom(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ joinRoomValidationResult.value = it }, { joinRoomValidationError.value = errorOf(it) })
        )
    }

    fun joinRoom(request: Request<JoinRoomRequest>) {
        // The mapper and onErrorReturn turn either the answer or the failure into a JoinRoomResult
        // item, so the stream ends normally in both cases and subscribe needs no error callback.
        disposables.add(
            joinRoomUseCase.repository.joinRoom(request).toObservable()
                .map<JoinRoomUseCase.JoinRoomResult>(CommonResponseToJoinRoomSuccessMapper)
                .onErrorReturn(ThrowableToJoinRoomFailureMapper)
                .startWith(JoinRoomUseCase.JoinRoomResult.JoinRoomLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is JoinRoomUseCase.JoinRoomResult.JoinRoomLoading -> loading.value = true
                        is JoinRoomUseCase.JoinRoomResult.JoinRoomSuccess -> {
                            joinRoomResult.value = result.response
                            // The joined room's data is stored locally after it is published;
                            // saveJoinedRoom returns early when that data is null.
                            saveJoinedRoom(result.response.success?.data)
                        }
                        is JoinRoomUseCase.JoinRoomResult.JoinRoomFailure -> joinRoomError.value = errorOf(result.throwable)
                        else -> {}
                    }
                }
        )
    }

    /**
     * The room's people as the join answer lists them, without joining again.
     */
    fun fetchLiveUsers(request: Request<JoinRoomRequest>) {
        // Unlike joinRoom, emits no Loading item and stores nothing.
        disposables.add(
            joinRoomUseCase.repository.joinRoomFallback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rejoinRoomResult.value = it }, { rejoinRoomError.value = errorOf(it) })
        )
    }

    /**
     * For an HttpException the code is the status as text and the message is its status message.
     * For any other throwable the code is empty and the message is the throwable's own, which may
     * be null.
     */
    private fun errorOf(throwable: Throwable) = Error().apply {
        code = if (throwable is HttpException) throwable.code().toString() else ""
        message = if (throwable is HttpException) throwable.message() else throwable.message
    }

    /**
     * The only place loading becomes false; none of the requests here reset it when they finish.
     */
    fun hideLoading() {
        loading.value = false
    }

    /**
     * Stops the requests in flight; the view model can make new ones afterwards.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    override fun onCleared() {
        // Cancels whatever is still in flight when the view model is destroyed; the composite
        // stays usable.
        disposables.clear()
    }
    fun clear() {
            // Unlike clearDisposables, dispose is final: any subscription added afterwards is
            // disposed at once, so later requests from this view model never deliver.
            disposables.dispose()
    }
}
