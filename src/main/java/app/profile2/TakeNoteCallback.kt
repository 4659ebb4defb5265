package app.profile2

import app.callback.LoadCallback
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNote
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

class TakeNoteCallback(
    private val f: NotesFragment,
    private val profileInfo: BriefcaseNote?
) : LoadCallback {
    override fun onDismiss() {
        // The noted id is sent as the attendee id only for ATTENDEE notes; every other type, or a
        // null note, gives an empty string.
        val attendeeId = when (profileInfo?.noteType) {
            "ATTENDEE" -> profileInfo?.notedId ?: ""
            "SPEAKER" -> ""
            "AGENDA" -> ""
            else -> ""
        }
        // The noted id goes into eventId only for SPEAKER and AGENDA notes, so each request
        // carries the id in at most one of the two fields.
        val notedItemId = when (profileInfo?.noteType) {
            "ATTENDEE" -> ""
            "SPEAKER" -> profileInfo?.notedId ?: ""
            "AGENDA" -> profileInfo?.notedId ?: ""
            else -> ""
        }
        val userInteractionRequest = UserInteractionRequest(
            interactionType = profileInfo?.noteType,
            eventId = notedItemId,
            initiatorProfileId = "",
            note = true,
            originatorSessionId = attendeeId
        )
        f.userInteractionViewModel.value.fetchUserInteraction(
            Request(
                Payload(userInteractionRequest)
            ),
            type = "SESSION_TAKE_NOTE",
            apiCallStatusLiveData = NetworkUtils.isNetworkAvailable(f.requireContext())
        )
    }

    /**
     * Completion needs no handling.
     */
    override fun onComplete() {}
}
