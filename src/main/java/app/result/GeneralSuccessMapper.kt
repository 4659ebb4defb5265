/*
 * Wraps any CommonResponse in GeneralResult.CommonSuccessState; callers receive it as Any.
 */
package app.result

import com.torritra.models.common.CommonResponse

object GeneralSuccessMapper : (CommonResponse<*>) -> Any {
    override fun invoke(p1: CommonResponse<*>): Any = GeneralMappedResults.GeneralResult.CommonSuccessState(p1)
}
