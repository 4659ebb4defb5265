/*
 * Wraps a languages CommonResponse in the Success state, storing the response exactly as it was
 * given.
 */
package api.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages

object LanguagesSuccessMapper : Function1<CommonResponse<Languages>, LanguagesUseCase.LanguagesState> {
    override fun invoke(p1: CommonResponse<Languages>): LanguagesUseCase.LanguagesState =
            LanguagesUseCase.LanguagesState.Success(p1)
}
