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
    override fun onDismiss2() {
        // The attendee the note is about, for ATTENDEE notes; every other type, or a null note,
        // gives an empty string.
        val attendeeId = when (profileInfo?.noteType) {
            "ATTENDEE" -> profileInfo?.notedId ?: ""
            "SPEAKER" -> ""
            "AGENDA" -> ""
            else -> ""
        }
        // The noted id of SPEAKER and AGENDA notes; an ATTENDEE note names the attendee instead.
        val notedItemId = when (profileInfo?.noteType) {
            "ATTENDEE" -> ""
            "SPEAKER" -> profileInfo?.notedId ?: ""
            "AGENDA" -> profileInfo?.notedId ?: ""
            else -> ""
        }
        // Saving the note with the delete flag removes it (notes/add).
        val userInteractionRequest = UserInteractionRequest(
            note_type = profileInfo?.noteType,
            noted_id = notedItemId.ifEmpty { attendeeId },
            note = "",
            isdelete = true
        )
        f.userInteractionViewModel.fetchUserInteraction(
            Request(
                Payload(userInteractionRequest)
            ),
            interactionKey = "SESSION_TAKE_NOTE",
            isCityUpdate = NetworkUtils.isNetworkAvailable(f.requireContext())
        )
    }

    /**
     * Completion needs no handling.
     */
    override fun onComplete() {}
}
