/*
 * Holds the meeting list state for a screen and sends meeting analytics events. fetchMeetings
 * builds a stream of MeetingStore.MeetingState values from the stored meetings or, on refresh,
 * from a fresh fetch after a cache clear. It hands each state, on the main thread, to a
 * MeetingsHandler built with this view model. trackMeetingEvent fills a JSON property object
 * according to the event name and passes it to AnalyticsTracker. Both fetch subscriptions go into
 * one CompositeDisposable that is cleared with the view model.
 */
package com.torritra.viewmodels.meeting

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Request
import app.torritra.callbacks.CommonHelpers
import app.meeting.observers.MeetingsHandler
import com.torritra.models.meeting.MeetingRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import app.result.MeetingStore

class MeetingsViewModel(val meetingsUseCase: MeetingStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error>()
    val meetingResponse =
        androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.meeting.MeetingResponse>>()

    override fun onCleared() {
        // Disposing here stops states from reaching the handler once the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    fun fetchMeetings(request: Request<MeetingRequest>, isRefresh: Boolean) {
        // Without refresh only the stored meetings are read: each value becomes SuccessFromDB, an
        // error becomes a single Failure that ends the stream, and Idle is emitted first.
        val states: Observable<MeetingStore.MeetingState> = if (!isRefresh) {
            meetingsUseCase.repository.observeMeetings()
                .toObservable()
                .map<MeetingStore.MeetingState>(MeetingStore.MeetingState::SuccessFromDB)
                .onErrorReturn(MeetingStore.MeetingState::Failure)
                .startWith(MeetingStore.MeetingState.Idle)
        } else {
            // The cache clear is subscribed on its own with its result and errors ignored, and
            // nothing orders it before the fetch below, which is subscribed separately.
            disposables.add(meetingsUseCase.repository.clearCached().subscribeOn(Schedulers.io()).subscribe({}, {}))
            // Fresh results map to Success, unlike SuccessFromDB in the stored branch.
            meetingsUseCase.repository.fetchMeetings(request)
                .toObservable()
                .map<MeetingStore.MeetingState>(MeetingStore.MeetingState::Success)
                .onErrorReturn(MeetingStore.MeetingState::Failure)
                .startWith(MeetingStore.MeetingState.Idle)
        }
        // Upstream work runs on the io scheduler and every state, Idle included, arrives on the
        // main thread; onErrorReturn has already turned errors into Failure, so no error callback
        // is given.
        disposables.add(
            states.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeetingsHandler(this)::invoke)
        )
    }

    /**
     * activity must not be null, as it is forced with !! when sending. A null or unmatched event
     * leaves eventName empty and parent_screen as AGENDA, and that event is still sent.
     */
    fun trackMeetingEvent(
            activity: Activity?,
            event: String?,
            parentScreen: String = "",
            meeting_id: String = "",
            cta_clicked: String = "",
            meeting_participant_user_id: String = "",
            isSpeakerType: Boolean = false
    ) {
        // Passed to the tracker empty; all properties travel in the JSON object.
        val bundle = Bundle()
        var eventName = ""
        // parent_screen starts as AGENDA and each matched event overwrites it with parentScreen.
        val trackMeetingAmplitudeJsonObject = CommonHelpers.createJsonObject("parent_screen", "AGENDA")
        when(event) {
            "MeetingCardViewed" -> {
                eventName = "MeetingCardViewed"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
            }
            "MeetingDescriptionReadMoreClicked" -> {
                eventName = "MeetingDescriptionReadMoreClicked"
                trackMeetingAmplitudeJsonObject.put("parent_screen", parentScreen)
                trackMeetingAmplitudeJsonObject.put("meeting id", meeting_id)
                trackMeetingAmplitudeJsonObject.put("is_onsite", isSpeakerType)
                val participantIdsJsonArray = JSONArray()
                // Only the first two comma-separated ids are kept: "12,34,56" gives ["12","34"];
                // "12" throws on index 1, the catch swallows it and ["12"] remains; an empty
                // string gives [""].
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

        println("Tag meeting amplitude - $trackMeetingAmplitudeJsonObject")
        // The mode is always the AMPLITUDE value and the screen name is always
        // MyScheduleMeetingActivity, whatever activity is passed.
        AnalyticsTracker().trackEvent(activity!!,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName,
                "MyScheduleMeetingActivity", bundle, trackMeetingAmplitudeJsonObject)
    }


}
