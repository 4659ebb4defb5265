package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.ProfileDetailsRepository

/**
 * Loads speakers and per-profile notes, publishing each result type to its own LiveData while both
 * failures share speakerError.
 */
class SpeakerViewModel(
    private val speakerUseCase: ProfileDetailsRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val speakerResult = MutableLiveData<CommonResponse<SpeakerResponse>>()
    val peopleDetailResult = MutableLiveData<CommonResponse<PeopleDetailResponse>>()
    val similarProfileResult = MutableLiveData<CommonResponse<SimilarProfile>>()
    val notesResult = MutableLiveData<CommonResponse<Notes>>()
    val speakerError = MutableLiveData<Error>()
    val genericResult = MutableLiveData<CommonResponse<Any>>()

    /**
     * Work runs on IO and results are delivered on the main thread, where LiveData values must be
     * set.
     */
    fun loadSpeakers(request: Request?, showLoading: Boolean) {
        disposables.add(
            speakerUseCase.loadSpeakers(request, showLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.SpeakerResult.SpeakerLoading -> {
                            // Only the loading state sets this flag; success and failure leave it
                            // unchanged.
                            loading.value = true
                        }
                        is ProfileDetailsRepository.SpeakerResult.SpeakerSuccess -> {
                            speakerResult.value = result.response
                        }
                        is ProfileDetailsRepository.SpeakerResult.SpeakerFailure -> {
                            // Only the throwable's message is kept, and it may be null.
                            speakerError.value = Error().apply { message = result.throwable.message }
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * The id is passed to the repository together with the payload. Results and failures arrive on
     * the main thread, like loadSpeakers.
     */
    fun loadNotes(payload: Payload?, id: String, showLoading: Boolean) {
        disposables.add(
            speakerUseCase.loadNotes(payload, id, showLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    when (result) {
                        is ProfileDetailsRepository.NotesResult.NotesLoading -> {
                            loading.value = true
                        }
                        is ProfileDetailsRepository.NotesResult.NotesSuccess -> {
                            notesResult.value = result.response
                        }
                        is ProfileDetailsRepository.NotesResult.NotesFailure -> {
                            // Notes failures go to speakerError, the same holder loadSpeakers
                            // uses, so an observer cannot tell which call failed.
                            speakerError.value = Error().apply { message = result.throwable.message }
                        }
                        else -> {}
                    }
                }
        )
    }


    override fun onCleared() {
    }
}
