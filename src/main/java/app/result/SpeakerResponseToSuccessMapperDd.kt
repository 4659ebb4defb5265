/*
 * Wraps a speaker response, with no checks or changes, in the speaker SuccessFromDB result.
 */
package app.result

import com.torritra.models.speakers.SpeakerResponse

internal object SpeakerResponseToSuccessMapperDd : (SpeakerResponse) -> Any {

    override fun invoke(
        p1: SpeakerResponse
    ) = ProfileDetailsRepository.SpeakerResult.SuccessFromDB(
        p1
    )
}
