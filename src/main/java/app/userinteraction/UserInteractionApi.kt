package app.userinteraction

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single

/**
 * Network calls behind onboarding; each returns an Single, so requests run only when the caller
 * executes them.
 */
interface UserInteractionApi {
    fun submitInteraction(
        requestModel: Request<UserInteractionRequest>,
        fetchType :String
    ): Single<CommonResponse<UserInteractionResponse>>

    fun fetchDetails(language : String): Single<*>
}
