/*
 * Wraps an untyped CommonResponse in the object Success result.
 */
package api.result

import com.torritra.models.common.CommonResponse

object ObjectSuccessMapper : Function1<CommonResponse<Any>, LoginResultHolder.ObjectResult> {
    override fun invoke(p1: CommonResponse<Any>): LoginResultHolder.ObjectResult = LoginResultHolder.ObjectResult.Success(p1)
}
