/*
 * Wraps a briefcase action response in the Success state. Being a function object, it can be
 * passed directly as a mapper from response to state.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

object ToBriefcaseActionSuccess :
    (CommonResponse<BriefcaseActionResponse>) -> BriefcaseActionHolder.BriefcaseActionState {
    override operator fun invoke(
        response: CommonResponse<BriefcaseActionResponse>,
    ): BriefcaseActionHolder.BriefcaseActionState {
        return BriefcaseActionHolder.BriefcaseActionState.Success(response)
    }
}
