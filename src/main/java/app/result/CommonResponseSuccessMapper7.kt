package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of the exhibitor list result.
 */
internal object CommonResponseSuccessMapper7 :
    Function1<CommonResponse<Any>, ExhibitorListRepository.ExhibitorListResult.Success2> {
    override fun invoke(p1: CommonResponse<Any>): ExhibitorListRepository.ExhibitorListResult.Success2 =
        ExhibitorListRepository.ExhibitorListResult.Success2(p1)
}
