package com.torritra.viewmodels.meeting

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Request
import app.torritra.callbacks.CommonHelpers
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.disposables.CompositeDisposable as a_2
import org.json.JSONArray
import app.result.MeetingStore
import io.reactivex.internal.functions.Functions

/**
 * Feeds meeting state to the UI through three LiveData: a loading flag, the last error and the
 * last successful response.
 */
class MeetingsViewModel(private val meetingsUseCase: MeetingStore) : ViewModel() {
    private val disposables = a_2()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error>()
    val meetingResponse =
        androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.meeting.MeetingResponse>>()

    override fun onCleared() {
    }

    /**
     * With isRefresh false the list is read from the local store; with true the stored meetings
     * are cleared first and the list comes from the API.
     */
    fun fetchMeetings(request: Request, isRefresh: Boolean) {
        // Starts with Loading, then the mapped result or the mapped error
        val useCase = if (!isRefresh) {
            m_2<MeetingStore.MeetingState>(
                k_2(meetingsUseCase.repository.getMeetingsDbChunk().e()) { MeetingStore.MeetingState.Success(it) }
            ) { MeetingStore.MeetingState.Failure(it) }
                .c(MeetingStore.MeetingState.Loading)
        } else {
            // Clearing runs when the chain is built, before anything subscribes, so the old data
            // is gone even if the API call later fails.
            meetingsUseCase.repository.clearMeetings()
            m_2<MeetingStore.MeetingState>(
                k_2(meetingsUseCase.repository.getMeetingsApiChunk(request).c()) { MeetingStore.MeetingState.Success(it) }
            ) { MeetingStore.MeetingState.Failure(it) }
                .c(MeetingStore.MeetingState.Loading)
        }
        // Loading sets the flag; Success and Failure both clear it before posting their value, so
        // the spinner never stays on after a result.
        val compositeDisposable = io.reactivex.internal.observers.LambdaObserver<MeetingStore.MeetingState> ({
            when (it) {
                is MeetingStore.MeetingState.Loading -> {
                    isLoading.k(true)
                }
                is MeetingStore.MeetingState.Success -> {
                    isLoading.k(false)
                    meetingResponse.k(it.response)
                }
                is MeetingStore.MeetingState.Failure -> {
                    isLoading.k(false)
                    error.k(it.error)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Work runs on the scheduler given to e and results are delivered through the one given to
        // b; the subscriber is kept in disposables so it can be disposed with the others.
        useCase
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(compositeDisposable)
        disposables.c(compositeDisposable)
    }

    fun trackMeetingEvent(
            activity: Activity?,
            event: String?,
            parentScreen: String = "",
            meeting_id: String = "",
            cta_clicked: String = "",
            meeting_participant_user_id: String = "",
            isSpeakerType: Boolean = false
    ) {
        // The bundle is sent empty; only the JSON object carries the event properties.
        val bundle = Bundle()
        var eventName = ""
        // parent_screen defaults to AGENDA and is overwritten by each known event; an unknown
        // event keeps this default and is sent with an empty event name.
        val trackMeetingAmplitudeJsonObject = CommonHelpers.createJsonObject("parent_screen", "AGENDA")
        when(event) {
            "MeetingCardViewed" -> {
                eventName = "MeetingCardViewed"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
            }
            "MeetingDescriptionReadMoreClicked" -> {
                eventName = "MeetingDescriptionReadMoreClicked"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
                // The key "meeting id" contains a space, unlike the other keys; renaming it would
                // change the tracked property name.
                trackMeetingAmplitudeJsonObject.put("meeting id", meeting_id)
                trackMeetingAmplitudeJsonObject.put("is_onsite", isSpeakerType)
                val participantIdsJsonArray = JSONArray()
                // Only the first two comma-separated ids are kept. With one id, index 1 throws and
                // the exception is swallowed, so the array holds just that id; "7,9,12" gives
                // ["7","9"].
                try {
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[0])
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[1])
                } catch (e: Exception) {}
                trackMeetingAmplitudeJsonObject.put("meeting_participants_user_id", participantIdsJsonArray)
            }

            "MeetingDescriptionReadLessClicked" -> {
                eventName = "MeetingDescriptionReadLessClicked"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
                trackMeetingAmplitudeJsonObject.put("meeting id", meeting_id)
                trackMeetingAmplitudeJsonObject.put("is_onsite", isSpeakerType)
                val participantIdsJsonArray = JSONArray()
                try {
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[0])
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[1])
                } catch (e: Exception) {}
                trackMeetingAmplitudeJsonObject.put("meeting_participants_user_id", participantIdsJsonArray)
            }

            "MeetingCardCTAClicked" -> {
                eventName = "MeetingCardCTAClicked"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
                trackMeetingAmplitudeJsonObject.put("meeting id", meeting_id)
                trackMeetingAmplitudeJsonObject.put("is_onsite", isSpeakerType)
                trackMeetingAmplitudeJsonObject.put("cta_clicked", cta_clicked)
                val participantIdsJsonArray = JSONArray()
                try {
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[0])
                    participantIdsJsonArray.put(meeting_participant_user_id.split(",")[1])
                } catch (e: Exception) {}
                trackMeetingAmplitudeJsonObject.put("meeting_participants_user_id", participantIdsJsonArray)

            }
        }

        // Writes the full property object to standard output on every tracked event.
        println("Tag meeting amplitude - $trackMeetingAmplitudeJsonObject")
        AnalyticsTracker().trackEvent(activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName,
                "MyScheduleMeetingActivity", bundle, trackMeetingAmplitudeJsonObject)
    }


}
