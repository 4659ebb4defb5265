/*
 * Declares the call that fetches the language list for a user-setting request and emits the
 * wrapped result once as an Rx Single.
 */
package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface LanguageApi {
    fun fetchLanguages(requestData: Request<UserSettingRequest>): Single<CommonResponse<Languages>>
}
