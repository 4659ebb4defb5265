/*
 * A PeopleDetailResult holding a speaker response; toString prints it as Success, not
 * SpeakerSuccess.
 */
package app.result

import com.torritra.models.common.CommonResponse

data class SpeakerSuccess(val speakerResponse: CommonResponse<Any>) :
    ProfileDetailsRepository.PeopleDetailResult() {
    override fun toString(): String = "Success(speakerResponse=$speakerResponse)"
}
