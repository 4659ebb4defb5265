package app.result

import com.torritra.models.common.CommonResponse

/**
 * Accepts a CommonResponse of any payload type, so the success state does not fix what the payload
 * holds.
 */
object CommonResponseToPeopleDetailSuccess :
    Function1<CommonResponse<*>, ProfileDetailsRepository.PeopleDetailResult.PeopleDetailSuccess> {

    override fun invoke(
        it: CommonResponse<*>,
    ): ProfileDetailsRepository.PeopleDetailResult.PeopleDetailSuccess {
        return ProfileDetailsRepository.PeopleDetailResult.PeopleDetailSuccess(it)
    }
}
