/*
 * Declares the call that fetches cover images and emits the wrapped response once as an Rx Single.
 */
package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single

interface CoverImagesApi {
    fun fetchCoverImages(requestData: Request<Any>): Single<CommonResponse<CoverImages>>
}
