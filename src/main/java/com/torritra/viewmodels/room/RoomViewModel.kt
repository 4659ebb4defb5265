package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.JoinRoomUseCase
import app.result.RoomSource
import app.result.RoomValidationRepository

/**
 * Exposes room loading, validation and joining as LiveData, with a separate result and error
 * holder for each outcome so observers can react to them independently.
 */
class RoomViewModel(
    private val roomUseCase: RoomSource,
    private val joinRoomValidationUseCase: RoomValidationRepository,
    private val joinRoomUseCase: JoinRoomUseCase
) : ViewModel() {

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
     * Work runs on the IO scheduler and results arrive on the main thread, which LiveData.setValue
     * requires.
     */
    fun loadRoom(request: Request?, showLoading: Boolean) {
        disposables.add(
            roomUseCase.loadRoom(request, showLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is RoomSource.RoomResult.RoomLoading -> {
                            // Only the loading state sets this flag; success and failure leave it
                            // as it was.
                            loading.value = true
                        }
                        is RoomSource.RoomResult.RoomSuccess -> {
                            roomResult.value = result.response
                        }
                        is RoomSource.RoomResult.RoomFailure -> {
                            // Only the throwable's message is carried over, and it may be null; no
                            // error code is set.
                            roomError.value = Error().apply { message = result.throwable.message }
                        }
                        else -> {}
                    }
                }
        )
    }

  @SuppressLint("CheckResult")
  fun saveJoinedRoom(roomResponse: JoinRoomResponse?) {
    // This subscription is not added to disposables, so clear() does not stop it.
    joinRoomUseCase.saveJoinedRoom(roomResponse)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe()
  }

    override fun onCleared() {
    }
    /**
     * Once disposed, the composite immediately disposes anything added later, so loadRoom calls
     * after this deliver nothing.
     */
    fun clear() {
            disposables.dispose()
    }
}
