/*
 * Wraps an app update CommonResponse in the Success result, passing the whole response through as
 * it was received.
 */
package api.result

import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse

object AppUpdateSuccessMapper : Function1<CommonResponse<AppUpdateResponse>, LoginResultHolder.AppUpdateResult> {
    override fun invoke(p1: CommonResponse<AppUpdateResponse>): LoginResultHolder.AppUpdateResult =
            LoginResultHolder.AppUpdateResult.Success(p1)
}
