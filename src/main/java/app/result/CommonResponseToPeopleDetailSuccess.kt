/*
 * Wraps a people detail CommonResponse unchanged in PeopleDetailResult.Success, giving one
 * stateless function value for mapping a successful people detail answer.
 */
package app.result

import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.common.CommonResponse

object CommonResponseToPeopleDetailSuccess :
    Function1<CommonResponse<PeopleDetailResponse>, ProfileDetailsRepository.PeopleDetailResult.Success> {

    override fun invoke(
        it: CommonResponse<PeopleDetailResponse>,
    ): ProfileDetailsRepository.PeopleDetailResult.Success {
        return ProfileDetailsRepository.PeopleDetailResult.Success(it)
    }
}
