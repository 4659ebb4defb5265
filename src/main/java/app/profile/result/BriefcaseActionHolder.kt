/*
 * Defines the three states a briefcase action result can take: loading, success holding the
 * response, or failure holding the throwable.
 */
package app.profile.result

import app.repository.BriefcaseApi
import app.repository.BriefcaseRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

class BriefcaseActionHolder(repositoryImpl: BriefcaseRepository) {

    /**
     * Holds the constructor's repository, exposed only through its BriefcaseApi type.
     */
    val repository: BriefcaseApi = repositoryImpl

    sealed class BriefcaseActionState {
        object Loading : BriefcaseActionState()

        data class Success(val briefcaseFileActionResponse: CommonResponse<BriefcaseActionResponse>) :
            BriefcaseActionState()

        data class Failure(val throwable: Throwable) : BriefcaseActionState()
    }

}
