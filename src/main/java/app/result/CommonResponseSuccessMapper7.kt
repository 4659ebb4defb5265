package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse

/**
 * Wraps any common response in the Success variant of the exhibitor list result.
 */
internal object CommonResponseSuccessMapper7 :
    Function1<CommonResponse<ExhibitorListResponse>, ExhibitorListRepository.ExhibitorListResult.Success> {
    override fun invoke(p1: CommonResponse<ExhibitorListResponse>): ExhibitorListRepository.ExhibitorListResult.Success =
        ExhibitorListRepository.ExhibitorListResult.Success(p1)
}
